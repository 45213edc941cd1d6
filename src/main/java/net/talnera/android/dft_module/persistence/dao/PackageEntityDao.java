/*
 * Declares Room operations on PackageEntity rows: REPLACE inserts, lookups and deletes by uid, and
 * bulk deletes. Most filters treat activeStatus '0' as active.
 */
package net.talnera.android.dft_module.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.talnera.android.dft_module.entities.PackageEntity;

@Dao
public interface PackageEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] addAllPackages(List<PackageEntity> packageEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addPackageEntity(PackageEntity packageEntity);

    @Query("select count(*) from PackageEntity WHERE activeStatus=0")
    int getPackagesCount();

    @Query("select * from PackageEntity")
    List<PackageEntity> getAllPackageEntityList();

    @Query("select * from PackageEntity WHERE uid=:id")
    PackageEntity getPackageEntityById(int id);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updatePackageEntity(PackageEntity packageEntity);

    /**
     * Despite the name, this is an insert with REPLACE, so new rows are added and clashing ones
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateCategories(List<PackageEntity> packageEntityList);

    @Delete
    void deletePackageEntity(PackageEntity packageEntity);

    @Query("DELETE FROM PackageEntity WHERE uid =:id")
    void deleteById(int id);

    @Query("DELETE FROM PackageEntity WHERE activeStatus='1'")
    void deleteAllInActive();

    @Query("DELETE FROM PackageEntity")
    void deleteAll();

    /**
     * Returns the newest updatedDate among active packages; MAX over no rows yields SQL NULL.
     */
    @Query("SELECT MAX(updatedDate) FROM PackageEntity WHERE activeStatus='0'")
    long getLastUpdatedTimeStamp();
}
