package com.talnera.cinehome.player;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnera.cinehome.AppHost;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import org.junit.Before;

import java.time.Duration;

/** The player tests: the subscriber signs in, goes home and reaches the player from there. */
abstract class PlayerHost extends AppHost {

    private static int heartbeatsBefore;

    @Before
    public void markHeartbeats() {
        heartbeatsBefore = server.heartbeats().size();
    }

    /** The played durations the server keeps from the STOPPED heartbeats (mediaPlayRequest), by media id. */
    static JsonObject watched() {
        return server.subscriber(MOBILE).getAsJsonObject("watched");
    }

    /** The played duration of the last heartbeat in this state that this test sent for the media, or null. */
    static String reported(String mediaId, String state) {
        String duration = null;
        synchronized (server) {
            JsonArray all = server.heartbeats();
            for (int i = heartbeatsBefore; i < all.size(); i++) {
                JsonObject report = all.get(i).getAsJsonObject();
                if (report.get("mediaId").getAsString().equals(mediaId) && report.get("mediaPlayState").getAsString().equals(state)) {
                    duration = report.get("playedDuration").getAsString();
                }
            }
        }
        return duration;
    }

    /** Types a channel number on the home screen; returns the player intent it asks for. */
    static Intent tune(Activity home, String number) throws InterruptedException {
        type(home, number);
        return expect(MediaPlayerActivity.class, Duration.ofSeconds(5));
    }

    /** The text of the shown view with this id, or null when none is shown. */
    static String shownText(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
