/*
 * Tests the authorization check the player makes when it opens. Each test first makes the
 * subscriber paid and types a channel on home to get the player intent. The server record is then
 * changed before that intent is opened, so the check, not the home screen, sees the change. An
 * expired package sends the player back to LaunchActivity. An empty device list and a zero device
 * limit both end in expectSignedOut.
 */
package com.talnera.cinehome.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talnera.cinehome.R;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.LoginActivity;

import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The player asks the server about the subscriber's package and device when it comes to the
 * front (and every five minutes after).
 */
public class AuthorizationCheckTest extends PlayerHost {

    @Test
    public void expiredPackageGoesBackHome() throws Exception {
        makePaid(MOBILE, 2);
        Intent channel = tune(home(), "101");
        for (JsonElement bought : server.subscriber(MOBILE).getAsJsonArray("packages")) {
            // Moves each bought package's start back 31 days, 2,678,400,000 ms, so it reads as
            // expired. The 31L keeps the product in long, since in int it would pass
            // Integer.MAX_VALUE, 2,147,483,647.
            bought.getAsJsonObject().addProperty("start", System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000);
        }
        Activity player = open(channel).get();

        Intent home = expect(LaunchActivity.class, Duration.ofSeconds(3));
        // LaunchActivity is asked for with media_id 0; the default of -1 makes a missing extra
        // fail.
        assertEquals(0, home.getIntExtra("media_id", -1));
        assertEquals("Your Package has been expired. Please contact your operator", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        // The local play statuses went with the package: the channel number no longer opens the player.
        Activity launch = open(home).get();
        type(launch, "101");
        // No player intent appears within 3 s, and the latest toast is the no-playback message
        // instead.
        assertNull(runFor(Duration.ofSeconds(3)));
        assertEquals(launch.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutElsewhereWipesDataAndSignsIn() throws Exception {
        makePaid(MOBILE, 2);
        Intent channel = tune(home(), "101");
        // An empty devices array alone is enough to make the player sign out.
        server.subscriber(MOBILE).add("devices", new JsonArray());
        expectSignedOut(open(channel).get());
    }

    @Test
    public void deviceLimitExceededWipesDataAndSignsIn() throws Exception {
        makePaid(MOBILE, 2);
        Intent channel = tune(home(), "101");
        // A device limit of zero, with the devices left as they are, gives the same sign-out as
        // above.
        server.subscriber(MOBILE).addProperty("deviceLimit", 0);
        expectSignedOut(open(channel).get());
    }

    /**
     * Shared checks for both sign-out causes: sign-in is asked for within 3 s with the logged-out
     * toast, the player is finishing, and both the stored user and the preference user id are
     * cleared.
     */
    private static void expectSignedOut(Activity player) throws InterruptedException {
        expect(LoginActivity.class, Duration.ofSeconds(3));
        assertEquals("You have been logged out from another device / Your account has been suspended. Please contact your operator",
                ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        assertNull(new UserEntityServices().getCurrentUser());
        assertNull(PreferenceHelper.getInstance(102).getUserId());
    }
}
