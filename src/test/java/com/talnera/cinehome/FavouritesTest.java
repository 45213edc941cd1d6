/*
 * Checks the Favourites menu entry. Items are grouped by category and open the player or the movie
 * details, a removal made in details shows once the home screen resumes, and an empty list gives
 * the no-content screen.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.fragment.NoContentFragment;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** Favourites: the favourite items by category, read again each time the screen is shown. */
public class FavouritesTest extends ScreensHost {

    @Test
    public void favouritesShowByCategoryAndFollowAChangeMadeMeanwhile() throws Exception {
        makePaid(MOBILE, 2);
        // Adding channel 101 on the server before sign-in makes the sync store it as a favourite
        // next to the movie.
        server.subscriber(MOBILE).getAsJsonArray("favouriteIds").add(101);
        ActivityController<? extends Activity> controller = open(signIn(MOBILE));
        FragmentActivity home = (FragmentActivity) controller.get();
        runFor(Duration.ofSeconds(2));

        // Index 3 is Favourites in the home menu.
        Fragment favourites = menu(home, 3);
        assertEquals(Arrays.asList("Live TV: City News 24", "Movies: The Last Harbour"), rows(favourites));
        click(favourites, "Live TV", "City News 24");
        assertEquals(101, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));

        click(favourites, "Movies", "The Last Harbour");
        // The home screen is stopped while details is up, so the restart and resume below are what
        // re-read the list.
        controller.pause().stop();
        Activity details = open(expect(MovieDetailsActivity.class, Duration.ofSeconds(1))).get();
        runFor(Duration.ofSeconds(1));
        press(details, "Remove from Favourites");
        runFor(Duration.ofSeconds(1));
        details.finish();
        controller.restart().start().resume();
        runFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Live TV: City News 24"), rows(shown(home)));
    }

    @Test
    public void withoutFavouritesTheScreenSaysSo() throws Exception {
        // Removing the first favourite id leaves none, which the no-content check relies on.
        server.subscriber(MOBILE).getAsJsonArray("favouriteIds").remove(0);
        FragmentActivity home = home();
        menu(home, 3);
        assertTrue(shown(home) instanceof NoContentFragment);
        assertTrue(texts(home).toString(), texts(home).contains(home.getString(R.string.no_media)));
    }
}
