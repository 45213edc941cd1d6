/*
 * Maps PackageEntity objects to rows of the PackageEntity table and back through a single
 * RoomDatabase. The constructor builds one insert adapter, delete and update adapters keyed on
 * localId, and three reusable delete statements, all bound to the same database. Each write method
 * wraps its adapter or statement in a transaction that commits only if setTransactionSuccessful is
 * reached. Read methods run their queries without a transaction, copy each column into a new
 * PackageEntity, and close the cursor and release the query in a finally block. The list, count
 * and timestamp reads skip rows whose activeStatus is -1, and deleteAllInActive removes those
 * rows.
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

import net.talnera.android.dft_module.entities.PackageEntity;

@SuppressWarnings("unchecked")
public final class PackageEntityDao_Impl implements PackageEntityDao {
  /**
   * Database that every adapter and shared statement below is created against; each write method
   * begins and ends its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so an incoming row that conflicts with an
   * existing key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPackageEntity;

  /**
   * Deletes by localId only; the other fields of the passed entity play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPackageEntity;

  /**
   * Rewrites every column of the row selected by the entity's localId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPackageEntity;

  /**
   * Compiled once and reused across calls; each caller must acquire before use and release
   * afterwards, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  public PackageEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageEntity = new EntityInsertionAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a localId of 0 into NULL, so an entity whose localId is still 0 is inserted
        // without an explicit key value; any other localId is written as given.
        return "INSERT OR REPLACE INTO `PackageEntity`(`packName`,`price`,`primaryScreenCount`,`secondaryScreenCount`,`validity`,`discount`,`discountType`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // Parameters 1 to 7 are nullable strings, bound as NULL when the getter returns null;
        // their order must match the column list in createQuery.
        if (value.getPackName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        if (value.getPrimaryScreenCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrimaryScreenCount());
        }
        if (value.getSecondaryScreenCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondaryScreenCount());
        }
        if (value.getValidity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidity());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountType());
        }
        // Numeric fields are bound with no null check; parameter 9 passes through nullif in the
        // SQL, while parameter 10 (id) is stored exactly as given.
        stmt.bindLong(8, value.getLastUpdatedTime());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose localId matches no row deletes nothing and raises no error.
        return "DELETE FROM `PackageEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite a row that would otherwise violate a uniqueness
        // constraint instead of aborting the statement.
        return "UPDATE OR REPLACE `PackageEntity` SET `packName` = ?,`price` = ?,`primaryScreenCount` = ?,`secondaryScreenCount` = ?,`validity` = ?,`discount` = ?,`discountType` = ?,`lastUpdatedTime` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        if (value.getPackName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        if (value.getPrimaryScreenCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrimaryScreenCount());
        }
        if (value.getSecondaryScreenCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondaryScreenCount());
        }
        if (value.getValidity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidity());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscount());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountType());
        }
        stmt.bindLong(8, value.getLastUpdatedTime());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
        // Parameter 12 feeds the WHERE clause; because parameters 9 and 12 come from the same
        // getter, this update cannot move a row to a different localId.
        stmt.bindLong(12, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PackageEntity WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PackageEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the rows the read queries treat as inactive, those whose activeStatus is
        // -1.
        final String _query = "DELETE FROM PackageEntity WHERE activeStatus=='-1' ";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllPackages(List<PackageEntity> packageEntityEntities) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch, so either every entity in the list is written or none is.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      long[] _result = __insertionAdapterOfPackageEntity.insertAndReturnIdsArray(packageEntityEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addPackageEntity(PackageEntity packageEntity) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfPackageEntity.insertAndReturnId(packageEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePackageEntity(PackageEntity packageEntity) {
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so callers cannot tell whether
      // any row matched.
      __deletionAdapterOfPackageEntity.handle(packageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePackageEntity(PackageEntity packageEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPackageEntity.handle(packageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(List<PackageEntity> packageEntityEntities) {
    __db.beginTransaction();
    try {
      // Updates every entity in one transaction, each matched by its own localId; one failure
      // rolls back the updates already made.
      __updateAdapterOfPackageEntity.handleMultiple(packageEntityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int packageEntity_id) {
    // Acquired before the transaction and released only after it ends, so the compiled DELETE
    // stays available for later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Matches on the id column, not on the localId key used by deletePackageEntity.
      _stmt.bindLong(_argIndex, packageEntity_id);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInActive.release(_stmt);
    }
  }

  @Override
  public List<PackageEntity> getAllPackageEntityList() {
    // Leaves out inactive rows (activeStatus -1).
    final String _sql = "SELECT * FROM PackageEntity WHERE activeStatus != '-1' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop; a missing column throws before any row
      // is read.
      final int _cursorIndexOfPackName = _cursor.getColumnIndexOrThrow("packName");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPrimaryScreenCount = _cursor.getColumnIndexOrThrow("primaryScreenCount");
      final int _cursorIndexOfSecondaryScreenCount = _cursor.getColumnIndexOrThrow("secondaryScreenCount");
      final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // Presized to the row count so the list does not grow while it fills.
      final List<PackageEntity> _result = new ArrayList<PackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageEntity _item;
        _item = new PackageEntity();
        final String _tmpPackName;
        // getString returns null for a NULL column, so nullable text fields come back as null.
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        _item.setPackName(_tmpPackName);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpPrimaryScreenCount;
        _tmpPrimaryScreenCount = _cursor.getString(_cursorIndexOfPrimaryScreenCount);
        _item.setPrimaryScreenCount(_tmpPrimaryScreenCount);
        final String _tmpSecondaryScreenCount;
        _tmpSecondaryScreenCount = _cursor.getString(_cursorIndexOfSecondaryScreenCount);
        _item.setSecondaryScreenCount(_tmpSecondaryScreenCount);
        final String _tmpValidity;
        _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
        _item.setValidity(_tmpValidity);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final long _tmpLastUpdatedTime;
        // lastUpdatedTime is read as a long; localId, id and activeStatus are read as ints to
        // match the entity setters.
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _item.setLastUpdatedTime(_tmpLastUpdatedTime);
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
      // Runs even if mapping throws; release hands the RoomSQLiteQuery back to be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PackageEntity getPackageEntityById(int packageEntity_id) {
    // Looks up by id rather than localId and, unlike the list query, also returns inactive rows.
    final String _sql = "SELECT * FROM PackageEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packageEntity_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPackName = _cursor.getColumnIndexOrThrow("packName");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfPrimaryScreenCount = _cursor.getColumnIndexOrThrow("primaryScreenCount");
      final int _cursorIndexOfSecondaryScreenCount = _cursor.getColumnIndexOrThrow("secondaryScreenCount");
      final int _cursorIndexOfValidity = _cursor.getColumnIndexOrThrow("validity");
      final int _cursorIndexOfDiscount = _cursor.getColumnIndexOrThrow("discount");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final PackageEntity _result;
      // Maps only the first matching row; with no match the result is null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        _result = new PackageEntity();
        final String _tmpPackName;
        _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
        _result.setPackName(_tmpPackName);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpPrimaryScreenCount;
        _tmpPrimaryScreenCount = _cursor.getString(_cursorIndexOfPrimaryScreenCount);
        _result.setPrimaryScreenCount(_tmpPrimaryScreenCount);
        final String _tmpSecondaryScreenCount;
        _tmpSecondaryScreenCount = _cursor.getString(_cursorIndexOfSecondaryScreenCount);
        _result.setSecondaryScreenCount(_tmpSecondaryScreenCount);
        final String _tmpValidity;
        _tmpValidity = _cursor.getString(_cursorIndexOfValidity);
        _result.setValidity(_tmpValidity);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        _result.setDiscountType(_tmpDiscountType);
        final long _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
        _result.setLastUpdatedTime(_tmpLastUpdatedTime);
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
  public int getPackagesCount() {
    // COUNT(*) yields one row even on an empty table, so with no active rows the value read is 0
    // and the else branch is only a fallback.
    final String _sql = "SELECT COUNT(*) from PackageEntity WHERE activeStatus != '-1' ";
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
  public long getLastUpdatedTimeStamp() {
    // An aggregate returns one row even when nothing matches, so with no active rows the value
    // read is a NULL maximum rather than the else branch's literal 0.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM PackageEntity WHERE activeStatus != '-1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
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
