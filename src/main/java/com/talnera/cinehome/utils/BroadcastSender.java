/*
 * Unpacks playback details from an incoming broadcast and hands them to reportHeartBeat, creating
 * an analytics API client each time a broadcast is received.
 */
package com.talnera.cinehome.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.talnera.android.dft_module.restful.clients.AnalyticsApiClient;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

public class BroadcastSender extends BroadcastReceiver {
	AnalyticsApiClient analyticsApiClient;

	@Override
	public void onReceive(Context context, Intent intent) {
		analyticsApiClient = WebClientEngine.getDefault().createApiPointWithAnalyticsApi(AnalyticsApiClient.class);
		// Missing extras fall back to defaults: mediaId becomes 0, iscatchup becomes false, and
		// each string extra becomes null.
		int mediaId = intent.getIntExtra("mediaId", 0);
		String languageId = intent.getStringExtra("languageId");
		String genreId = intent.getStringExtra("genreId");
		String playDuration = intent.getStringExtra("playDuration");
		String mediaPlayState = intent.getStringExtra("mediaPlayState");
		boolean iscatchup=intent.getBooleanExtra("iscatchup",false);
		reportHeartBeat(playDuration, mediaId, languageId, genreId, mediaPlayState,iscatchup);

	}

	/**
	 * Takes its parameters in a different order from the extraction above, with playDuration
	 * first, so callers must match this order.
	 */
	public void reportHeartBeat(String playDuration, int mediaId, String languageId, String genreId, String mediaPlayState,boolean iscatchup) {
	}
}
