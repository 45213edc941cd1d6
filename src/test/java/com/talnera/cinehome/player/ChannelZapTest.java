/*
 * Tests switching channels inside the player by channel-up and channel-down keys, typed numbers
 * and the genre list. Each switch checks the title shown and the STARTED or STOPPED heartbeats
 * that reported reads back from the server. Only heartbeats after PlayerHost's mark are counted,
 * so earlier tests do not leak in. Every case checks that channel 104 is refused or skipped while
 * the others play.
 */
package com.talnera.cinehome.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.gson.JsonArray;
import com.talnera.cinehome.R;

import net.talnera.android.dft_module.entity.services.MediaEntityServices;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * With the Basic package channel 104 is not playable. Asha prefers no language here, so
 * every channel is in the line-up: 101 and 102 (News), 103 and 105 (Entertainment), 104 (Sports).
 */
public class ChannelZapTest extends PlayerHost {

    /**
     * JUnit runs PlayerHost's markHeartbeats before this, so the mark precedes all the heartbeats
     * of the test.
     */
    @Before
    public void basicPackageNoLanguage() {
        makePaid(MOBILE, 1);
        // An empty languageIds array is the no-preference case that keeps all five channels in the
        // line-up.
        server.subscriber(MOBILE).add("languageIds", new JsonArray());
    }

    @Test
    public void channelUpAndDownSkipTheUnplayableChannel() throws Exception {
        Activity player = open(tune(home(), "103")).get();
        // The 2 s run lets the channel start, so its title is shown before it is read.
        runFor(Duration.ofSeconds(2));
        assertEquals("Chennai Live", shownText(player, R.id.tv_title));

        // Up from 103 the next playable channel is 105, so 104 is passed over.
        press(player, KeyEvent.KEYCODE_CHANNEL_UP);
        runFor(Duration.ofSeconds(2));
        assertEquals("Filmi Hits", shownText(player, R.id.tv_title));
        assertNotNull(reported("105", "STARTED"));
        // The channel left gets the STOPPED report, not the one switched to.
        assertEquals("0", reported("103", "STOPPED"));
        assertNull(reported("105", "STOPPED"));

        // Down from 105 skips 104 again and lands on 103. No STARTED report for 104 shows it never
        // played, even briefly.
        press(player, KeyEvent.KEYCODE_CHANNEL_DOWN);
        runFor(Duration.ofSeconds(2));
        assertEquals("Chennai Live", shownText(player, R.id.tv_title));
        assertNull(reported("104", "STARTED"));
        assertEquals("0", reported("105", "STOPPED"));
    }

    /** With no channel playable any more (as a package expiry leaves them), CH+ ends in the refusal. */
    @Test
    public void channelUpWithNoPlayableChannelIsRefused() throws Exception {
        Activity player = open(tune(home(), "103")).get();
        runFor(Duration.ofSeconds(2));
        // Clears every local play status, so no channel counts as playable, while 103 keeps
        // playing.
        new MediaEntityServices().resetAllMediaPlayStatusOnly();

        press(player, KeyEvent.KEYCODE_CHANNEL_UP);
        // The toast is read straight after the key press, before any run of the clock, and the
        // title stays on 103.
        assertEquals("This channel is not available in your package, please contact your operator",
                ShadowToast.getTextOfLatestToast());
        runFor(Duration.ofSeconds(2));
        assertEquals("Chennai Live", shownText(player, R.id.tv_title));
    }

    @Test
    public void numberEntryAndTheGenreListRefuseTheUnplayableChannel() throws Exception {
        Activity player = open(tune(home(), "101")).get();
        runFor(Duration.ofSeconds(2));
        // Digits typed in the player work as on home: 104 gets the no-playback message, while 102
        // then plays.
        type(player, "104");
        runFor(Duration.ofSeconds(3));
        assertEquals(player.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());
        type(player, "102");
        runFor(Duration.ofSeconds(3));
        assertEquals("Desh Samachar", shownText(player, R.id.tv_title));

        runFor(Duration.ofSeconds(5));
        // With the channel info gone, OK opens the channel list on "All Genre"; right and left step the genres.
        press(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("All Genre", shownText(player, R.id.tv_channels_genre));
        // Three steps right from All Genre land on Sports, and one step left from there lands on
        // Entertainment.
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Sports", shownText(player, R.id.tv_channels_genre));
        // The 200 ms run lets the list show the genre's channels before one is pressed by its
        // name.
        runFor(Duration.ofMillis(200));
        press(player, "Star Arena Sports");
        assertEquals("This channel is not available in your package, please contact your operator",
                ShadowToast.getTextOfLatestToast());
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Entertainment", shownText(player, R.id.tv_channels_genre));
        runFor(Duration.ofMillis(200));
        press(player, "Filmi Hits");
        runFor(Duration.ofSeconds(2));
        assertEquals("Filmi Hits", shownText(player, R.id.tv_title));
        assertNotNull(reported("105", "STARTED"));
    }
}
