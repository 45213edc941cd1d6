/*
 * Declares the Room database operations for ErrorReportEntity: single and list inserts and updates
 * that replace on conflict, deletion by entity, by id or of all rows, and reads of every row or of
 * one row by id.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.ErrorReportEntity;

public interface ErrorReportEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] addAllCategories(List<ErrorReportEntity> errorReportEntityies);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long addErrorReportEntity(ErrorReportEntity errorReportEntityies);

    @Delete
    public  void deleteErrorReportEntity(ErrorReportEntity errorReportEntityies);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    public  void updateErrorReportEntity(ErrorReportEntity errorReportEntityies);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    public  void updateCategories(List<ErrorReportEntity> errorReportEntityies);

    /**
     * The category_id parameter fills the :category_id placeholder, and the match is on the id
     * column.
     */
    @Query("DELETE FROM ErrorReportEntity WHERE id =:category_id")
    public void deleteById(int category_id);

    @Query("DELETE FROM ErrorReportEntity")
    public void deleteAll();

    @Query("SELECT * FROM ErrorReportEntity ")
    public List<ErrorReportEntity> getAllErrorReportEntityList();

    /**
     * Room returns null when no row has the given id.
     */
    @Query("SELECT * FROM ErrorReportEntity WHERE id =:category_id")
    public ErrorReportEntity getErrorReportEntityById(int category_id);

}
