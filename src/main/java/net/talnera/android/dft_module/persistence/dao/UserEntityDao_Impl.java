/*
 * Persists UserEntity and SubscriberPlanEntity rows through a RoomDatabase, implementing
 * UserEntityDao with SQL fixed at construction. The constructor builds one insertion adapter,
 * deletion/update adapter or shared statement per write operation. Each write method opens a
 * transaction on the same database, runs its helper, marks success and ends the transaction, so an
 * exception thrown before the success mark leaves the work uncommitted. Inserts replace clashing
 * rows, deletes and full-row updates match on localId, and the UUID update matches on id. Reads
 * take a pooled query, map the first cursor row onto a new UserEntity or a count, and close the
 * cursor and release the query in a finally block.
 */
package net.talnera.android.dft_module.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import net.talnera.android.dft_module.entities.SubscriberPlanEntity;
import net.talnera.android.dft_module.entities.UserEntity;

/**
 * Holds the database plus seven prebuilt write helpers, all final and bound to the database given
 * to the constructor, so an instance only ever talks to that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntityDao_Impl implements UserEntityDao {
  // Shared by every adapter and statement below and by every transaction begun in the methods; the
  // transaction calls and the helpers must refer to the same database for the writes to be
  // covered.
  private final RoomDatabase __db;

  // Upserts UserEntity rows with 23 positional parameters; the order of the bind calls must match
  // the column list in its query.
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  // Upserts SubscriberPlanEntity rows with 11 positional parameters bound in the order of its
  // column list.
  private final EntityInsertionAdapter __insertionAdapterOfSubscriberPlanEntity;

  // Deletes a UserEntity by its localId alone; no other field of the passed entity affects which
  // row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserEntity;

  // Rewrites every column of the UserEntity row whose localId matches the entity's localId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserEntity;

  // Reusable statement that empties the UserEntity table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that empties the SubscriberPlanEntity table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriberPlans;

  // Reusable statement that sets uuid on rows matched by id; its two parameters are rebound on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfSetUUID;

  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key
        // before inserting. The localId slot goes through nullif, so an entity with localId 0 is
        // stored with NULL there, which lets SQLite choose the key when that column is an integer
        // primary key; a localId of 7 is stored as 7 and replaces an existing row 7.
        return "INSERT OR REPLACE INTO `UserEntity`(`packId`,`drmAccountId`,`userName`,`firstName`,`emailId`,`mobileNumber`,`imageUrl`,`billBuildingName`,`billStreetName`,`billCountry`,`billState`,`billDistrict`,`billLocality`,`billPinCode`,`userSpecificLang`,`updatedTimestamp`,`subscriberId`,`itpcId`,`uuid`,`packName`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Each nullable String field gets an explicit bindNull when null, since a statement reused
        // by the adapter could otherwise keep a value bound for an earlier entity.
        if (value.getPackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackId());
        }
        if (value.getDrmAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrmAccountId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailId());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getBillBuildingName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBillBuildingName());
        }
        if (value.getBillStreetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBillStreetName());
        }
        if (value.getBillCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillCountry());
        }
        if (value.getBillState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBillState());
        }
        if (value.getBillDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBillDistrict());
        }
        if (value.getBillLocality() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillLocality());
        }
        if (value.getBillPinCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBillPinCode());
        }
        if (value.getUserSpecificLang() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserSpecificLang());
        }
        // updatedTimestamp is read from a primitive getter and always bound as a number, so it has
        // no null branch.
        stmt.bindLong(16, value.getUpdatedTimestamp());
        if (value.getSubscriberId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubscriberId());
        }
        if (value.getItpcId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItpcId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUuid());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPackName());
        }
        // Positions 21 to 23 are numeric; position 21 feeds nullif in the query, so 0 here becomes
        // NULL in the table.
        stmt.bindLong(21, value.getLocalId());
        stmt.bindLong(22, value.getId());
        stmt.bindLong(23, value.getActiveStatus());
      }
    };
    this.__insertionAdapterOfSubscriberPlanEntity = new EntityInsertionAdapter<SubscriberPlanEntity>(__db) {
      @Override
      public String createQuery() {
        // localId is the ninth parameter here, wrapped in nullif the same way as for users, so a
        // plan with localId 0 is stored with NULL in that slot.
        return "INSERT OR REPLACE INTO `SubscriberPlanEntity`(`packName`,`price`,`validity`,`packStartDate`,`packEndDate`,`packageType`,`status`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriberPlanEntity value) {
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
        if (value.getValidity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValidity());
        }
        if (value.getPackStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackStartDate());
        }
        if (value.getPackEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackEndDate());
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackageType());
        }
        // status, lastUpdatedTime, localId, id and activeStatus are bound as numbers without null
        // checks.
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getLastUpdatedTime());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete affects at most the rows whose localId equals the bound value; an entity
        // whose localId matches no row deletes nothing and raises no error.
        return "DELETE FROM `UserEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE deletes any other row that would violate a unique constraint after the
        // new values are written. localId is both set and used in the WHERE clause.
        return "UPDATE OR REPLACE `UserEntity` SET `packId` = ?,`drmAccountId` = ?,`userName` = ?,`firstName` = ?,`emailId` = ?,`mobileNumber` = ?,`imageUrl` = ?,`billBuildingName` = ?,`billStreetName` = ?,`billCountry` = ?,`billState` = ?,`billDistrict` = ?,`billLocality` = ?,`billPinCode` = ?,`userSpecificLang` = ?,`updatedTimestamp` = ?,`subscriberId` = ?,`itpcId` = ?,`uuid` = ?,`packName` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getPackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackId());
        }
        if (value.getDrmAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrmAccountId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailId());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getBillBuildingName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBillBuildingName());
        }
        if (value.getBillStreetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBillStreetName());
        }
        if (value.getBillCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillCountry());
        }
        if (value.getBillState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBillState());
        }
        if (value.getBillDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBillDistrict());
        }
        if (value.getBillLocality() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillLocality());
        }
        if (value.getBillPinCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBillPinCode());
        }
        if (value.getUserSpecificLang() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserSpecificLang());
        }
        stmt.bindLong(16, value.getUpdatedTimestamp());
        if (value.getSubscriberId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubscriberId());
        }
        if (value.getItpcId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItpcId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUuid());
        }
        if (value.getPackName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPackName());
        }
        // Position 21 sets localId and position 24 selects the row, both from the same getter, so
        // this update can never change a row's localId; an entity with a new localId is written to
        // the row holding that new value, if any.
        stmt.bindLong(21, value.getLocalId());
        stmt.bindLong(22, value.getId());
        stmt.bindLong(23, value.getActiveStatus());
        stmt.bindLong(24, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSubscriberPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriberPlanEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not on localId as the update and delete adapters do; a null id
        // binds NULL, and "id = NULL" matches no row, so nothing changes.
        final String _query = "UPDATE UserEntity SET uuid = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllUsers(List<UserEntity> user) {
    // setTransactionSuccessful is reached only if the insert returns normally; endTransaction in
    // finally then commits, or rolls back when an exception skipped the success mark.
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order, all inserted inside the one
      // transaction so the batch commits or fails together.
      long[] _result = __insertionAdapterOfUserEntity.insertAndReturnIdsArray(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addUser(UserEntity user) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row; with an integer primary key
      // that is the localId value, including one chosen for a localId of 0.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addSubscriberPlans(List<SubscriberPlanEntity> plans) {
    __db.beginTransaction();
    try {
      // Same batch pattern as addAllUsers; rows that clash with an existing plan replace it.
      long[] _result = __insertionAdapterOfSubscriberPlanEntity.insertAndReturnIdsArray(plans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(UserEntity user) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which this method discards, so callers cannot
      // tell whether any row matched the localId.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(UserEntity user) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here too; a user whose localId matches no
      // row is silently not written.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsers(List<UserEntity> entities) {
    __db.beginTransaction();
    try {
      // Each entity is updated in turn inside the single transaction, so an exception on any one
      // rolls back all of them.
      __updateAdapterOfUserEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is never handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllSubscriberPlans() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriberPlans.acquire();
    __db.beginTransaction();
    try {
      // Removes every plan row; the UserEntity table is untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubscriberPlans.release(_stmt);
    }
  }

  @Override
  public void setUUID(String UUID, String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUUID.acquire();
    __db.beginTransaction();
    try {
      // The statement is shared, so both parameters are rebound on every call, with bindNull
      // standing in for a null argument.
      if (UUID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, UUID);
      }
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      // The update count is discarded; an id that matches no row leaves the table unchanged
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUUID.release(_stmt);
    }
  }

  @Override
  public UserEntity getUserById(int id) {
    final String _sql = "SELECT * FROM UserEntity WHERE id =?";
    // The pooled query is sized for one parameter; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, matching the numeric id column that the insert adapter writes
    // with bindLong.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name before the first row is read, so a table lacking
      // any of these columns throws IllegalArgumentException even when no row matches.
      final int _cursorIndexOfPackId = _cursor.getColumnIndexOrThrow("packId");
      final int _cursorIndexOfDrmAccountId = _cursor.getColumnIndexOrThrow("drmAccountId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfBillBuildingName = _cursor.getColumnIndexOrThrow("billBuildingName");
      final int _cursorIndexOfBillStreetName = _cursor.getColumnIndexOrThrow("billStreetName");
      final int _cursorIndexOfBillCountry = _cursor.getColumnIndexOrThrow("billCountry");
      final int _cursorIndexOfBillState = _cursor.getColumnIndexOrThrow("billState");
      final int _cursorIndexOfBillDistrict = _cursor.getColumnIndexOrThrow("billDistrict");
      final int _cursorIndexOfBillLocality = _cursor.getColumnIndexOrThrow("billLocality");
      final int _cursorIndexOfBillPinCode = _cursor.getColumnIndexOrThrow("billPinCode");
      final int _cursorIndexOfUserSpecificLang = _cursor.getColumnIndexOrThrow("userSpecificLang");
      final int _cursorIndexOfUpdatedTimestamp = _cursor.getColumnIndexOrThrow("updatedTimestamp");
      final int _cursorIndexOfSubscriberId = _cursor.getColumnIndexOrThrow("subscriberId");
      final int _cursorIndexOfItpcId = _cursor.getColumnIndexOrThrow("itpcId");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfPackName = _cursor.getColumnIndexOrThrow("packName");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final UserEntity _result;
      // Only the first row is mapped; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setPackId(_cursor.getString(_cursorIndexOfPackId));
        _result.setDrmAccountId(_cursor.getString(_cursorIndexOfDrmAccountId));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setBillBuildingName(_cursor.getString(_cursorIndexOfBillBuildingName));
        _result.setBillStreetName(_cursor.getString(_cursorIndexOfBillStreetName));
        _result.setBillCountry(_cursor.getString(_cursorIndexOfBillCountry));
        _result.setBillState(_cursor.getString(_cursorIndexOfBillState));
        _result.setBillDistrict(_cursor.getString(_cursorIndexOfBillDistrict));
        _result.setBillLocality(_cursor.getString(_cursorIndexOfBillLocality));
        _result.setBillPinCode(_cursor.getString(_cursorIndexOfBillPinCode));
        _result.setUserSpecificLang(_cursor.getString(_cursorIndexOfUserSpecificLang));
        // updatedTimestamp is read as a long, while localId, id and activeStatus below are read as
        // ints.
        _result.setUpdatedTimestamp(_cursor.getLong(_cursorIndexOfUpdatedTimestamp));
        _result.setSubscriberId(_cursor.getString(_cursorIndexOfSubscriberId));
        _result.setItpcId(_cursor.getString(_cursorIndexOfItpcId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setPackName(_cursor.getString(_cursorIndexOfPackName));
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
      } else {
        // An id with no row yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity getDefaultUser() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first, so with several users
    // the chosen one is not fixed by this query.
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    // No bind parameters, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name lookup as getUserById; a missing column throws before the empty-table
      // check.
      final int _cursorIndexOfPackId = _cursor.getColumnIndexOrThrow("packId");
      final int _cursorIndexOfDrmAccountId = _cursor.getColumnIndexOrThrow("drmAccountId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("emailId");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfBillBuildingName = _cursor.getColumnIndexOrThrow("billBuildingName");
      final int _cursorIndexOfBillStreetName = _cursor.getColumnIndexOrThrow("billStreetName");
      final int _cursorIndexOfBillCountry = _cursor.getColumnIndexOrThrow("billCountry");
      final int _cursorIndexOfBillState = _cursor.getColumnIndexOrThrow("billState");
      final int _cursorIndexOfBillDistrict = _cursor.getColumnIndexOrThrow("billDistrict");
      final int _cursorIndexOfBillLocality = _cursor.getColumnIndexOrThrow("billLocality");
      final int _cursorIndexOfBillPinCode = _cursor.getColumnIndexOrThrow("billPinCode");
      final int _cursorIndexOfUserSpecificLang = _cursor.getColumnIndexOrThrow("userSpecificLang");
      final int _cursorIndexOfUpdatedTimestamp = _cursor.getColumnIndexOrThrow("updatedTimestamp");
      final int _cursorIndexOfSubscriberId = _cursor.getColumnIndexOrThrow("subscriberId");
      final int _cursorIndexOfItpcId = _cursor.getColumnIndexOrThrow("itpcId");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfPackName = _cursor.getColumnIndexOrThrow("packName");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final UserEntity _result;
      // The row is mapped field by field exactly as in getUserById.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setPackId(_cursor.getString(_cursorIndexOfPackId));
        _result.setDrmAccountId(_cursor.getString(_cursorIndexOfDrmAccountId));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setEmailId(_cursor.getString(_cursorIndexOfEmailId));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setBillBuildingName(_cursor.getString(_cursorIndexOfBillBuildingName));
        _result.setBillStreetName(_cursor.getString(_cursorIndexOfBillStreetName));
        _result.setBillCountry(_cursor.getString(_cursorIndexOfBillCountry));
        _result.setBillState(_cursor.getString(_cursorIndexOfBillState));
        _result.setBillDistrict(_cursor.getString(_cursorIndexOfBillDistrict));
        _result.setBillLocality(_cursor.getString(_cursorIndexOfBillLocality));
        _result.setBillPinCode(_cursor.getString(_cursorIndexOfBillPinCode));
        _result.setUserSpecificLang(_cursor.getString(_cursorIndexOfUserSpecificLang));
        _result.setUpdatedTimestamp(_cursor.getLong(_cursorIndexOfUpdatedTimestamp));
        _result.setSubscriberId(_cursor.getString(_cursorIndexOfSubscriberId));
        _result.setItpcId(_cursor.getString(_cursorIndexOfItpcId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setPackName(_cursor.getString(_cursorIndexOfPackName));
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setActiveStatus(_cursor.getInt(_cursorIndexOfActiveStatus));
      } else {
        // An empty UserEntity table yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUsersCount() {
    // Counts rows whose activeStatus is neither -1 nor 0; rows with NULL activeStatus fail both
    // comparisons and are also left out. For statuses 1, 0, -1, 2 the result is 2.
    final String _sql = "SELECT COUNT(*) from UserEntity WHERE activeStatus != -1 AND activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback below only applies if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        // The count is in the single result column, index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happens on every path, including when
      // getInt throws.
      _cursor.close();
      _statement.release();
    }
  }
}
