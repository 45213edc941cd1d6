package com.talnera.cinehome.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

    /** Signs in and opens the home screen. */
    static Activity home() throws Exception {
        Activity home = open(signIn(MOBILE)).get();
        runFor(Duration.ofSeconds(2));
        return home;
    }

    /** Types a channel number on the home screen; returns the player intent it asks for. */
    static Intent tune(Activity home, String number) throws InterruptedException {
        for (char digit : number.toCharArray()) {
            press(home, KeyEvent.KEYCODE_0 + digit - '0');
        }
        return expect(MediaPlayerActivity.class, Duration.ofSeconds(5));
    }

    static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    /** The text of the shown view with this id, or null when none is shown. */
    static String shownText(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** The shown view that has this text. */
    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text, or the list row or button that holds it. */
    static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }
}
