/*
 * Declares Room data access for GenreEntity rows. activeStatus picks which rows each read returns:
 * 1 for the regular list and count, 2 for getDelightMedia, while the lookup by id ignores it.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.GenreEntity;

@Dao
public interface GenreEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] addAllGenre(List<GenreEntity> genreEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long addGenre(GenreEntity user);

    @Delete
    void deleteGenre(GenreEntity user);

    @Update
    void updateGenre(GenreEntity user);

    @Update
    public void updateGenre(List<GenreEntity> genreEntities);

    @Query("DELETE FROM GenreEntity")
    void deleteAll();

    @Query("SELECT * FROM GenreEntity WHERE activeStatus = 1")
    public List<GenreEntity> getAllGenreList();

    @Query("SELECT COUNT(*) from GenreEntity WHERE activeStatus = 1 ")
    public int getGenreCount();

    @Query("SELECT MAX(lastUpdatedTime) FROM GenreEntity WHERE  activeStatus = 1")
    long getLastUpdatedTimeStamp();


    /**
     * Marks every row inactive without deleting any. Rows still at 0 when deleteAllInActive runs
     * are then removed.
     */
    @Query("UPDATE GenreEntity SET activeStatus = 0")
    public void deleteMediaRelations();

    @Query("DELETE FROM GenreEntity WHERE activeStatus = 0")
    public void deleteAllInActive();

    @Query("SELECT * FROM GenreEntity WHERE id =:genreId LIMIT 1")
    public GenreEntity getGenreById(int genreId);

    /**
     * LIMIT 1 caps the returned list at one genre, even though the return type is a list.
     */
    @Query("SELECT * FROM GenreEntity WHERE categoryId =:categoryId AND activeStatus = 1 LIMIT 1")
    public List<GenreEntity> getGenreByCategoryId(int categoryId);

    /**
     * Reads rows with activeStatus 2; DISTINCT drops rows whose every column is equal.
     */
    @Query("SELECT DISTINCT * FROM GenreEntity WHERE activeStatus = 2")
    public List<GenreEntity> getDelightMedia();


}
