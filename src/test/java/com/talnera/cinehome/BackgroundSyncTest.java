/*
 * Drives the home screen's hourly background update by hand under Robolectric and checks what it
 * writes to the local store. Each test signs in, edits the test server's JSON, then calls
 * passTheHour. That method pulls the periodic task out of the AutoDataSyncManager singleton's
 * executor by reflection, runs it on its own thread, and lets the reply reach the main looper. The
 * singleton is cleared before every test so each one reads a fresh executor. The cases cover an
 * applied update, a package change that restarts the content sync, an inactive subscriber, an
 * unknown device, an offline hour and scheduler shutdown.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.LoginActivity;
import com.talnera.cinehome.view.activity.NewPackageActivity;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.FaqEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.PackagesEntityService;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The hourly update the home screen schedules and the package-update broadcast. */
@Config(shadows = BackgroundSyncTest.TextToast.class)
public class BackgroundSyncTest extends AppHost {

    private final MediaEntityServices media = new MediaEntityServices();

    /** A new process: no sync manager yet. */
    @Before
    public void noSyncManager() throws Exception {
        // Clearing the static field lets getInstance build a new manager, so a scheduler shut down
        // by an earlier test is not the one read here.
        dropSingleton(AutoDataSyncManager.class, "dataSyncManager");
    }

    /** Updated media keep the subscriber's own flags: the renamed favourite movie and the new channel of his package play. */
    @Test
    public void hourlyUpdateAppliesWhatTheServerSends() throws Exception {
        // Package 2 is paid before sign-in, so the first sync already grants its content; only the
        // server edits below arrive at the hour.
        makePaid(MOBILE, 2);
        open(signIn(MOBILE));
        // Baseline: neither the new channel nor package 2's row is stored yet.
        assertNull(media.getMediaEntityByChannelNumber(106));
        assertNull(new PackagesEntityService().getPackageById(2));
        JsonObject movies = find(server.data().getAsJsonArray("categories"), 2);
        movies.addProperty("categoryText", "Films");
        // A current lastUpdatedTime marks the category as changed since the sign-in sync; the
        // movie gets the same below.
        movies.addProperty("lastUpdatedTime", System.currentTimeMillis());
        JsonObject movie = find(server.data().getAsJsonArray("media"), 201);
        movie.addProperty("title", "The Last Harbour: Director's Cut");
        movie.addProperty("lastUpdatedTime", System.currentTimeMillis());
        addChannel106();
        // Listing 106 in package 2 is what should give the new channel play status 1.
        find(server.data().getAsJsonArray("packages"), 2).getAsJsonArray("media").add(106);

        passTheHour();
        // A null result means the update opened no screen; the asserts then read the store
        // directly.
        assertNull(runFor(Duration.ofSeconds(3)));
        assertEquals("Metro Beat", media.getMediaEntityByChannelNumber(106).getTitle());
        assertEquals(1, media.getMediaEntityByChannelNumber(106).getPlayStatus());
        MediaEntity renamed = media.getMediaEntityById(201);
        assertEquals("The Last Harbour: Director's Cut", renamed.getTitle());
        // The title changes, while the play status and favourite flag from the sign-in sync are
        // kept.
        assertEquals(1, renamed.getPlayStatus());
        assertTrue(renamed.isFavourites());
        assertEquals("Films", new CategoryEntityServices().getCategoryById(2).getCategoryText());
        assertEquals("Premium", new PackagesEntityService().getPackageById(2).getPackName());
        assertEquals(3, new FaqEntityService().getAllFaqEntity().size());
    }

