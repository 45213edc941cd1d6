/*
 * Walks the Delights menu of the home screen, the series grid and the catch-up screen, checking
 * row labels and the media ids of the players they open. Rows read as "row: item, item", and a
 * click names a row and an item. Without a paid package the catch-up row is absent and a series
 * does not open.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnera.cinehome.leanback.catchUp.CatchUpActivity;
import com.talnera.cinehome.leanback.groupGridView.GroupGridActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/** Delights: the other categories and catch-up; a series' seasons; a catch-up channel's days. */
public class DelightsTest extends ScreensHost {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the L keeps the product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void aSeriesOpensItsSeasonsAndAnEpisodePlays() throws Exception {
        makePaid(MOBILE, 2);
        // Index 2 is Delights in the menu Live TV, Movies, Delights, Favourites, Settings.
        Fragment delights = menu(home(), 2);
        assertEquals(Arrays.asList("Kids: Jungle Pals", "Web Series: Harbour Lights", "Catch Up: City News 24, Chennai Live"),
                rows(delights));
        click(delights, "Web Series", "Harbour Lights");
        Intent series = expect(GroupGridActivity.class, Duration.ofSeconds(1));
        // The grid is opened with series id 401, and the episode clicked later plays as 4012.
        assertEquals(401, series.getIntExtra("media_id", 0));

        FragmentActivity seasons = (FragmentActivity) open(series).get();
        runFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Season 1: Harbour Lights S1 E1, Harbour Lights S1 E2", "Season 2: Harbour Lights S2 E1"),
                rows(shown(seasons)));
        click(shown(seasons), "Season 1", "Harbour Lights S1 E2");
        assertEquals(4012, expect(MediaPlayerActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));
    }

    @Test
    public void aCatchUpChannelOpensItsProgrammesByDay() throws Exception {
        makePaid(MOBILE, 2);
        click(menu(home(), 2), "Catch Up", "City News 24");
        Intent channel = expect(CatchUpActivity.class, Duration.ofSeconds(1));

        FragmentActivity catchUp = (FragmentActivity) open(channel).get();
        runFor(Duration.ofSeconds(2));
        // Catch-up days are labelled dd-MM-yyyy, so the expected labels are yesterday and the day
        // before, worked out from now.
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        String yesterday = day.format(new Date(System.currentTimeMillis() - DAY));
        String dayBefore = day.format(new Date(System.currentTimeMillis() - 2 * DAY));
        // Days come in no particular order.
        assertEquals(new HashSet<>(Arrays.asList(yesterday + ": Morning Bulletin, Night Wrap",
                dayBefore + ": Morning Bulletin")), new HashSet<>(rows(shown(catchUp))));
        click(shown(catchUp), yesterday, "Night Wrap");
        Intent play = expect(MediaPlayerActivity.class, Duration.ofSeconds(1));
        assertEquals(9012, play.getIntExtra("media_id", 0));
        // Along with programme 9012, the player also gets caller_id 213.
        assertEquals(213, play.getIntExtra("caller_id", 0));
    }

    @Test
    public void withoutAPackageThereIsNoCatchUpAndNothingOpens() throws Exception {
        FragmentActivity home = home();
        Fragment delights = menu(home, 2);
        assertEquals(Arrays.asList("Kids: Jungle Pals", "Web Series: Harbour Lights"), rows(delights));
        click(delights, "Web Series", "Harbour Lights");
        // Nothing opens; the no-playback toast is shown instead.
        assertNull(runFor(Duration.ofSeconds(1)));
        assertEquals(home.getString(R.string.media_no_playback), ShadowToast.getTextOfLatestToast());
    }
}
