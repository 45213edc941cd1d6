/*
 * Checks the sync screen that runs after sign-in against the test server: what it stores and how
 * it recovers from a failure. One test compares the stored profile, launcher details, lists and
 * media with the server's data. The other two break the server after sign-in reaches the sync
 * screen but before that screen opens. They check the error text and the Retry button, then repair
 * the server and press Retry until the launcher opens.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.NewPackageActivity;

import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** The content and entitlement sync screen that follows sign-in. */
public class ContentSyncTest extends AppHost {

    /** Profile, launcher details, lists and media stored; favourites and play status from the server. */
    @Test
    public void syncStoresContentAndEntitlements() throws Exception {
        makePaid(MOBILE, 1); // Basic: the news channels 101-103 and 105, no movies
        signIn(MOBILE);

        assertEquals("Asha", new UserEntityServices().getCurrentUser().getFirstName());
        // The logo is expected on the test server's own address, so the expected URL is built with
        // server.url.
        assertEquals(server.url("/api_test/images/logo.png"), new LauncherDetailsEntityServices().getDefaultDetailsEntity().getLogoUrl());
        assertEquals(4, new CategoryEntityServices().getAllCategory().size());
        assertEquals(3, new GenreEntityServices().getAllGenreEntityByCategoryId(1).size());
        assertEquals(3, new LanguageEntityService().getAllLanguages().size());
        // Of the three languages, only English is marked selected.
        List<LanguageEntity> chosen = new LanguageEntityService().getAllSelectedLanguageList();
        assertEquals(1, chosen.size());
        assertEquals("English", chosen.get(0).getLanguage());

        MediaEntity news = new MediaEntityServices().getMediaEntityById(101);
        MediaEntity movie = new MediaEntityServices().getMediaEntityById(201);
        // News 101 is in Basic and plays; movie 201 is not, yet it keeps its favourite flag from
        // the server.
        assertEquals(1, news.getPlayStatus());
        assertEquals(0, movie.getPlayStatus());
        assertTrue(movie.isFavourites());
        assertFalse(news.isFavourites());
    }

    /** A server error stops the sync with its message and Retry, which syncs again. */
    @Test
    public void serverErrorShowsRetry() throws Exception {
        // The sign-in flow is driven up to the sync screen's intent without opening it, so the
        // server can be broken first.
        otpSignIn(openSignIn().get(), MOBILE);
        Intent next = expect(NewPackageActivity.class, Duration.ofSeconds(20));
        JsonObject asha = server.subscriber(MOBILE);
        asha.addProperty("id", 9001); // the server no longer knows the signed-in subscriber
        Activity sync = open(next).get();
        // With the unknown id the sync stops: nothing opens within 3 s, and Retry shows with the
        // server error text.
        assertNull(runFor(Duration.ofSeconds(3)));
        View retry = sync.findViewById(R.id.bt_re_try);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("Unable to connect the server!!! Try Again after a while",
                ((TextView) sync.findViewById(R.id.tv_status)).getText().toString());

        // Restoring id 1001 lets the Retry run reach the launcher.
        asha.addProperty("id", 1001);
        retry.performClick();
        expect(LaunchActivity.class, Duration.ofSeconds(20));
    }

    /** A media list that failed is downloaded again on Retry, not skipped as already stored. */
    @Test
    public void failedMediaListIsDownloadedOnRetry() throws Exception {
        otpSignIn(openSignIn().get(), MOBILE);
        Intent next = expect(NewPackageActivity.class, Duration.ofSeconds(20));
        JsonArray media = server.data().getAsJsonArray("media");
        media.add(JsonNull.INSTANCE); // the media lists answer 500
        Activity sync = open(next).get();
        assertNull(runFor(Duration.ofSeconds(3)));
        // A media list failure reports the Edge server message, unlike the profile failure in the
        // test above.
        assertEquals("Unable to connect the Edge server!!! Try Again after a while",
                ((TextView) sync.findViewById(R.id.tv_status)).getText().toString());

        // Removing the null entry again restores the lists; Retry must fetch them, so channel 101
        // is then found with its title.
        media.remove(media.size() - 1);
        sync.findViewById(R.id.bt_re_try).performClick();
        expect(LaunchActivity.class, Duration.ofSeconds(20));
        assertEquals("City News 24", new MediaEntityServices().getMediaEntityById(101).getTitle());
    }
}
