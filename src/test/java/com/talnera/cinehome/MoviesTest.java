/*
 * Exercises the Movies entry of the home menu and the movie details screen. It covers the genre
 * rows filtered by language, opening details with the movie's media_id, and playing, resuming or
 * starting over a watched movie. It also turns the favourite off and on, both online and offline,
 * and checks that a movie outside the package opens nothing. Favourites are checked on the
 * subscriber record the server holds. Watch progress is checked in the local media store.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import net.talnera.android.dft_module.entity.services.MediaEntityServices;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Movies by genre and a movie's details screen: play, resume, start over, favourite. */
public class MoviesTest extends ScreensHost {

    @Test
    public void aMovieOfTheGenreRowsOpensItsDetailsWhichPlayIt() throws Exception {
        makePaid(MOBILE, 2);
        // menu(…, 1) clicks the second home menu entry and returns whatever fragment fy_container
        // then shows.
        Fragment movies = menu(home(), 1);
        // Asha chose English: the Hindi and Tamil comedies are left out.
        assertEquals(Arrays.asList("Action: The Last Harbour, Iron Convoy"), rows(movies));
        click(movies, "Action", "Iron Convoy");
        Intent intent = expect(MovieDetailsActivity.class, Duration.ofSeconds(1));
        assertEquals(204, intent.getIntExtra("media_id", 0));

        // The details activity is opened from the captured intent and gets a second to load before
        // its texts are read.
        Activity details = open(intent).get();
        runFor(Duration.ofSeconds(1));
        assertTrue(texts(details).containsAll(Arrays.asList("Iron Convoy", "Action", "Year: 2022", "English",
                "Trucks, mountains and a heist.", "Play", "Add to Favourites")));
        press(details, "Play");
        assertEquals(204, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
    }

    @Test
    public void aWatchedMovieResumesOrStartsOverAndTurnsFavouriteOnAndOff() throws Exception {
        makePaid(MOBILE, 2);
        click(menu(home(), 1), "Action", "The Last Harbour");
        ActivityController<? extends Activity> controller = open(expect(MovieDetailsActivity.class, Duration.ofSeconds(1)));
        Activity details = controller.get();
        runFor(Duration.ofSeconds(1));
        // Reads watch progress from the app's local media store rather than from the server.
        MediaEntityServices media = new MediaEntityServices();

        press(details, "Resume");
        assertEquals(201, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
        // Resume leaves the stored progress of movie 201 at 20000, while Start Over below resets
        // it to 0 before launching the player.
        assertEquals(20000, media.getMediaEntityById(201).getWatchedDuration());

        press(details, "Start Over");
        assertEquals(201, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
        assertEquals(0, media.getMediaEntityById(201).getWatchedDuration());
        // Pausing and resuming the details screen makes it show its buttons afresh; with progress
        // at 0 it offers Play rather than Resume.
        controller.pause().resume();
        runFor(Duration.ofMillis(500));
        assertTrue(texts(details).contains("Play"));

        press(details, "Remove from Favourites");
        runFor(Duration.ofSeconds(1));
        // Movie 201 starts as a favourite, since the Remove button is shown. One press empties
        // favouriteIds and the next restores it to [201].
        assertEquals("[]", server.subscriber(MOBILE).get("favouriteIds").toString());
        press(details, "Add to Favourites");
        runFor(Duration.ofSeconds(1));
        assertEquals("[201]", server.subscriber(MOBILE).get("favouriteIds").toString());
        assertTrue(texts(details).contains("Remove from Favourites"));
    }

    @Test
    public void offlineTheFavouriteStaysAsItWas() throws Exception {
        makePaid(MOBILE, 2);
        click(menu(home(), 1), "Action", "The Last Harbour");
        Activity details = open(expect(MovieDetailsActivity.class, Duration.ofSeconds(1))).get();
        runFor(Duration.ofSeconds(1));
        // Going offline only after the details have loaded means the buttons reflect the server's
        // state before the failed toggle.
        online(false);

        press(details, "Remove from Favourites");
        runFor(Duration.ofSeconds(1));
        // The failed toggle only toasts check_internet. The Remove button stays, and the server's
        // list is unchanged.
        assertEquals(details.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(details).contains("Remove from Favourites"));
        assertEquals("[201]", server.subscriber(MOBILE).get("favouriteIds").toString());
    }

    @Test
    public void aMovieOutsideThePackageOpensNothing() throws Exception {
        FragmentActivity home = home();
        click(menu(home, 1), "Action", "Iron Convoy");
        // Without makePaid, clicking Iron Convoy starts no details activity and only toasts
        // media_no_playback.
        assertNull(runFor(Duration.ofSeconds(1)));
        assertEquals(home.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());
    }
}
