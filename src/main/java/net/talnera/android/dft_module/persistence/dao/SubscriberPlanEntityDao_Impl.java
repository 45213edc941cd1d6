/*
 * Stores subscriber plans in the SubscriberPlanEntity table through one RoomDatabase, using an
 * INSERT OR REPLACE adapter for batches and a reusable statement that empties the table. Both
 * methods do their work inside a transaction that commits only once setTransactionSuccessful is
 * reached. The delete releases its shared statement only after the transaction ends.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import net.talnera.android.dft_module.entities.SubscriberPlanEntity;

@SuppressWarnings("unchecked")
public final class SubscriberPlanEntityDao_Impl implements SubscriberPlanEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubscriberPlanEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriberPlans;

  public SubscriberPlanEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriberPlanEntity = new EntityInsertionAdapter<SubscriberPlanEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a localId of 0 into NULL, so such a plan is inserted without an explicit
        // key value; a conflicting row is replaced instead of rejected.
        return "INSERT OR REPLACE INTO `SubscriberPlanEntity`(`packName`,`price`,`validity`,`packStartDate`,`packEndDate`,`packageType`,`status`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriberPlanEntity value) {
        // Parameters 1 to 6 are nullable strings, bound as NULL when absent; status,
        // lastUpdatedTime, localId, id and activeStatus are bound as longs with no null check.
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
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getLastUpdatedTime());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getActiveStatus());
      }
    };
    this.__preparedStmtOfDeleteAllSubscriberPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriberPlanEntity";
        return _query;
      }
    };
  }

  @Override
  public long[] addSubscriberPlans(List<SubscriberPlanEntity> subscriberPlanEntities) {
    __db.beginTransaction();
    try {
      // Returns one row id per plan, in list order; any failure skips setTransactionSuccessful and
      // rolls back the whole batch.
      long[] _result = __insertionAdapterOfSubscriberPlanEntity.insertAndReturnIdsArray(subscriberPlanEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubscriberPlans() {
    // Acquired before the transaction and released after it ends, so the compiled DELETE is reused
    // by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriberPlans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubscriberPlans.release(_stmt);
    }
  }
}
