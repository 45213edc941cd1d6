package com.talnera.cinehome.player;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnera.cinehome.AppHost;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.time.Duration;

/** The player tests: the subscriber signs in, goes home and reaches the player from there. */
abstract class PlayerHost extends AppHost {

    /** The played durations the server keeps from the heartbeats (mediaPlayRequest), by media id. */
    static JsonObject watched() {
        return server.subscriber(MOBILE).getAsJsonObject("watched");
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
