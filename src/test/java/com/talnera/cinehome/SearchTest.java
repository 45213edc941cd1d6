/*
 * Opens the search screen from the search orb of four home menu entries and types queries into the
 * leanback search bar. Each screen's search is limited to its own items. searchFrom clicks a menu
 * entry, presses the orb, asserts the category_id of the MediaSearchActivity intent and opens it.
 * type sets the text, waits a second and formats the result rows with rows(), so a query with no
 * hits yields a header alone with a trailing colon.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BrowseSupportFragment;

import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.search.MediaSearchActivity;
import com.talnera.cinehome.leanback.search.MediaSearchFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Search from the search orb of Live TV, Movies, Favourites and Delights. */
public class SearchTest extends ScreensHost {

    @Test
    public void eachScreenSearchesItsOwnItems() throws Exception {
        makePaid(MOBILE, 2);
        FragmentActivity home = home();

        FragmentActivity search = searchFrom(home, 0, 1);
        // From Live TV (entry 0, category 1) the query news finds both news channels under one
        // results row.
        assertEquals(Arrays.asList("Results for \"news\": City News 24, Desh Samachar"), type(search, "news"));
        // A movie title typed in the channel search gives nothing, so movies are outside its
        // scope.
        assertEquals(Arrays.asList("Nothing found for \"harbour\":"), type(search, "harbour"));

        search = searchFrom(home, 1, 2);
        assertEquals(Arrays.asList("Results for \"harbour\": The Last Harbour"), type(search, "harbour"));
        MediaSearchFragment results = (MediaSearchFragment) shown(search);
        // MediaSearchFragment is its own click listener, so the card click goes through it and
        // opens the details of movie 201.
        click(results.getResultsAdapter(), results, "Results for \"harbour\"", "The Last Harbour");
        assertEquals(201, expect(MovieDetailsActivity.class, Duration.ofSeconds(1)).getIntExtra("media_id", 0));

        search = searchFrom(home, 3, 4);
        // From Favourites (entry 3, category 4), the single letter a matches only the favourite
        // movie.
        assertEquals(Arrays.asList("Results for \"a\": The Last Harbour"), type(search, "a"));

        // Delights is entry 2 with category 5; its results list a series together with each of its
        // episodes.
        search = searchFrom(home, 2, 5);
        assertEquals(Arrays.asList("Results for \"harbour\": Harbour Lights, Harbour Lights S1 E1, Harbour Lights S1 E2,"
                + " Harbour Lights S2 E1"), type(search, "harbour"));
        assertEquals(Collections.singletonList("Nothing found for \"zzz\":"), type(search, "zzz"));
        // Both catch-up channels were stored, not only the last (Chennai Live).
        assertEquals(Arrays.asList("Results for \"news\": City News 24"), type(search, "news"));
    }

    /** Opens a home menu entry, presses its search orb and opens the search screen it asks for. */
    private static FragmentActivity searchFrom(FragmentActivity home, int menuEntry, int categoryId) throws Exception {
        BrowseSupportFragment screen = (BrowseSupportFragment) menu(home, menuEntry);
        // Clicking the title view's search affordance is what makes the screen ask for
        // MediaSearchActivity.
        screen.getTitleViewAdapter().getSearchAffordanceView().performClick();
        Intent intent = expect(MediaSearchActivity.class, Duration.ofSeconds(1));
        // The category id says whose items the search covers; a missing extra reads as 0 and fails
        // here.
        assertEquals(categoryId, intent.getIntExtra("category_id", 0));
        FragmentActivity search = (FragmentActivity) open(intent).get();
        // Half a second lets the search fragment attach before any text is typed into it.
        runFor(Duration.ofMillis(500));
        return search;
    }

    /** Types into the search bar and returns the result rows. */
    private static List<String> type(FragmentActivity search, String text) throws InterruptedException {
        ((EditText) search.findViewById(androidx.leanback.R.id.lb_search_text_editor)).setText(text);
        // One second of looper time lets the query run and the results adapter fill before the
        // rows are read.
        runFor(Duration.ofSeconds(1));
        return rows(((MediaSearchFragment) shown(search)).getResultsAdapter());
    }
}
