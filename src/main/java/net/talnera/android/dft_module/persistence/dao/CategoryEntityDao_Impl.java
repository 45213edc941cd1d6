/*
 * Stores CategoryEntity rows in a Room database and reads them back, implementing
 * CategoryEntityDao over the one RoomDatabase passed to the constructor. The constructor builds
 * insert, delete and update adapters and reusable statements for fixed delete queries. Each write
 * method runs its work in a transaction that commits only once setTransactionSuccessful has been
 * reached. Each read method maps cursor columns by name onto new CategoryEntity objects. The
 * related-row deletes pick categories by the same inactive test as deleteAllInActive, so they must
 * run before it; once the inactive categories are gone, their subqueries match nothing.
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

import net.talnera.android.dft_module.entities.CategoryEntity;

public final class CategoryEntityDao_Impl implements CategoryEntityDao {
  /**
   * All adapters and statements are bound to this database, and every write method opens and
   * closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE below, so a row whose key clashes with a stored row replaces it
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryEntity;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse; callers take it with
   * acquire and must give it back with release, which the methods below do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedMedia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedGenre;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedMediaGenreRelation;

  public CategoryEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL: an entity with localId 0 binds NULL into
        // that column, while localId 5 is stored as 5.
        return "INSERT OR REPLACE INTO `CategoryEntity`(`categoryText`,`sortOrder`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // A null category text is bound as SQL NULL through bindNull instead of being passed to
        // bindString.
        if (value.getCategoryText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryText());
        }
        // Bind positions follow the column order of the INSERT above: 2 sortOrder, 3
        // lastUpdatedTime, 4 localId, 5 id, 6 activeStatus.
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getLastUpdatedTime());
        stmt.bindLong(4, value.getLocalId());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by localId alone, so all other fields of the entity passed in play no
        // part in the delete.
        return "DELETE FROM `CategoryEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders set the columns and the seventh is the WHERE key. Under OR REPLACE, new
        // values that clash with a unique constraint on another row cause that other row to be
        // removed.
        return "UPDATE OR REPLACE `CategoryEntity` SET `categoryText` = ?,`sortOrder` = ?,`lastUpdatedTime` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getCategoryText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryText());
        }
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getLastUpdatedTime());
        stmt.bindLong(4, value.getLocalId());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getActiveStatus());
        // Position 7 repeats localId as the row to match, so an entity can only update the row
        // stored under its own current localId.
        stmt.bindLong(7, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the id column, not on localId as the entity delete adapter does.
        final String _query = "DELETE FROM CategoryEntity WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows count as inactive when activeStatus is -1 or 0. The read methods below exclude only
        // -1, so a row with status 0 still appears in them.
        final String _query = "DELETE FROM CategoryEntity WHERE activeStatus == -1 OR activeStatus==0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelatedMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Media rows are found through their categoryId being the id of an inactive category. This
        // works only while those category rows still exist.
        final String _query = "DELETE FROM MediaEntity WHERE categoryId IN (SELECT id FROM CategoryEntity WHERE activeStatus==-1 OR activeStatus==0)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelatedGenre = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenreEntity WHERE categoryId IN (SELECT id FROM CategoryEntity WHERE activeStatus==-1 OR activeStatus==0)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelatedMediaGenreRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaAndGenreRelationEntity WHERE categoryId IN (SELECT id FROM CategoryEntity WHERE activeStatus==-1 OR activeStatus==0)";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllCategories(List<CategoryEntity> CategoryEntityies) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // none of the list is kept.
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the input list.
      long[] _result = __insertionAdapterOfCategoryEntity.insertAndReturnIdsArray(CategoryEntityies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addCategory(CategoryEntity CategoryEntityies) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted or replacing row.
      long _result = __insertionAdapterOfCategoryEntity.insertAndReturnId(CategoryEntityies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(CategoryEntity CategoryEntityies) {
    __db.beginTransaction();
    try {
      // A localId that matches no row deletes nothing and raises no error.
      __deletionAdapterOfCategoryEntity.handle(CategoryEntityies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(CategoryEntity CategoryEntityies) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryEntity.handle(CategoryEntityies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(List<CategoryEntity> CategoryEntityies) {
    __db.beginTransaction();
    try {
      // Every entity in the list is updated inside this one transaction, so a failure part way
      // through rolls all of them back.
      __updateAdapterOfCategoryEntity.handleMultiple(CategoryEntityies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int category_id) {
    // The statement is acquired before the transaction begins and is released in finally, so it
    // returns to reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for binding; only rows whose id equals it are removed.
      _stmt.bindLong(_argIndex, category_id);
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
      // With no WHERE clause, every category row is removed. Rows in the media, genre and relation
      // tables are left untouched.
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
  public void deleteRelatedMedia() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedMedia.acquire();
    __db.beginTransaction();
    try {
      // Like the other related deletes, this one binds no arguments; the subquery alone picks
      // which rows go.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRelatedMedia.release(_stmt);
    }
  }

  @Override
  public void deleteRelatedGenre() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedGenre.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRelatedGenre.release(_stmt);
    }
  }

  @Override
  public void deleteRelatedMediaGenreRelation() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedMediaGenreRelation.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRelatedMediaGenreRelation.release(_stmt);
    }
  }

  @Override
  public List<CategoryEntity> getAllCategoryList() {
    // Only activeStatus -1 is filtered out, so inactive rows with status 0 are still listed.
    final String _sql = "SELECT * FROM CategoryEntity WHERE activeStatus != -1 ";
    // The 0 is the number of bound arguments, as this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the mapping does not depend on column order. A missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfCategoryText = _cursor.getColumnIndexOrThrow("categoryText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // The list is sized from the cursor's row count, and an empty table gives an empty list, not
      // null.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        _item = new CategoryEntity();
        final String _tmpCategoryText;
        _tmpCategoryText = _cursor.getString(_cursorIndexOfCategoryText);
        _item.setCategoryText(_tmpCategoryText);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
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
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryEntity getCategoryById(int category_id) {
    final String _sql = "SELECT * FROM CategoryEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryText = _cursor.getColumnIndexOrThrow("categoryText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final CategoryEntity _result;
      // Only the first matching row is read; when no row has this id, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CategoryEntity();
        final String _tmpCategoryText;
        _tmpCategoryText = _cursor.getString(_cursorIndexOfCategoryText);
        _result.setCategoryText(_tmpCategoryText);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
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
  public int getCategoryCount() {
    // Counts only rows whose activeStatus is not -1. For example, three rows with statuses 1, 0
    // and -1 give a count of 2.
    final String _sql = "SELECT COUNT(*) from CategoryEntity WHERE activeStatus != -1";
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
    // Returns the largest lastUpdatedTime among rows whose activeStatus is not -1.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM CategoryEntity WHERE activeStatus != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryEntity> getAllDelightCategoryList() {
    // Besides rows with activeStatus -1, rows with id 1 and id 2 are left out. DISTINCT compares
    // whole rows, across all six columns.
    final String _sql = "SELECT DISTINCT * FROM CategoryEntity WHERE activeStatus != -1 AND id != 1 AND id != 2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryText = _cursor.getColumnIndexOrThrow("categoryText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        _item = new CategoryEntity();
        final String _tmpCategoryText;
        _tmpCategoryText = _cursor.getString(_cursorIndexOfCategoryText);
        _item.setCategoryText(_tmpCategoryText);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        final long _tmpLastUpdatedTime;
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
      _cursor.close();
      _statement.release();
    }
  }
}
