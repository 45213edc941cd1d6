/*
 * Stores and reads LauncherDetailsEntity rows through one RoomDatabase, mapping each entity field
 * to one column. The constructor builds an insert adapter, a delete adapter, an update adapter and
 * two reusable shared statements, all tied to the same database. Each write method runs one of
 * these inside its own transaction. Each read runs a pooled query and copies cursor columns back
 * into new entities. The entity delete and update find rows by localId, while deleteById and
 * getLauncherDetailsEntityById select by the separate id column.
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

import net.talnera.android.dft_module.entities.LauncherDetailsEntity;

/**
 * Raw adapter field types below are called with typed entities and lists, and this annotation
 * silences the unchecked-call warnings that produces.
 */
@SuppressWarnings("unchecked")
public final class LauncherDetailsEntityDao_Impl implements LauncherDetailsEntityDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction and
   * query in the class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so a new row that collides with an existing key or unique value
   * replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLauncherDetailsEntity;

  /**
   * Deletes by localId only; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLauncherDetailsEntity;

  /**
   * Rewrites every column of the row whose localId equals the entity's localId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLauncherDetailsEntity;

  /**
   * Compiled once and reused; each acquire must be paired with a release so the next caller can
   * take the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LauncherDetailsEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLauncherDetailsEntity = new EntityInsertionAdapter<LauncherDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind below. nullif(?, 0) turns a
        // localId of 0 into NULL, so an entity not yet given a localId never stores a literal 0:
        // localId 0 binds NULL, while localId 7 binds 7.
        return "INSERT OR REPLACE INTO `LauncherDetailsEntity`(`launcherUploaded`,`logoUrl`,`adUrl`,`aboutUs`,`latitude`,`longitude`,`termsofuse`,`privacypolicy`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LauncherDetailsEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isLauncherUploaded() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Each string column gets an explicit bindNull for a null getter, because bindString does
        // not accept null.
        if (value.getLogoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogoUrl());
        }
        if (value.getAdUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdUrl());
        }
        if (value.getAboutUs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAboutUs());
        }
        // Latitude and longitude are primitive doubles, so they are bound without a null check.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getTermsofuse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTermsofuse());
        }
        if (value.getPrivacypolicy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrivacypolicy());
        }
        // This value lands in the nullif placeholder, so 0 here becomes NULL in the row.
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfLauncherDetailsEntity = new EntityDeletionOrUpdateAdapter<LauncherDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LauncherDetailsEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LauncherDetailsEntity value) {
        // Only localId is bound; if no row has that localId, nothing is deleted and no error is
        // raised.
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfLauncherDetailsEntity = new EntityDeletionOrUpdateAdapter<LauncherDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint held by another row,
        // that other row is deleted so the update can go through. There are 12 placeholders, one
        // more than the insert, because localId appears in both SET and WHERE.
        return "UPDATE OR REPLACE `LauncherDetailsEntity` SET `launcherUploaded` = ?,`logoUrl` = ?,`adUrl` = ?,`aboutUs` = ?,`latitude` = ?,`longitude` = ?,`termsofuse` = ?,`privacypolicy` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LauncherDetailsEntity value) {
        final int _tmp;
        _tmp = value.isLauncherUploaded() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getLogoUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogoUrl());
        }
        if (value.getAdUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdUrl());
        }
        if (value.getAboutUs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAboutUs());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getTermsofuse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTermsofuse());
        }
        if (value.getPrivacypolicy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrivacypolicy());
        }
        // Index 9 sets localId, and index 12 selects the row using the same getter. The update
        // therefore writes localId back unchanged and can never move a row to a new localId.
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
        stmt.bindLong(12, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, not on the localId used by the entity delete and update adapters, so
        // every row sharing that id is removed.
        final String _query = "DELETE FROM LauncherDetailsEntity WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM LauncherDetailsEntity";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllLauncherDetailsEntities(List<LauncherDetailsEntity> list) {
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows this call already wrote.
    __db.beginTransaction();
    try {
      // Gives one row id per list element, in list order; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfLauncherDetailsEntity.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addLauncherDetailsEntity(LauncherDetailsEntity launcherDetailsEntityEntity) {
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row, including when localId was sent as
      // NULL.
      long _result = __insertionAdapterOfLauncherDetailsEntity.insertAndReturnId(launcherDetailsEntityEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLauncherDetailsEntity(LauncherDetailsEntity launcherDetailsEntityEntity) {
    __db.beginTransaction();
    try {
      // handle returns the affected row count, but it is discarded here, so deleting a missing row
      // is silent.
      __deletionAdapterOfLauncherDetailsEntity.handle(launcherDetailsEntityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLauncherDetailsEntity(LauncherDetailsEntity launcherDetailsEntityEntity) {
    __db.beginTransaction();
    try {
      // An entity whose localId matches no row changes nothing and is not inserted.
      __updateAdapterOfLauncherDetailsEntity.handle(launcherDetailsEntityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLauncherDetailEntities(List<LauncherDetailsEntity> list) {
    __db.beginTransaction();
    try {
      // Entities are updated one after another inside one transaction, so a failure partway rolls
      // back the earlier updates of this call.
      __updateAdapterOfLauncherDetailsEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The argument is bound on every call, before execution.
      _stmt.bindLong(_argIndex, id);
      // The affected-row count is ignored, so deleting an unknown id has no visible effect.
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
      // Wrapped in a transaction, so the table is either cleared completely or left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LauncherDetailsEntity> getAllLauncherDetailsEntityList() {
    // No ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM LauncherDetailsEntity";
    // The query object is taken from a shared pool with zero bind arguments and returned to it in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, which is how a schema that no longer fits this mapping shows up.
      final int _cursorIndexOfLauncherUploaded = _cursor.getColumnIndexOrThrow("launcherUploaded");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfAdUrl = _cursor.getColumnIndexOrThrow("adUrl");
      final int _cursorIndexOfAboutUs = _cursor.getColumnIndexOrThrow("aboutUs");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfTermsofuse = _cursor.getColumnIndexOrThrow("termsofuse");
      final int _cursorIndexOfPrivacypolicy = _cursor.getColumnIndexOrThrow("privacypolicy");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<LauncherDetailsEntity> _result = new ArrayList<LauncherDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LauncherDetailsEntity _item;
        _item = new LauncherDetailsEntity();
        final boolean _tmpLauncherUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLauncherUploaded);
        // Any non-zero stored value reads as true, so both 1 and 2 give true.
        _tmpLauncherUploaded = _tmp != 0;
        _item.setLauncherUploaded(_tmpLauncherUploaded);
        final String _tmpLogoUrl;
        // getString returns null for a NULL column, so null strings survive a write followed by a
        // read.
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        _item.setLogoUrl(_tmpLogoUrl);
        final String _tmpAdUrl;
        _tmpAdUrl = _cursor.getString(_cursorIndexOfAdUrl);
        _item.setAdUrl(_tmpAdUrl);
        final String _tmpAboutUs;
        _tmpAboutUs = _cursor.getString(_cursorIndexOfAboutUs);
        _item.setAboutUs(_tmpAboutUs);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpTermsofuse;
        _tmpTermsofuse = _cursor.getString(_cursorIndexOfTermsofuse);
        _item.setTermsofuse(_tmpTermsofuse);
        final String _tmpPrivacypolicy;
        _tmpPrivacypolicy = _cursor.getString(_cursorIndexOfPrivacypolicy);
        _item.setPrivacypolicy(_tmpPrivacypolicy);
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
      // The cursor is closed and the query released even if mapping throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LauncherDetailsEntity getLauncherDetailsEntityById(int id) {
    // Selects by id rather than localId; if several rows share the id, only the first the cursor
    // yields is returned.
    final String _sql = "SELECT * FROM LauncherDetailsEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLauncherUploaded = _cursor.getColumnIndexOrThrow("launcherUploaded");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfAdUrl = _cursor.getColumnIndexOrThrow("adUrl");
      final int _cursorIndexOfAboutUs = _cursor.getColumnIndexOrThrow("aboutUs");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfTermsofuse = _cursor.getColumnIndexOrThrow("termsofuse");
      final int _cursorIndexOfPrivacypolicy = _cursor.getColumnIndexOrThrow("privacypolicy");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final LauncherDetailsEntity _result;
      // With no matching row the method returns null, not an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new LauncherDetailsEntity();
        final boolean _tmpLauncherUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLauncherUploaded);
        _tmpLauncherUploaded = _tmp != 0;
        _result.setLauncherUploaded(_tmpLauncherUploaded);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpAdUrl;
        _tmpAdUrl = _cursor.getString(_cursorIndexOfAdUrl);
        _result.setAdUrl(_tmpAdUrl);
        final String _tmpAboutUs;
        _tmpAboutUs = _cursor.getString(_cursorIndexOfAboutUs);
        _result.setAboutUs(_tmpAboutUs);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpTermsofuse;
        _tmpTermsofuse = _cursor.getString(_cursorIndexOfTermsofuse);
        _result.setTermsofuse(_tmpTermsofuse);
        final String _tmpPrivacypolicy;
        _tmpPrivacypolicy = _cursor.getString(_cursorIndexOfPrivacypolicy);
        _result.setPrivacypolicy(_tmpPrivacypolicy);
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
  public LauncherDetailsEntity getDefaultLauncherDetails() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite reads first; with one stored row that
    // is simply that row, and an empty table gives null.
    final String _sql = "SELECT * FROM LauncherDetailsEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLauncherUploaded = _cursor.getColumnIndexOrThrow("launcherUploaded");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfAdUrl = _cursor.getColumnIndexOrThrow("adUrl");
      final int _cursorIndexOfAboutUs = _cursor.getColumnIndexOrThrow("aboutUs");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfTermsofuse = _cursor.getColumnIndexOrThrow("termsofuse");
      final int _cursorIndexOfPrivacypolicy = _cursor.getColumnIndexOrThrow("privacypolicy");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final LauncherDetailsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new LauncherDetailsEntity();
        final boolean _tmpLauncherUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLauncherUploaded);
        _tmpLauncherUploaded = _tmp != 0;
        _result.setLauncherUploaded(_tmpLauncherUploaded);
        final String _tmpLogoUrl;
        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        _result.setLogoUrl(_tmpLogoUrl);
        final String _tmpAdUrl;
        _tmpAdUrl = _cursor.getString(_cursorIndexOfAdUrl);
        _result.setAdUrl(_tmpAdUrl);
        final String _tmpAboutUs;
        _tmpAboutUs = _cursor.getString(_cursorIndexOfAboutUs);
        _result.setAboutUs(_tmpAboutUs);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpTermsofuse;
        _tmpTermsofuse = _cursor.getString(_cursorIndexOfTermsofuse);
        _result.setTermsofuse(_tmpTermsofuse);
        final String _tmpPrivacypolicy;
        _tmpPrivacypolicy = _cursor.getString(_cursorIndexOfPrivacypolicy);
        _result.setPrivacypolicy(_tmpPrivacypolicy);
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
  public int getLauncherDetailsCount() {
    // COUNT(*) always yields exactly one row, holding 0 for an empty table, so the else branch is
    // only a fallback.
    final String _sql = "SELECT COUNT(*) from LauncherDetailsEntity";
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
  public String getaboutUsDetailsFromDb() {
    // Reads aboutUs from all rows but keeps only the first. A null result means either an empty
    // table or a NULL value in that row, and the caller cannot tell which.
    final String _sql = "SELECT aboutUs FROM LauncherDetailsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public String gettermsDetailsFromDb() {
    // Follows the same first-row rule as getaboutUsDetailsFromDb, applied to termsofuse.
    final String _sql = "SELECT termsofuse FROM LauncherDetailsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public String getprivacyDetailsFromDb() {
    // Follows the same first-row rule as getaboutUsDetailsFromDb, applied to privacypolicy.
    final String _sql = "SELECT privacypolicy FROM LauncherDetailsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
