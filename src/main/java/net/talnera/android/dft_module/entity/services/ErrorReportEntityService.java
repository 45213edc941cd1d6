/*
 * Sends error reports to the server and keeps any that could not be delivered in the local
 * error-report table. reportError builds a request from the entity. Only the error and no-internet
 * paths write the entity through insertErrorEntity, and they do so before notifying the optional
 * callback.
 */
package net.talnera.android.dft_module.entity.services;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.ErrorReportEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.restful.clients.ErrorReportApiClient;
import net.talnera.android.dft_module.restful.requests.ErrorReportRequest;
import net.talnera.android.dft_module.restful.responses.ErrorReportResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class ErrorReportEntityService extends ServiceBase {

    ErrorReportApiClient errorReportApiClient;
    ErrorReportEntityDao reportEntityDao;

    public ErrorReportEntityService() {
        // Built with createApiPointWithAnalyticsApi, unlike the createApiPoint clients of the
        // other services.
        this.errorReportApiClient = WebClientEngine.getDefault().createApiPointWithAnalyticsApi(ErrorReportApiClient.class);
        this.reportEntityDao = AppDatabase.getAppDatabase().getErrorReportEntityDao();
    }

    @Override
    public void deleteInActiveEntries() {
    }

    /**
     * Sends the report to deviceException. The entity names no media, so no media id is sent, and
     * its screen name goes as the video type. A report the server did not get is kept in the
     * table.
     */
    public void reportError(final int requestCode, final ErrorReportEntity errorReportEntity, final OnRequestProcessedCallback<?> callback){
        // The user id is converted with String.valueOf, and the other fields are read from the
        // entity unchanged.
        ErrorReportRequest request = new ErrorReportRequest(String.valueOf(errorReportEntity.getUserId()),
                errorReportEntity.getDeviceId(), null, errorReportEntity.getScreenName(), errorReportEntity.getErrorMessage());

        Call<ErrorReportResponse> call = errorReportApiClient.reportErrorToServer(request);
        new ApiCallHandler<ErrorReportResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<ErrorReportResponse>() {
            @Override
            public void onSuccess(ErrorReportResponse response) {
                // A delivered report is not stored, so only failed reports accumulate.
                if (callback != null)
                    callback.onRequestCompleted(requestCode, null);
            }

            @Override
            public void onError(Call<ErrorReportResponse> call, String message) {
                // Storing happens before the callback, so the entity is in the table by the time
                // the caller hears of the failure.
                insertErrorEntity(errorReportEntity);
                if (callback != null)
                    callback.onRequestFailed(requestCode, message);
            }

            @Override
            public void onInternetFailure(String message) {
                insertErrorEntity(errorReportEntity);
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    public long insertErrorEntity(ErrorReportEntity errorReportEntity) {
        // Returns whatever id the DAO's insert yields. reportError calls it on failure, and
        // callers can also use it directly.
        return reportEntityDao.addErrorReportEntity(errorReportEntity);
    }

    public void deleteAllEntries(){
        reportEntityDao.deleteAll();
    }
}
