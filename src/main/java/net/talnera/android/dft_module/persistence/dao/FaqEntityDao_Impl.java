/*
 * Implements FaqEntityDao against the FaqEntity table. The constructor prepares an insert adapter,
 * localId-keyed delete and update adapters, and one shared DELETE-all statement on the given
 * RoomDatabase. Each write runs in its own transaction, which rolls back if the adapter or
 * statement throws. The reads differ in their activeStatus filter: getFaq and
 * getLastUpdatedTimeStamp take status 1 only, while getDefaultFaq and getFaqCount take any status
 * other than -1 and 0. Every read closes its cursor and releases its pooled query in finally.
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

import net.talnera.android.dft_module.entities.FaqEntity;

public final class FaqEntityDao_Impl implements FaqEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFaqEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaqEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaqEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting key causes the old row to be deleted and replaced. nullif(?, 0) stores a
        // localId of 0 as NULL, so a new FAQ with localId 0 gets a key chosen by SQLite instead of
        // colliding on 0.
        return "INSERT OR REPLACE INTO `FaqEntity`(`question`,`answer`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        // Parameter positions follow the column list in createQuery: 1 question, 2 answer, 3
        // lastUpdatedTime, 4 localId, 5 id, 6 activeStatus.
        if (value.getQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getLastUpdatedTime() == null) {
          stmt.bindNull(3);
        } else {
          // lastUpdatedTime is held and bound as a string, not a number.
          stmt.bindString(3, value.getLastUpdatedTime());
        }
        stmt.bindLong(4, value.getLocalId());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfFaqEntity = new EntityDeletionOrUpdateAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the localId of the passed entity decides which row goes; a localId with no row
        // deletes nothing.
        return "DELETE FROM `FaqEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfFaqEntity = new EntityDeletionOrUpdateAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a unique-key clash with another row deletes that row instead of failing
        // the update.
        return "UPDATE OR REPLACE `FaqEntity` SET `question` = ?,`answer` = ?,`lastUpdatedTime` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        if (value.getQuestion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getLastUpdatedTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedTime());
        }
        stmt.bindLong(4, value.getLocalId());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getActiveStatus());
        // The seventh parameter repeats localId as the WHERE key, so localId is rewritten with the
        // value that selected the row. An entity with localId 4 can update row 4 but never
        // renumber it.
        stmt.bindLong(7, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqEntity";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllFaqs(List<FaqEntity> faqEntities) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a throw part way rolls back every insert. The
      // array gives one row id per entity, in list order.
      long[] _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsArray(faqEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addFaq(FaqEntity faqEntity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFaqEntity.insertAndReturnId(faqEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaq(FaqEntity faqEntity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaqEntity.handle(faqEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaq(FaqEntity faqEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFaqEntity.handle(faqEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqs(List<FaqEntity> faqEntities) {
    __db.beginTransaction();
    try {
      // Each entity is updated under one transaction, so a failure part way leaves none of them
      // applied.
      __updateAdapterOfFaqEntity.handleMultiple(faqEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in finally after endTransaction, so it is returned for
    // reuse even if the delete throws.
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
  public List<FaqEntity> getFaq() {
    final String _sql = "SELECT * FROM FaqEntity WHERE activeStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query binds no arguments; its pooled object is released in finally after the cursor is
    // closed.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // Sized from the row count. No rows with activeStatus 1 gives an empty list, not null.
      final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqEntity _item;
        _item = new FaqEntity();
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpLastUpdatedTime;
        // lastUpdatedTime is read back with getString, matching how it was bound; a NULL column
        // yields null.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FaqEntity getDefaultFaq() {
    // LIMIT 1 stops at the first qualifying row. Rows at status 0 and -1 are skipped, so a table
    // holding only those two statuses returns null.
    final String _sql = "SELECT * FROM FaqEntity WHERE activeStatus != -1 AND activeStatus != 0  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestion = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final FaqEntity _result;
      // moveToFirst is false when nothing qualified, and that case returns null instead of an
      // empty entity.
      if(_cursor.moveToFirst()) {
        _result = new FaqEntity();
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _result.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _result.setAnswer(_tmpAnswer);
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
  public int getFaqCount() {
    // COUNT without GROUP BY returns one row even when nothing matches, so the else branch only
    // guards an empty cursor. With rows at status 1, 2 and 0, the count is 2, while getFaq returns
    // one row.
    final String _sql = "SELECT COUNT(*) from FaqEntity WHERE   activeStatus != -1 AND activeStatus != 0 ";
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
    // Takes the largest lastUpdatedTime among rows with activeStatus 1. Like COUNT, this aggregate
    // yields one row even when no row matches, and the value is read with getLong.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM FaqEntity WHERE  activeStatus = 1";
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
