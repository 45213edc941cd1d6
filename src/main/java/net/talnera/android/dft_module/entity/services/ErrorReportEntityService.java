package net.talnera.android.dft_module.entity.services;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.ErrorReportEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.restful.clients.ErrorReportApiClient;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

/**
 * Uses the analytics API point instead of the default one that the other services use.
 */
public class ErrorReportEntityService extends ServiceBase {

    ErrorReportApiClient errorReportApiClient;
    ErrorReportEntityDao reportEntityDao;

    public ErrorReportEntityService() {
        this.errorReportApiClient = WebClientEngine.getDefault().createApiPointWithAnalyticsApi(ErrorReportApiClient.class);
        this.reportEntityDao = AppDatabase.getAppDatabase().getErrorReportEntityDao();
    }

    @Override
    public void deleteInActiveEntries() {
    }

    public void reportError(int requestCode, ErrorReportEntity errorReportEntity, final OnRequestProcessedCallback<?> callback){
    }

    /**
     * Returns the DAO insert result unchanged.
     */
    public long insertErrorEntity(ErrorReportEntity errorReportEntity) {
        return reportEntityDao.addErrorReportEntity(errorReportEntity);
    }

    public void deleteAllEntries(){

    }
}
