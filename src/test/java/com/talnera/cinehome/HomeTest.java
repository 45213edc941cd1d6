/*
 * Checks the home screen after sign-in: its menu and live TV rows, the data it fetches on opening,
 * tuning by a typed channel number and the back-key exit dialog. ScreensHost helpers open screens,
 * type keys and read rows, and runFor lets the main looper advance.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talnera.cinehome.leanback.fragment.LiveTVGridMainFragment;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The home screen, tuning a channel by its number there, and leaving the app. */
public class HomeTest extends ScreensHost {

    @Test
    public void homeShowsTheCategoryMenuAndLiveTvAndFetchesDurationsAndCounter() throws Exception {
        makePaid(MOBILE, 2);
        Intent intent = signIn(MOBILE);
        // The sync leaves no watched time; the operator changes the counter after the sync.
        assertEquals(0, new MediaEntityServices().getMediaEntityById(201).getWatchedDuration());
        // downTime changes on the server after the sync, so a stored 90 shows that opening home
        // fetches the counter.
        server.data().getAsJsonObject("counter").addProperty("downTime", "90");

        FragmentActivity home = (FragmentActivity) open(intent).get();
        runFor(Duration.ofSeconds(2));

        List<String> labels = rowTexts(home.findViewById(R.id.rv_menu), R.id.tv_title);
        // "Live TV" is category 1's name; without categories the entry reads "Live Channel".
        assertEquals(Arrays.asList("Live TV", "Movies", "Delights", "Favourites", "Settings"), labels);
        assertTrue(shown(home) instanceof LiveTVGridMainFragment);
        assertEquals(Arrays.asList("News: City News 24", "Sports: Star Arena Sports"), rows(shown(home)));
        // The watched duration is 0 after the sync and 20000 once home has opened, so home fetches
        // the durations.
        assertEquals(20000, new MediaEntityServices().getMediaEntityById(201).getWatchedDuration());
        assertEquals("90", PreferenceHelper.getInstance(103).getDownTime());
    }

    @Test
    public void typingAChannelNumberOnTheHomeScreenTunesIt() throws Exception {
        makePaid(MOBILE, 2);
        FragmentActivity home = home();
        type(home, "103");
        // Within 1.5 s nothing opens; after the 2 s wait for more digits, channel 103 tunes.
        assertNull("the number waits 2 s for more digits", runFor(Duration.ofMillis(1500)));

        Intent next = expect(MediaPlayerActivity.class, Duration.ofSeconds(1));
        assertEquals(103, next.getIntExtra("media_id", 0));
    }

    @Test
    public void aChannelNumberOutsideThePackageOrUnknownDoesNotTune() throws Exception {
        // Without a paid package, channel 101 exists but may not play, while 999 and 10 match no
        // channel.
        FragmentActivity home = home();
        type(home, "101");
        assertNull(runFor(Duration.ofSeconds(3)));
        assertEquals(home.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());

        type(home, "999");
        assertNull(runFor(Duration.ofSeconds(3)));
        assertEquals("No Channel found", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the next assert see a new no-channel toast, not the one left
        // from 999.
        ShadowToast.reset();
        type(home, "10");
        assertNull(runFor(Duration.ofSeconds(3)));
        assertEquals("No Channel found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceAsksBeforeLeavingTheApp() throws Exception {
        FragmentActivity home = home();
        // Two presses 3 s apart ask nothing; a next press within the window opens the exit dialog.
        press(home, KeyEvent.KEYCODE_BACK);
        runFor(Duration.ofSeconds(3));
        press(home, KeyEvent.KEYCODE_BACK);
        runFor(Duration.ofMillis(500));
        assertNull("back presses 3 s apart ask nothing", dialog(home, "delete"));

        press(home, KeyEvent.KEYCODE_BACK);
        runFor(Duration.ofMillis(500));
        Dialog exit = dialog(home, "delete").getDialog();
        assertEquals(home.getString(R.string.exit_text), ((TextView) exit.findViewById(R.id.tv_logout)).getText().toString());
        // No dismisses the dialog, and home keeps running.
        exit.findViewById(R.id.bt_exit_no).performClick();
        runFor(Duration.ofSeconds(3));
        assertFalse(home.isFinishing());

        // Two quick presses followed by Yes finish the activity.
        press(home, KeyEvent.KEYCODE_BACK);
        press(home, KeyEvent.KEYCODE_BACK);
        runFor(Duration.ofMillis(500));
        dialog(home, "delete").getDialog().findViewById(R.id.bt_exit_yes).performClick();
        runFor(Duration.ofMillis(500));
        assertTrue(home.isFinishing());
    }
}
