/*
 * Declares Room data access for FaqEntity rows: REPLACE inserts, key-based delete and update, a
 * full wipe, and reads filtered by activeStatus.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.FaqEntity;

@Dao
public interface FaqEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] addAllFaqs(List<FaqEntity> faqEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long addFaq(FaqEntity faqEntity);

    @Delete
    void deleteFaq(FaqEntity faqEntity);

    @Update
    void updateFaq(FaqEntity faqEntity);

    @Update
    public void updateFaqs(List<FaqEntity> faqEntities);

    @Query("DELETE FROM FaqEntity")
    void deleteAll();

    /**
     * Only rows with activeStatus exactly 1 are returned.
     */
    @Query("SELECT * FROM FaqEntity WHERE activeStatus = 1")
    public List<FaqEntity> getFaq();

    /**
     * Takes one row whose activeStatus is neither -1 nor 0. With no ORDER BY, SQLite decides which
     * row comes back, and the result is null when no row qualifies.
     */
    @Query("SELECT * FROM FaqEntity WHERE activeStatus != -1 AND activeStatus != 0  LIMIT 1")
    public FaqEntity getDefaultFaq();


    @Query("SELECT COUNT(*) from FaqEntity WHERE   activeStatus != -1 AND activeStatus != 0 ")
    public int getFaqCount();


    @Query("SELECT MAX(lastUpdatedTime) FROM FaqEntity WHERE  activeStatus = 1")
    long getLastUpdatedTimeStamp();


}
