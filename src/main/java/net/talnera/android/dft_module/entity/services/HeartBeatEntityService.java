package net.talnera.android.dft_module.entity.services;

import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.restful.clients.AnalyticsApiClient;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

/**
 * Heartbeat service. Its client comes from the analytics API point, not the default one the other
 * services use.
 */
public class HeartBeatEntityService extends ServiceBase {

    AnalyticsApiClient analyticsApiClient = WebClientEngine.getDefault().createApiPointWithAnalyticsApi(AnalyticsApiClient.class);

    public void reportHeartBeat(final int requestCode, String playDuration, int mediaId, String languageId,
                                String genreId, String mediaPlayState, boolean isCatchUp, final OnRequestProcessedCallback <?> callback) {
    }

    @Override
    public void deleteInActiveEntries() {

    }

    public void deleteAllEntries() {

    }
}
