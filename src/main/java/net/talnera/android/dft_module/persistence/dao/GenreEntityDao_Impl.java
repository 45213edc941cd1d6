/*
 * Stores GenreEntity rows in a RoomDatabase and reads them back. Inserts, updates and single
 * deletes go through adapters, and bulk deletes go through shared pre-compiled statements; all of
 * these are built once in the constructor. Each write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Reads bind their arguments into a pooled
 * RoomSQLiteQuery and copy each cursor row, column by column, into a new GenreEntity. They close
 * the cursor and release the query in finally. Rows whose activeStatus is -1 or 0 count as
 * inactive: the list, count and timestamp reads skip them, and the bulk deletes target them.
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

import net.talnera.android.dft_module.entities.GenreEntity;

@SuppressWarnings("unchecked")
public final class GenreEntityDao_Impl implements GenreEntityDao {
  /**
   * Database passed in by the caller; every adapter, shared statement and query below is bound to
   * it, and all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all seven columns with INSERT OR REPLACE, so an existing row that clashes on a unique
   * constraint is removed and replaced instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGenreEntity;

  /**
   * Deletes by localId alone; the other fields of the passed entity play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGenreEntity;

  /**
   * Rewrites every column of the row whose localId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGenreEntity;

  /**
   * Shared statements are compiled once and lent out by acquire; each method below hands its
   * statement back with release in finally, so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaRelations;

  public GenreEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenreEntity = new EntityInsertionAdapter<GenreEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so an entity whose localId was never set is
        // not stored with 0 and the database chooses the value. Any other localId is written as
        // given and, through OR REPLACE, overwrites a row already holding it.
        return "INSERT OR REPLACE INTO `GenreEntity`(`categoryId`,`genreText`,`sortOrder`,`lastUpdatedTime`,`localId`,`id`,`activeStatus`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenreEntity value) {
        // Placeholder order must match the column list in createQuery: 1 categoryId, 2 genreText,
        // 3 sortOrder, 4 lastUpdatedTime, 5 localId, 6 id, 7 activeStatus.
        stmt.bindLong(1, value.getCategoryId());
        // genreText is the only object-typed field, and a null string has to go through bindNull
        // because bindString rejects null.
        if (value.getGenreText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGenreText());
        }
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindLong(4, value.getLastUpdatedTime());
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getActiveStatus());
      }
    };
    this.__deletionAdapterOfGenreEntity = new EntityDeletionOrUpdateAdapter<GenreEntity>(__db) {
      @Override
      public String createQuery() {
        // A localId that matches no row deletes nothing and raises no error.
        return "DELETE FROM `GenreEntity` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenreEntity value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfGenreEntity = new EntityDeletionOrUpdateAdapter<GenreEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values collide with another row on a unique
        // constraint, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `GenreEntity` SET `categoryId` = ?,`genreText` = ?,`sortOrder` = ?,`lastUpdatedTime` = ?,`localId` = ?,`id` = ?,`activeStatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenreEntity value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getGenreText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGenreText());
        }
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindLong(4, value.getLastUpdatedTime());
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getActiveStatus());
        // Placeholder 8 feeds the WHERE clause with the same localId bound to 5, so the row is
        // found by its current localId and that column keeps its value. For example, an entity
        // with localId 12 changes only the row whose localId is 12.
        stmt.bindLong(8, value.getLocalId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GenreEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets exactly the rows that the read queries below leave out, those with activeStatus
        // -1 or 0.
        final String _query = "DELETE FROM GenreEntity WHERE activeStatus == -1 OR  activeStatus==0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediaRelations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes relation rows that point at an inactive genre's id. The subquery reads
        // GenreEntity, so it finds those ids only while the genre rows still exist; call this
        // before deleteAllInActive.
        final String _query = "DELETE FROM MediaAndGenreRelationEntity WHERE genreId IN (SELECT id FROM GenreEntity WHERE activeStatus==-1 OR  activeStatus==0)";
        return _query;
      }
    };
  }

  @Override
  public long[] addAllGenre(final List<GenreEntity> genreModels) {
    // The whole list is inserted in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row. The returned
    // array holds one rowid per entity, in list order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfGenreEntity.insertAndReturnIdsArray(genreModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addGenre(final GenreEntity genreModel) {
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the inserted or replacing row.
      long _result = __insertionAdapterOfGenreEntity.insertAndReturnId(genreModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGenre(final GenreEntity genreModel) {
    __db.beginTransaction();
    try {
      // handle binds the entity's localId and runs the DELETE inside the open transaction.
      __deletionAdapterOfGenreEntity.handle(genreModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGenre(final GenreEntity genreModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGenreEntity.handle(genreModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGenre(final List<GenreEntity> gen) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. If an exception occurs partway through,
      // the transaction is never marked successful, so none of the earlier updates in the list are
      // kept.
      __updateAdapterOfGenreEntity.handleMultiple(gen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before beginTransaction and released only after endTransaction, so the statement
    // stays out of the pool for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every genre row, whatever its activeStatus.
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
  public void deleteMediaRelations() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaRelations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMediaRelations.release(_stmt);
    }
  }

  @Override
  public List<GenreEntity> getAllGenreList() {
    // The argument count is 0 because the SQL has no placeholders; acquire takes a pooled query
    // object, which release in finally returns.
    final String _sql = "SELECT * FROM GenreEntity WHERE   activeStatus != -1 AND activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these seven columns.
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfGenreText = _cursor.getColumnIndexOrThrow("genreText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      // Sized from getCount so the list needs no growth; no matching rows gives an empty list,
      // never null.
      final List<GenreEntity> _result = new ArrayList<GenreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenreEntity _item;
        _item = new GenreEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpGenreText;
        _tmpGenreText = _cursor.getString(_cursorIndexOfGenreText);
        _item.setGenreText(_tmpGenreText);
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

  @Override
  public GenreEntity getGenreById(final int subCategory_id) {
    // Unlike the other reads, this filter ignores activeStatus, so an inactive genre with this id
    // is still returned.
    final String _sql = "SELECT * FROM GenreEntity WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter subCategory_id is compared against the id column, not categoryId.
    _statement.bindLong(_argIndex, subCategory_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfGenreText = _cursor.getColumnIndexOrThrow("genreText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final GenreEntity _result;
      // Only the first matching row is mapped, and any further matches are ignored; with no match
      // the method returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new GenreEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpGenreText;
        _tmpGenreText = _cursor.getString(_cursorIndexOfGenreText);
        _result.setGenreText(_tmpGenreText);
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
  public List<GenreEntity> getGenreByCategoryId(final int categoryId) {
    // The inner JOIN keeps only genres linked to at least one MediaAndGenreRelationEntity row.
    // DISTINCT collapses the repeats the join produces, so a genre linked to three relation rows
    // appears once.
    final String _sql = "SELECT DISTINCT genre.* FROM GenreEntity genre JOIN MediaAndGenreRelationEntity media_genre ON genre.id = media_genre.genreId WHERE genre.categoryId =? AND genre.activeStatus != -1 AND genre.activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfGenreText = _cursor.getColumnIndexOrThrow("genreText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final List<GenreEntity> _result = new ArrayList<GenreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenreEntity _item;
        _item = new GenreEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpGenreText;
        _tmpGenreText = _cursor.getString(_cursorIndexOfGenreText);
        _item.setGenreText(_tmpGenreText);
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

  @Override
  public int getGenreCount() {
    final String _sql = "SELECT COUNT(*) from GenreEntity WHERE   activeStatus != -1 AND activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) yields one row even when nothing matches, so this branch reads 0 in that case;
        // the else branch covers a cursor with no rows.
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
    // MAX over no active rows still gives one row holding NULL, so moveToFirst succeeds and
    // getLong reads that NULL; the 0 fallback applies only to an empty cursor.
    final String _sql = "SELECT MAX(lastUpdatedTime) FROM GenreEntity WHERE   activeStatus != -1 AND activeStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0l;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GenreEntity> getDelightMedia() {
    // Returns active genres whose categoryId is neither 1 nor 2. Unlike getGenreByCategoryId there
    // is no join, so genres without any media relation are included.
    final String _sql = "SELECT DISTINCT * FROM GenreEntity WHERE categoryId != 1 AND categoryId != 2 AND   activeStatus != -1 AND activeStatus != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfGenreText = _cursor.getColumnIndexOrThrow("genreText");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final int _cursorIndexOfLocalId = _cursor.getColumnIndexOrThrow("localId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("activeStatus");
      final List<GenreEntity> _result = new ArrayList<GenreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenreEntity _item;
        _item = new GenreEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpGenreText;
        _tmpGenreText = _cursor.getString(_cursorIndexOfGenreText);
        _item.setGenreText(_tmpGenreText);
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
