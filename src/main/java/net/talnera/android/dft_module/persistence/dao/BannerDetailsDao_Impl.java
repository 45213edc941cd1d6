/*
 * Implements the banner DAO on a Room database by pairing each operation with prepared SQL: one
 * insertion adapter serves both insert methods, one update adapter serves both update methods, and
 * two shared statements back the deletes. Every write runs in its own transaction that commits
 * only if the statement finishes without throwing. Reads run directly and map each cursor row into
 * a new BannerDetailsEntity. Adapters and statements are built once in the constructor and reused
 * by every later call on the instance.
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

import net.talnera.android.dft_module.entities.BannerDetailsEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDetailsDao_Impl implements BannerDetailsDao {
    // Database every adapter and statement below was created with; all transactions and queries go
    // through it.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and its bind logic; addBanner and addAllBannerDetails
    // both reuse it.
    private final EntityInsertionAdapter __insertionAdapterOfBannerDetailsEntity;

    // Binds all seven columns plus localId for the WHERE clause; updateBanner uses it for one
    // entity and updateBanners for each entity in a list.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBannerDetailsEntity;

    // The two delete statements are taken with acquire and handed back with release around each
    // call, so their compiled form is reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteInActiveBanner;

    public BannerDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBannerDetailsEntity = new EntityInsertionAdapter<BannerDetailsEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a localId of 0 as NULL; if localId is the integer primary
                // key, SQLite then assigns the next free rowid, so an entity built with localId 0
                // becomes a new row. Placeholders follow the bind order: 1 bannerName through 7
                // activeStatus.
                return "INSERT OR REPLACE INTO `BannerDetailsEntity`(`bannerName`,`imageUrl`,`userId`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerDetailsEntity value) {
                // bindString does not take null, so each nullable text field is checked and bound
                // with bindNull when absent.
                if (value.getBannerName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBannerName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUrl());
                }
                // userId, localId, id and activeStatus are bound directly as numbers with no null
                // check.
                stmt.bindLong(3, value.getUserId());
                if (value.getLastUpdatedTime() == null) {
                    stmt.bindNull(4);
                } else {
                    // The time goes in as text; getLastUpdatedTimeStamp later reads the MAX of
                    // this column with getLong.
                    stmt.bindString(4, value.getLastUpdatedTime());
                }
                stmt.bindLong(5, value.getLocalId());
                stmt.bindLong(6, value.getId());
                stmt.bindLong(7, value.getActiveStatus());
            }
        };
        this.__updateAdapterOfBannerDetailsEntity = new EntityDeletionOrUpdateAdapter<BannerDetailsEntity>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause matches on localId, so an entity whose localId is not stored
                // changes nothing and is not inserted; OR REPLACE makes SQLite delete any other
                // row the new values would collide with on a unique constraint instead of failing.
                return "UPDATE OR REPLACE `BannerDetailsEntity` SET `bannerName` = ?,`imageUrl` = ?,`userId` = ?,`lastUpdatedTime` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerDetailsEntity value) {
                if (value.getBannerName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBannerName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUrl());
                }
                stmt.bindLong(3, value.getUserId());
                if (value.getLastUpdatedTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLastUpdatedTime());
                }
                stmt.bindLong(5, value.getLocalId());
                stmt.bindLong(6, value.getId());
                stmt.bindLong(7, value.getActiveStatus());
                // Index 8 is the WHERE placeholder, bound to the same localId as index 5, so the
                // row is found by its key.
                stmt.bindLong(8, value.getLocalId());
            }
        };
        // Both delete statements take no arguments, so the same compiled statement runs again
        // without rebinding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BannerDetailsEntity";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteInActiveBanner = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE from BannerDetailsEntity WHERE activeStatus = -1 OR activeStatus = 0";
                return _query;
            }
        };
    }

    @Override
    public long[] addAllBannerDetails(List<BannerDetailsEntity> bannerDetails) {
        // If the insert throws, setTransactionSuccessful is never reached and endTransaction rolls
        // the whole batch back, so a list is stored entirely or not at all.
        __db.beginTransaction();
        try {
            // Gives one row id per entity in list order; an empty list yields an empty array.
            long[] _result = __insertionAdapterOfBannerDetailsEntity.insertAndReturnIdsArray(bannerDetails);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success and
            // the exception path instead of staying open for later calls.
            __db.endTransaction();
        }
    }

    @Override
    public long addBanner(BannerDetailsEntity bannerDetails) {
        __db.beginTransaction();
        try {
            // Returns the row id SQLite used, for example the newly assigned localId when 0 was
            // passed and localId is the integer primary key.
            long _result = __insertionAdapterOfBannerDetailsEntity.insertAndReturnId(bannerDetails);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBanner(BannerDetailsEntity bannerDetails) {
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for one entity; the changed-row count it returns is dropped,
            // so a missing row goes unreported.
            __updateAdapterOfBannerDetailsEntity.handle(bannerDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBanners(List<BannerDetailsEntity> bannerDetails) {
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity inside the single transaction opened
            // above, so a failure part way also undoes the earlier updates.
            __updateAdapterOfBannerDetailsEntity.handleMultiple(bannerDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it becomes available again even when the delete throws.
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
    public void deleteInActiveBanner() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInActiveBanner.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteInActiveBanner.release(_stmt);
        }
    }

    @Override
    public List<BannerDetailsEntity> getBanner() {
        final String _sql = "SELECT * FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0";
        // Zero arguments because the SQL has no placeholders; the query object is released in
        // finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if a column is missing from the result, so a schema mismatch fails here
            // rather than mid-row.
            final int _cursorIndexOfBannerName = _cursor.getColumnIndexOrThrow("bannerName");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            // Presized to the row count; with no active rows the loop never runs and an empty
            // list, not null, is returned.
            final List<BannerDetailsEntity> _result = new ArrayList<BannerDetailsEntity>(_cursor.getCount());
            // Each row becomes a fresh entity filled through setters, text columns read with
            // getString and numeric ones with getInt.
            while (_cursor.moveToNext()) {
                final BannerDetailsEntity _item;
                _item = new BannerDetailsEntity();
                final String _tmpBannerName;
                _tmpBannerName = _cursor.getString(_cursorIndexOfBannerName);
                _item.setBannerName(_tmpBannerName);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpLastUpdatedTime;
                _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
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
            // Closing the cursor and releasing the statement in finally frees both even if mapping
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BannerDetailsEntity getDefaultBanner() {
        // Same active-row filter as getBanner, but only the first row SQLite produces is mapped.
        final String _sql = "SELECT * FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0  LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfBannerName = _cursor.getColumnIndexOrThrow("bannerName");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
            final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
            final BannerDetailsEntity _result;
            // moveToFirst is false when no active row exists, and then the method returns null
            // instead of an entity, so callers must check for it.
            if(_cursor.moveToFirst()) {
                _result = new BannerDetailsEntity();
                final String _tmpBannerName;
                _tmpBannerName = _cursor.getString(_cursorIndexOfBannerName);
                _result.setBannerName(_tmpBannerName);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _result.setImageUrl(_tmpImageUrl);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpLastUpdatedTime;
                _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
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
    public int getBannerCount() {
        final String _sql = "SELECT COUNT(*) from BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields exactly one row, so with no active banners the count itself
            // is 0 and the else branch only covers a cursor that has no rows.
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
        // Only rows with activeStatus other than -1 and 0 take part; MAX compares the stored
        // lastUpdatedTime values and getLong converts the winner.
        final String _sql = "SELECT MAX(lastUpdatedTime) FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final long _result;
            // MAX over no qualifying rows still returns one row holding NULL, so this branch runs
            // and the result comes from getLong on that NULL, not from the else branch.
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
