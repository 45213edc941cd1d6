/*
 * Declares the Room DAO for LanguageEntity. It offers single and bulk REPLACE inserts and updates,
 * delete by entity, bulk deletes, and queries limited to rows whose activeStatus is neither -1 nor
 * 0, plus reads and writes of the per-row isSelectedByUser flag. deleteMediaRelations finds
 * relation rows through the ids of inactive LanguageEntity rows, so it has to run before
 * deleteAllInActive removes those rows.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;

@Dao
public interface LanguageEntityDao
{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] addAllLanguages(List<LanguageEntity> languages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long addLanguage(LanguageEntity language);

    @Delete
    public void deleteLanguage(LanguageEntity language);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateLanguage(LanguageEntity language);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateLanguages(List<LanguageEntity> language);

    @Query("DELETE FROM LanguageEntity")
    public void deleteAll();


    @Query("DELETE FROM LanguageEntity WHERE activeStatus == -1 OR  activeStatus==0 ")
    public void deleteAllInActive();

    @Query("DELETE FROM MediaAndLanguageRelationEntity WHERE languageId IN (SELECT id FROM LanguageEntity WHERE activeStatus==-1 OR  activeStatus==0)")
    public void deleteMediaRelations();

    @Query("SELECT * FROM LanguageEntity WHERE   activeStatus != -1 AND activeStatus != 0 ")
    public List<LanguageEntity> getAllLanguagesList();

    @Query("SELECT * FROM LanguageEntity WHERE id =? AND activeStatus != -1 AND activeStatus != 0 ")
    public LanguageEntity getLanguageById(int id);

    @Query("SELECT COUNT(*) from LanguageEntity WHERE   activeStatus != -1 AND activeStatus != 0 ")
    public int countLanguagesInDb();

    @Query("SELECT * FROM LanguageEntity WHERE isSelectedByUser ==1 and   activeStatus != -1 AND activeStatus != 0 ")
    public List<LanguageEntity> getAllSelectedLanguagesList();

    /**
     * The argument goes straight into LIKE, so the caller supplies any wildcard. "en%" matches
     * selected, active names beginning with "en", while "en" alone matches only a name equal to
     * "en", ignoring ASCII case in SQLite.
     */
    @Query("SELECT * FROM LanguageEntity WHERE isSelectedByUser ==1 and  name LIKE :language  and   activeStatus != -1 AND activeStatus != 0 ")
    public List<LanguageEntity> getAllLanguagesStartsWith(String language);

    @Query("UPDATE LanguageEntity SET isSelectedByUser = 1 WHERE id=? ")
    public void setLanguageSelectedStatusById(int id);

    /**
     * Sets isSelectedByUser to 0 on every row, the same statement as
     * clearAllLanguageUserSelection.
     */
    @Query("UPDATE LanguageEntity SET isSelectedByUser = 0")
    public void setAllLanguagesAsSelectedByUser();

    /**
     * No activeStatus filter here, so selected inactive languages are counted too.
     */
    @Query("SELECT count(isSelectedByUser) FROM LanguageEntity WHERE isSelectedByUser == 1 ")
    public int getSelectedLanguagesCount();

    /**
     * The inner query makes one row per distinct isSelectedByUser value among active languages. If
     * any such row exists, the outer CASE yields 0, which is read as false.
     */
    @Query("SELECT CASE WHEN count(count_tmp) > 0 THEN 0 ELSE 1 end result FROM (SELECT count(*) count_tmp FROM LanguageEntity WHERE   activeStatus != -1 AND activeStatus != 0  GROUP BY isSelectedByUser) group by result")
    public boolean getAllLanguagesAsSelectedByUser();

    /**
     * Unlike the other selection reads, this one checks a single language by id and skips inactive
     * rows.
     */
    @Query("SELECT isSelectedByUser FROM LanguageEntity WHERE id=? AND  activeStatus != -1 AND activeStatus != 0  ")
    public boolean getLanguageSelectionStatus(int languageId);

    @Query("UPDATE LanguageEntity SET isSelectedByUser = 0")
    void clearAllLanguageUserSelection();

    @Query("SELECT MAX(lastUpdatedTime) FROM LanguageEntity WHERE   activeStatus != -1 AND activeStatus != 0")
    long getLastUpdatedTimeStamp();


}
