/*
 * Keeps a local table of package entities in step with the server and offers simple reads and
 * deletes on it. syncAllPackagesFromServer builds a request from the stored user's id and the
 * device id in user preferences, sends it through ApiCallHandler, writes any returned packages
 * through the DAO and then reports to the optional callback with the same request code. The other
 * methods act on the DAO directly. A user row must already exist before a sync is started.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;

import net.talnera.android.dft_module.entities.PackageEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.PackageEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.PackagesApiClient;
import net.talnera.android.dft_module.restful.requests.GetAllPackagesRequest;
import net.talnera.android.dft_module.restful.responses.GetAllPackagesResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class PackagesEntityService extends ServiceBase {

    PackagesApiClient packagesApiClient;
    PackageEntityDao packageEntityDao;

    /**
     * Both collaborators are obtained once per instance: a Retrofit endpoint from the default web
     * engine and the package DAO from the shared app database.
     */
    public PackagesEntityService() {
        packagesApiClient = WebClientEngine.getDefault().createApiPoint(PackagesApiClient.class);
        packageEntityDao = AppDatabase.getAppDatabase().getPackageEntityDao();
    }

    /**
     * Each callback path passes back the caller's requestCode, so one callback object can tell
     * several requests apart. The callback may be null, in which case a successful result is only
     * written to the database.
     */
    public void syncAllPackagesFromServer(int requestCode, OnRequestProcessedCallback<?> callback) {

        UserEntityServices packageEntityService = new UserEntityServices();
        // A fresh UserEntityServices has no cached user, so this reads the default user from the
        // database; if that lookup yields null, getId throws a NullPointerException before any
        // request is sent.
        UserEntity userEntity = packageEntityService.getCurrentUserEntity();
        String userID = String.valueOf(userEntity.getId());
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetAllPackagesRequest getAllPackagesRequest = new GetAllPackagesRequest(userID, deviceId);

        Call<GetAllPackagesResponse> allPackagesResponseCall = packagesApiClient.getAllPackagesFromServer(getAllPackagesRequest);

        ApiCallHandler<GetAllPackagesResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(allPackagesResponseCall, new ApiCallHandler.OnApiCallResponse<GetAllPackagesResponse>() {
            @Override
            public void onSuccess(GetAllPackagesResponse response) {
                List<PackageEntity> packageDetails = response.getPackageDetails();
                // A null package list is skipped, but the request is still reported as completed.
                if (packageDetails != null) {
                    packageEntityDao.addAllPackages(packageDetails);
                }
                if (callback != null) {
                    callback.onRequestCompleted(requestCode, null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null) {
                    callback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });
    }

    public boolean isDataPresentInDb() {
        return packageEntityDao.getPackagesCount() > 0;
    }

    public long getLastUpdatedTimeStamp() {
        return packageEntityDao.getLastUpdatedTimeStamp();
    }

    @Override
    public void deleteInActiveEntries() {
        packageEntityDao.deleteAllInActive();
    }

    /**
     * Null input is ignored rather than passed to the DAO.
     */
    public void insertAll(List<PackageEntity> packageEntities) {
        if (packageEntities != null) {
            packageEntityDao.addAllPackages(packageEntities);
        }
    }

    public PackageEntity getPackageById(int id){
        return packageEntityDao.getPackageEntityById(id);
    }

    public void deleteAllEntries() {
        packageEntityDao.deleteAll();
    }

}
