/*
 * Declares the storage operations on LauncherDetailsEntity records: writes that return new row
 * ids, updates and deletes, counts, lookups by id or for a default record, and three reads that
 * return a single text value each.
 */
package net.talnera.android.dft_module.persistence.dao;

import java.util.List;

import net.talnera.android.dft_module.entities.LauncherDetailsEntity;

public interface LauncherDetailsEntityDao {
    long[] addAllLauncherDetailsEntities(List<LauncherDetailsEntity> launcherDetailsEntityList);

    long addLauncherDetailsEntity(LauncherDetailsEntity launcherDetailsEntity);

    void deleteLauncherDetailsEntity(LauncherDetailsEntity launcherDetailsEntity);

    void updateLauncherDetailEntities(List<LauncherDetailsEntity> launcherDetails);

    void updateLauncherDetailsEntity(LauncherDetailsEntity launcherDetails);

    void deleteAll();

    void deleteById(int id);

    int getLauncherDetailsCount();

    LauncherDetailsEntity getLauncherDetailsEntityById(int id);

    List<LauncherDetailsEntity> getAllLauncherDetailsEntityList();

    LauncherDetailsEntity getDefaultLauncherDetails();

    String getaboutUsDetailsFromDb();

    String gettermsDetailsFromDb();

    String getprivacyDetailsFromDb();
}