    /** The paid package reaches the app an hour later: its package data goes and the content sync runs again. */
    @Test
    public void packageChangeReSyncsThroughTheBroadcast() throws Exception {
        // Sign-in comes before the payment, so the first sync grants nothing and the paid package
        // is only seen at the hour.
        open(signIn(MOBILE));
        makePaid(MOBILE, 2);

        passTheHour();
        Intent sync = expect(NewPackageActivity.class, Duration.ofSeconds(3));
        // The start comes from outside an activity, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((sync.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Before the new screen runs, stored media and categories are gone but the signed-in user
        // stays.
        assertTrue(media.getAllMediaEntity().isEmpty());
        assertNull(new CategoryEntityServices().getCategoryById(2));
        assertNotNull(new UserEntityServices().getCurrentUserEntity());

        NewPackageActivity screen = (NewPackageActivity) open(sync).get();
        assertEquals(screen.getString(R.string.updating_package),
                ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
        // The full content sync gets up to 20 s before the launcher opens; afterwards channel 104
        // plays under package 2.
        expect(LaunchActivity.class, Duration.ofSeconds(20));
        assertEquals(1, media.getMediaEntityByChannelNumber(104).getPlayStatus());
    }

    /**
     * Setting the profile's activeStatus to 0 on the server makes the hourly check sign the
     * subscriber out: the login screen opens with the session-out toast, the user and media are
     * cleared and the scheduler is shut down.
     */
    @Test
    public void inactiveSubscriberIsSignedOut() throws Exception {
        open(signIn(MOBILE));
        server.subscriber(MOBILE).getAsJsonObject("profile").addProperty("activeStatus", 0);

        ScheduledThreadPoolExecutor scheduler = passTheHour();
        expect(LoginActivity.class, Duration.ofSeconds(3));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.session_out),
                ShadowToast.getTextOfLatestToast());
        assertNull(new UserEntityServices().getCurrentUserEntity());
        assertTrue(media.getAllMediaEntity().isEmpty());
        assertTrue(scheduler.isShutdown());
    }

    /** A device the server no longer knows gets nothing applied, and the home screen stays. */
    @Test
    public void loggedOutDeviceGetsNothing() throws Exception {
        open(signIn(MOBILE));
        // Dropping the first registered device leaves the server without this device, so channel
        // 106 added below must not be stored.
        server.subscriber(MOBILE).getAsJsonArray("devices").remove(0);
        addChannel106();

        passTheHour();
        assertNull(runFor(Duration.ofSeconds(3)));
        assertNull(media.getMediaEntityByChannelNumber(106));
    }

    /** Offline, the hour passes without a change; the next hour brings the update. */
    @Test
    public void offlineHourIsSkipped() throws Exception {
        open(signIn(MOBILE));
        addChannel106();
        // With the network off, the first hour applies nothing; the same task, requeued by
        // passTheHour, picks up channel 106 once the network is back.
        online(false);

        passTheHour();
        assertNull(runFor(Duration.ofSeconds(3)));
        assertNull(media.getMediaEntityByChannelNumber(106));

        online(true);
        passTheHour();
        runFor(Duration.ofSeconds(3));
        assertNotNull(media.getMediaEntityByChannelNumber(106));
    }

    /** Leaving the home screen stops the hourly update. */
    @Test
    public void homeScreenStopsItsScheduler() throws Exception {
        ActivityController<?> home = open(signIn(MOBILE));
        ScheduledThreadPoolExecutor scheduler = scheduler();
        home.pause().stop().destroy();
        assertTrue(scheduler.isShutdown());
    }

    /**
     * Lets the scheduler's hour pass: the periodic task the home screen's executor holds runs off
     * the main thread as the executor's thread would run it, and goes back into the queue for the
     * next hour. The network answer then comes to the main looper.
     */
    private static ScheduledThreadPoolExecutor passTheHour() throws Exception {
        ScheduledThreadPoolExecutor scheduler = scheduler();
        // The queue head is the task due soonest; ScheduledThreadPoolExecutor queues its tasks as
        // RunnableScheduledFuture, hence the cast.
        RunnableScheduledFuture<?> task = (RunnableScheduledFuture<?>) scheduler.getQueue().peek();
        // The delay before the run is kept so the period can be measured from the delay after it.
        long due = task.getDelay(TimeUnit.SECONDS);
        // Taken out of the queue so the executor's own thread cannot also run it; running a
        // periodic task puts it back with its next due time.
        scheduler.getQueue().remove(task);
        // Run on a separate thread and joined, so the main thread stays free and the task has
        // finished before the assert.
        Thread hour = new Thread(task);
        hour.start();
        hour.join();
        // The new delay minus the old one is the period; the added 30 s keeps truncation from
        // losing a minute, e.g. a 3599 s difference becomes 3629 s, which toMinutes turns into 60.
        assertEquals("the update's period", 60, TimeUnit.SECONDS.toMinutes(task.getDelay(TimeUnit.SECONDS) - due + 30));
        return scheduler;
    }

    private static ScheduledThreadPoolExecutor scheduler() throws Exception {
        // Reads the manager's private executor field by reflection.
        return (ScheduledThreadPoolExecutor) field(AutoDataSyncManager.getInstance(), "scheduleTaskExecutor");
    }

    /** A new live channel in the server's data, updated now. */
    private static void addChannel106() {
        // Copying channel 101 gives the new entry every field the app reads, and the deep copy
        // keeps the edits below off 101 itself.
        JsonObject channel = find(server.data().getAsJsonArray("media"), 101).deepCopy();
        channel.addProperty("id", 106);
        channel.addProperty("channelNumber", 106);
        channel.addProperty("title", "Metro Beat");
        channel.addProperty("lastUpdatedTime", System.currentTimeMillis());
        server.data().getAsJsonArray("media").add(channel);
    }

    /**
     * Linear scan on each entry's id; the first match is returned, or null when none matches.
     */
    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses, so the field
        // must be declared there.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * A text toast of an app that targets API 29 has a view holding the text in
     * android.R.id.message, which the app restyles; Robolectric's toast has no view.
     */
    @Implements(Toast.class)
    public static class TextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, int resId, int duration) {
            // Resolves the text and goes through the CharSequence overload, so toasts made from a
            // resource id get the same view.
            return makeText(context, context.getText(resId), duration);
        }

        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // The base shadow still creates the toast, so ShadowToast.getTextOfLatestToast keeps
            // reporting its text.
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView message = new TextView(context);
            // The app looks for its text under android.R.id.message when it restyles the toast.
            message.setId(android.R.id.message);
            message.setText(text);
            FrameLayout view = new FrameLayout(context);
            view.addView(message);
            toast.setView(view);
            return toast;
        }
    }
}
