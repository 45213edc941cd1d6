/*
 * Declares the Room operations on banner rows: inserts that overwrite on key conflict, updates,
 * full or inactive-only deletes, and reads that count any activeStatus other than -1 and 0 as
 * active. Pruning with deleteInActiveBanner leaves exactly the rows the reads return.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;

/**
 * Description: This class define a interface for banner Entity with access object
 * operation
 */
@Dao
public interface BannerDetailsDao {

    /**
     * With REPLACE, a row whose key already exists is deleted and the incoming one inserted, so
     * saving the same banner twice never fails on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addAllBannerDetails(List<BannerDetailsEntity> bannerDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addBanner(BannerDetailsEntity bannerDetails);

    @Update
    void updateBanner(BannerDetailsEntity bannerDetails);

    @Update
    void updateBanners(List<BannerDetailsEntity> bannerDetails);

    @Query("DELETE FROM BannerDetailsEntity")
    void deleteAll();

    /**
     * Deletes every row whose status is -1 or 0, the same rows the reads below hide.
     */
    @Query("DELETE from BannerDetailsEntity WHERE activeStatus = -1 OR activeStatus = 0")
    void deleteInActiveBanner();

    @Query("SELECT * FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0")
    List<BannerDetailsEntity> getBanner();

    /**
     * No ORDER BY is given, so which active row LIMIT 1 returns is left to SQLite; null comes back
     * when none exists.
     */
    @Query("SELECT * FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0  LIMIT 1")
    BannerDetailsEntity getDefaultBanner();

    @Query("SELECT COUNT(*) from BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0 ")
    int getBannerCount();

    @Query("SELECT MAX(lastUpdatedTime) FROM BannerDetailsEntity WHERE activeStatus != -1 AND activeStatus != 0")
    long getLastUpdatedTimeStamp();

}
