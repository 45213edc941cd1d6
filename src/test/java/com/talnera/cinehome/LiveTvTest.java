/*
 * Checks the Live TV screen of the home activity: which channels appear in which genre rows for
 * the subscriber's chosen languages, and what clicking a channel does. A channel outside the
 * package starts nothing and shows the no-playback toast. Once the package is active on the
 * server, the next click reloads the app through LaunchActivity. Offline, the same click leaves a
 * no-content screen asking to check the connection.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.talnera.cinehome.leanback.fragment.NoContentFragment;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Live TV channels by genre, with the package refresh an unplayable channel asks for. */
public class LiveTvTest extends ScreensHost {

    @Test
    public void channelsComeInGenreRowsOfTheChosenLanguagesInTheirOrder() throws Exception {
        makePaid(MOBILE, 2);
        // The subscriber's languageIds array is edited in place before home() opens, so the rows
        // the app builds follow the new list.
        JsonArray languages = server.subscriber(MOBILE).getAsJsonArray("languageIds");
        // Dropping the first id and appending 2 then 1 sets an explicit order, and the expected
        // rows put Desh Samachar ahead of City News 24 within News.
        languages.remove(0);
        languages.add(2);
        languages.add(1);
        FragmentActivity home = home();

        Fragment liveTv = shown(home);
        // Hindi before English; Tamil (Chennai Live) is not chosen.
        assertEquals(Arrays.asList("News: Desh Samachar, City News 24", "Entertainment: Filmi Hits",
                "Sports: Star Arena Sports"), rows(liveTv));
        click(liveTv, "News", "City News 24");
        // The player is started with the channel's media_id extra, and 101 is the id City News 24
        // carries.
        assertEquals(101, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
    }

    @Test
    public void anUnplayableChannelAsksForThePackageWhichTheServerThenUpdates() throws Exception {
        FragmentActivity home = home();
        click(shown(home), "News", "City News 24");
        // Without the package, the click starts no activity within two seconds; only the
        // no-playback toast appears.
        assertNull(runFor(Duration.ofSeconds(2)));
        assertEquals(home.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());

        // The operator activates the package; the next click finds it.
        makePaid(MOBILE, 2);
        click(shown(home), "News", "City News 24");
        // With the package now on the server, the click triggers the refresh: a LaunchActivity
        // intent, the success toast and the home activity finishing, so the reload replaces it.
        Intent reload = expect(LaunchActivity.class, Duration.ofSeconds(5));
        assertEquals("your package updated successfully .", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());

        // The reloaded home gets two seconds to load before a channel of another genre is played.
        home = (FragmentActivity) open(reload).get();
        runFor(Duration.ofSeconds(2));
        click(shown(home), "Sports", "Star Arena Sports");
        assertEquals(104, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
    }

    @Test
    public void offlineTheRefreshSaysToCheckTheConnection() throws Exception {
        FragmentActivity home = home();
        online(false);
        click(shown(home), "News", "City News 24");
        assertNull(runFor(Duration.ofSeconds(1)));
        assertEquals(home.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());
        // Offline, the refresh fails and the container is swapped for NoContentFragment, which
        // shows the check_internet text.
        assertTrue(shown(home) instanceof NoContentFragment);
        assertTrue(texts(home).contains(home.getString(R.string.check_internet)));
    }
}
