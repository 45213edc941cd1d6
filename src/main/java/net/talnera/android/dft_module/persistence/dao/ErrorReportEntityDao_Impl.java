/*
 * Stores error reports in the ErrorReportEntity SQLite table through Room. The constructor builds
 * one insert adapter, one delete adapter and one update adapter, plus two shared DELETE
 * statements, all tied to the same RoomDatabase. Each write method runs its adapter or statement
 * between beginTransaction and endTransaction, so a throw before setTransactionSuccessful rolls
 * the write back. Reads take a pooled query, copy the cursor column by column into new entities,
 * and release both the cursor and the query in finally. Entity delete and update match rows on
 * localId, while deleteById and getErrorReportEntityById match on id.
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

import net.talnera.android.dft_module.entities.ErrorReportEntity;

public final class ErrorReportEntityDao_Impl implements ErrorReportEntityDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction is
   * opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfErrorReportEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfErrorReportEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfErrorReportEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ErrorReportEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorReportEntity = new EntityInsertionAdapter<ErrorReportEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row whose primary or unique key clashes, then writes the
        // new row. nullif(?, 0) turns a localId of 0 into NULL, so an entity with localId 0 gets a
        // key chosen by SQLite for an integer key instead of writing 0. An entity with localId 5
        // is written as 5 and replaces any existing row 5.
        return "INSERT OR REPLACE INTO `ErrorReportEntity`(`userId`,`deviceId`,`errorMessage`,`screenName`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorReportEntity value) {
        // Parameter positions follow the column list in createQuery: 1 userId, 2 deviceId, 3
        // errorMessage, 4 screenName, 5 localId, 6 id, 7 activeStatus. Reordering one without the
        // other binds values to the wrong columns.
        stmt.bindLong(1, value.getUserId());
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorMessage());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfErrorReportEntity = new EntityDeletionOrUpdateAdapter<ErrorReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Only localId is bound, so the entity's other fields play no part in the delete. An
        // entity whose localId has no row deletes nothing.
        return "DELETE FROM `ErrorReportEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorReportEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfErrorReportEntity = new EntityDeletionOrUpdateAdapter<ErrorReportEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row's unique key, that other row
        // is deleted instead of the update failing.
        return "UPDATE OR REPLACE `ErrorReportEntity` SET `userId` = ?,`deviceId` = ?,`errorMessage` = ?,`screenName` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorReportEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorMessage());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getActiveStatus());
        // The eighth parameter repeats localId as the WHERE key, so column 5 is set to the same
        // value that selects the row. An entity with localId 3 updates row 3 and cannot move it to
        // another localId.
        stmt.bindLong(8, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement matches on id, not localId, so every row with that id is removed.
        final String _query = "DELETE FROM ErrorReportEntity WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ErrorReportEntity";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllCategories(List<ErrorReportEntity> errorReportEntityEntities) {
    // The whole list is inserted in one transaction, so if any insert throws, the list is rolled
    // back. The returned array holds one row id per entity, in list order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfErrorReportEntity.insertAndReturnIdsArray(errorReportEntityEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addErrorReportEntity(ErrorReportEntity errorReportEntity) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfErrorReportEntity.insertAndReturnId(errorReportEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteErrorReportEntity(ErrorReportEntity errorReportEntity) {
    __db.beginTransaction();
    try {
      // handle runs the localId delete once, and its count of affected rows is discarded.
      __deletionAdapterOfErrorReportEntity.handle(errorReportEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateErrorReportEntity(ErrorReportEntity errorReportEntity) {
    __db.beginTransaction();
    try {
      // A row is written only if its localId already exists; otherwise nothing changes and no
      // error is raised.
      __updateAdapterOfErrorReportEntity.handle(errorReportEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(List<ErrorReportEntity> errorReportEntityEntities) {
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside one transaction, so a failure part way leaves none
      // of the updates applied.
      __updateAdapterOfErrorReportEntity.handleMultiple(errorReportEntityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int errorReportEntity_id) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. That way it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding overwrites whatever value the reused statement held from an earlier call.
      _stmt.bindLong(_argIndex, errorReportEntity_id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No parameters are bound; every row in the table is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ErrorReportEntity> getAllErrorReportEntityList() {
    final String _sql = "SELECT * FROM ErrorReportEntity";
    // The query takes zero bind arguments. It comes from a pool and must be released, which the
    // finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so a mismatch between table and mapping fails at once.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("errorMessage");
      final int _cursorIndexOfScreenName = _cursor.getColumnIndexOrThrow("screenName");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // The list is sized from the row count, so adding every row needs no regrowth. An empty
      // table yields an empty list, not null.
      final List<ErrorReportEntity> _result = new ArrayList<ErrorReportEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorReportEntity _item;
        _item = new ErrorReportEntity();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        // getString returns null for a NULL column, so a report stored without a deviceId comes
        // back with a null deviceId.
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpScreenName;
        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreenName(_tmpScreenName);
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
  public ErrorReportEntity getErrorReportEntityById(int errorReportEntity_id) {
    // Filters on id. With no matching row the method returns null; when several rows share the id,
    // only the first row the cursor yields is mapped.
    final String _sql = "SELECT * FROM ErrorReportEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, errorReportEntity_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("errorMessage");
      final int _cursorIndexOfScreenName = _cursor.getColumnIndexOrThrow("screenName");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final ErrorReportEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ErrorReportEntity();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpScreenName;
        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        _result.setScreenName(_tmpScreenName);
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
}
