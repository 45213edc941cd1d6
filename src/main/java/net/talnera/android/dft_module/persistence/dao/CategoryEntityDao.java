/*
 * Declares Room operations on category rows: inserts that overwrite on key conflict, updates and
 * deletes by entity or localId, reads filtered on activeStatus, and bulk clears of the media,
 * media-genre and genre tables.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;

/**
 * Description: This class define a interface for Category Entity with access object
 * operation
 */
@Dao
public interface CategoryEntityDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long[] addAllCategories(List<CategoryEntity> categories);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long addCategory(CategoryEntity category);

	@Update
	void updateCategory(CategoryEntity category);

	@Update
	void updateCategories(List<CategoryEntity> categories);

	@Delete
	void deleteCategory(CategoryEntity category);

	@Query("DELETE FROM CategoryEntity")
	void deleteAll();

	/**
	 * Removes every row whose activeStatus is anything but 1, so 0, -1 and any other value go; the
	 * count and full list below exclude only -1.
	 */
	@Query("DELETE FROM CategoryEntity WHERE activeStatus != 1")
	void deleteAllInActive();

	/**
	 * Room returns null when no row has that localId.
	 */
	@Query("SELECT * FROM CategoryEntity WHERE localId = :id")
	CategoryEntity getCategoryById(final int id);

	@Query("SELECT COUNT(*) from CategoryEntity WHERE activeStatus != -1 ")
	int getCategoryCount();

	@Query("SELECT MAX(lastUpdatedTime) FROM CategoryEntity WHERE activeStatus != -1")
	long getLastUpdatedTimeStamp();

	@Query("SELECT * FROM CategoryEntity WHERE activeStatus != -1")
	List<CategoryEntity> getAllCategoryList();

	/**
	 * Unlike getAllCategoryList, this drops status 0 rather than -1, and also leaves out the rows
	 * with localId 28 and 29.
	 */
	@Query("SELECT * FROM CategoryEntity WHERE activeStatus != 0 AND localId != 28 AND localId != 29")
	List<CategoryEntity> getAllDelightCategoryList();

	@Query("Delete From CategoryEntity where localId = :id")
	void deleteById(final int id);

	/**
	 * Clears the whole MediaEntity table with no category filter; the same holds for the two
	 * deletes that follow.
	 */
	@Query("Delete From MediaEntity")
	void deleteRelatedMedia();

	@Query("Delete From MediaGenreEntity")
	void deleteRelatedMediaGenreRelation();

	@Query("Delete From Genre")
	void deleteRelatedGenre();
}
