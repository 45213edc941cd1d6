/*
 * Implements LanguageEntityDao over a RoomDatabase by mapping LanguageEntity objects to and from
 * the LanguageEntity table and deleting rows of MediaAndLanguageRelationEntity. The constructor
 * builds one insert adapter, a delete and an update adapter keyed on localId, and six reusable
 * statements. Each write runs these inside its own transaction. Each read copies cursor rows into
 * new LanguageEntity objects through their setters. Rows with activeStatus -1 or 0 count as
 * inactive, and the counts, the selected list and the timestamp skip them. deleteMediaRelations
 * must run before deleteAllInActive, because its subquery only finds inactive languages while
 * those rows still exist.
 */
package net.talnera.android.dft_module.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageEntityDao_Impl implements LanguageEntityDao {
  // The database that every adapter, statement and query in this class runs against. Its
  // begin/setSuccessful/end calls give each write method all-or-nothing behaviour.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLanguageEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLanguageEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLanguageEntity;

  // Each SharedSQLiteStatement compiles its fixed SQL once and hands it out through acquire. The
  // caller has to hand it back with release, as every write method below does in its finally block
  // after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  private final SharedSQLiteStatement __preparedStmtOfClearAllLanguageUserSelection;

  private final SharedSQLiteStatement __preparedStmtOfSetAllLanguagesAsSelectedByUser;

  private final SharedSQLiteStatement __preparedStmtOfSetLanguageSelectedStatusById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaRelations;

  public LanguageEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is removed and the new one is
        // written in its place. nullif turns a localId of 0 into NULL, so an entity with localId 0
        // inserts NULL in that column while localId 7 inserts 7. That lets SQLite pick the key
        // when the column is an integer primary key.
        return "INSERT OR REPLACE INTO `LanguageEntity`(`abbreviation`,`language`,`thumbnailUrl`,`sortOrder`,`lastUpdatedTime`,`isSelected`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      // Bind positions 1 to 9 follow the column list in createQuery. Reordering either one without
      // the other would put values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        // Null strings are bound with bindNull, because bindString does not take a null argument.
        if (value.getAbbreviation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAbbreviation());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnailUrl());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getLastUpdatedTime());
        // isSelected() is passed to bindLong, so it returns a number, not a boolean. The read
        // methods store it back with getInt and setIsSelected.
        stmt.bindLong(6, value.isSelected());
        stmt.bindLong(7, value.getLocalId());
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId identifies the row to delete, and every other field of the passed entity is
        // ignored.
        return "DELETE FROM `LanguageEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfLanguageEntity = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique key held by another row,
        // that other row is removed so the update can go through.
        return "UPDATE OR REPLACE `LanguageEntity` SET `abbreviation` = ?,`language` = ?,`thumbnailUrl` = ?,`sortOrder` = ?,`lastUpdatedTime` = ?,`isSelected` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        if (value.getAbbreviation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAbbreviation());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnailUrl());
        }
        stmt.bindLong(4, value.getSortOrder());
        stmt.bindLong(5, value.getLastUpdatedTime());
        stmt.bindLong(6, value.isSelected());
        stmt.bindLong(7, value.getLocalId());
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getActiveStatus());
        // Parameter 10 feeds the WHERE clause with the same localId bound at 7, so the row keeps
        // its key. An entity whose localId matches no row changes nothing.
        stmt.bindLong(10, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties LanguageEntity only. Rows in MediaAndLanguageRelationEntity are left as they
        // are.
        final String _query = "DELETE FROM LanguageEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose activeStatus is -1 or 0. For example, rows
        // with statuses 1, 0, -1 and 2 leave only the 1 and 2 rows.
        final String _query = "DELETE FROM LanguageEntity WHERE  activeStatus == -1 OR activeStatus == 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllLanguageUserSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Affects every row, inactive ones included, because there is no WHERE clause.
        final String _query = "UPDATE LanguageEntity SET isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllLanguagesAsSelectedByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LanguageEntity SET isSelected= 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetLanguageSelectedStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not localId, and can only set the flag to 1. Clearing a single
        // row is left to updateLanguage or clearAllLanguageUserSelection.
        final String _query = "UPDATE LanguageEntity SET isSelected = 1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediaRelations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN subquery selects ids of inactive languages at the moment it runs. For example, if
        // language 4 has activeStatus 0, every relation with languageId 4 is removed, but after
        // deleteAllInActive the subquery finds no such ids.
        final String _query = "DELETE FROM MediaAndLanguageRelationEntity WHERE languageId IN (SELECT id FROM LanguageEntity WHERE activeStatus==-1 OR activeStatus==0)";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllLanguages(List<LanguageEntity> languageEntities) {
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in list order.
      long[] _result = __insertionAdapterOfLanguageEntity.insertAndReturnIdsArray(languageEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addLanguage(LanguageEntity language) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfLanguageEntity.insertAndReturnId(language);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLanguage(LanguageEntity languageEntity) {
    __db.beginTransaction();
    try {
      // Any number of matching rows, including none, is accepted, and the returned count is not
      // used.
      __deletionAdapterOfLanguageEntity.handle(languageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLanguage(LanguageEntity language) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLanguageEntity.handle(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLanguages(List<LanguageEntity> languageEntities) {
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failure part way leaves none of them applied.
      __updateAdapterOfLanguageEntity.handleMultiple(languageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction. The same order holds in each statement-based write below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllInActive() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInActive.acquire();
    __db.beginTransaction();
    try {
      // The single statement runs inside a transaction, so a failure rolls back the delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInActive.release(_stmt);
    }
  }

  @Override
  public void clearAllLanguageUserSelection() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllLanguageUserSelection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllLanguageUserSelection.release(_stmt);
    }
  }

  @Override
  public void setAllLanguagesAsSelectedByUser() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllLanguagesAsSelectedByUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllLanguagesAsSelectedByUser.release(_stmt);
    }
  }

  @Override
  public void setLanguageSelectedStatusById(int languageId) {
    // The shared statement keeps its compiled form between calls, so the id is bound again on
    // every call before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLanguageSelectedStatusById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, languageId 5 sets isSelected to 1 on every row whose id is 5. An id with no
      // row leaves the table unchanged.
      _stmt.bindLong(_argIndex, languageId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLanguageSelectedStatusById.release(_stmt);
    }
  }

  @Override
  public void deleteMediaRelations() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaRelations.acquire();
    __db.beginTransaction();
    try {
      // Only relation rows are deleted here. The inactive LanguageEntity rows themselves stay
      // until deleteAllInActive runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMediaRelations.release(_stmt);
    }
  }

  @Override
  public int countLanguagesInDb() {
    // Counts only active rows. For example, statuses 1, 0, -1 and 2 give a count of 2.
    final String _sql = "SELECT COUNT(*) from LanguageEntity WHERE activeStatus != -1 AND activeStatus != 0 ";
    // The query object comes from a shared pool and is returned with release in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT always yields one row, so the 0 fallback applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSelectedLanguagesCount() {
    // Adds isSelected = 1 to the active filter. For example, active rows with isSelected 1, 0 and
    // 1 give 2.
    final String _sql = "SELECT COUNT(*) from LanguageEntity WHERE activeStatus != -1 AND activeStatus != 0 AND  isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageEntity> getAllLanguagesList() {
    // Returns every row, inactive ones included. With no ORDER BY, SQL does not fix the row order.
    final String _sql = "SELECT * FROM LanguageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // result set lacks a column, for example when the table's columns no longer match these
      // names.
      final int _cursorIndexOfAbbreviation = _cursor.getColumnIndexOrThrow("abbreviation");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // The list is presized from the cursor's row count, and an empty table yields an empty list,
      // never null.
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        final String _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        _item.setAbbreviation(_tmpAbbreviation);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _item.setLastUpdatedTime(_tmpLastUpdatedTime);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _item.setActiveStatus(_tmpActiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageEntity> getAllSelectedLanguagesList() {
    // Same row mapping as getAllLanguagesList, limited to rows that are both active and selected.
    final String _sql = "SELECT * FROM LanguageEntity WHERE activeStatus != -1 AND activeStatus != 0 AND isSelected = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbbreviation = _cursor.getColumnIndexOrThrow("abbreviation");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        final String _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        _item.setAbbreviation(_tmpAbbreviation);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _item.setLastUpdatedTime(_tmpLastUpdatedTime);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _item.setActiveStatus(_tmpActiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageEntity getLanguageById(int language_id) {
    // Matches on the server-side id column, not localId.
    final String _sql = "SELECT * FROM LanguageEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, language_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbbreviation = _cursor.getColumnIndexOrThrow("abbreviation");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final LanguageEntity _result;
      // Returns null when no row has this id. If several rows share it, only the first one
      // returned is mapped.
      if(_cursor.moveToFirst()) {
        _result = new LanguageEntity();
        final String _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        _result.setAbbreviation(_tmpAbbreviation);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _result.setActiveStatus(_tmpActiveStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getLanguageSelectionStatus(int languageId) {
    // Reads the flag of the first row with this id, whatever its activeStatus.
    final String _sql = "SELECT isSelected FROM LanguageEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as selected. A missing row yields false, just as 0 does.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getAllLanguagesAsSelectedByUser() {
    // Reads isSelected from every row but keeps only the first one the cursor returns, with no
    // ORDER BY. For example, rows with flags 1 then 0 yield true, and an empty table yields false.
    final String _sql = "SELECT isSelected FROM LanguageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageEntity> getAllLanguagesStartsWith(String name) {
    // The name is used unchanged as the LIKE pattern. Without a % wildcard it matches whole values
    // only, case-insensitively for ASCII letters in SQLite. A null name binds NULL, and LIKE NULL
    // matches no row.
    final String _sql = "SELECT * FROM LanguageEntity WHERE language LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbbreviation = _cursor.getColumnIndexOrThrow("abbreviation");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfThumbnailUrl = _cursor.getColumnIndexOrThrow("thumbnailUrl");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // Maps rows exactly as getAllLanguagesList does, and inactive rows are not filtered out.
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        final String _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        _item.setAbbreviation(_tmpAbbreviation);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _item.setLastUpdatedTime(_tmpLastUpdatedTime);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpActiveStatus;
        _tmpActiveStatus = _cursor.getInt(_cursorIndexOfActiveStatus);
        _item.setActiveStatus(_tmpActiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLastUpdatedTimeStamp() {
    // Takes the newest lastUpdatedTime among active rows only. For example, active rows at 100 and
    // 250 plus an inactive row at 900 give 250.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM LanguageEntity WHERE activeStatus != -1 AND activeStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // An aggregate without GROUP BY always yields one row, holding NULL when no active row
      // exists. The 0 fallback therefore applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
