/*
 * Drives the app's start-up through Robolectric activity controllers against the test server that
 * AppHost provides. Each test first sets server, network or sign-in state, then opens the launcher
 * intent. It then either waits for the next activity intent with expect or advances the clock with
 * runFor, and checks screens, dialogs and stored data. Server records are edited in place through
 * server.subscriber and server.data before the splash opens, so its version check reads the edited
 * values. Tests that need a stored user call signIn first; the others start with none.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.talnera.cinehome.view.activity.LoginActivity;
import com.talnera.cinehome.view.activity.NewPackageActivity;
import com.talnera.cinehome.view.activity.SplashActivity;

import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The app from its real manifest, Application and resources, against the stand-in server: the
 * splash's version check and where it leads, its retries, the boot receiver and the network dot.
 */
public class StartUpTest extends AppHost {

    /**
     * With no stored user, a passing check leads only to sign-in. The splash must already be
     * finishing when that intent appears, and the opened screen's title must be the subscriber-id
     * prompt.
     */
    @Test
    public void launcherReachesSignInAfterVersionCheck() throws Exception {
        ActivityController<? extends Activity> splash = open(launcherIntent());

        // expect hands back the started intent rather than a running activity, so the next lines
        // open it themselves.
        Intent next = expect(LoginActivity.class, Duration.ofSeconds(20));
        assertTrue(splash.get().isFinishing());
        Activity login = open(next).get();
        assertEquals(login.getString(R.string.subscriber_id_mobile_number), title(login));
    }

    /** After sign-in, each activity of the manifest opens with the extras its callers pass. */
    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        signIn(MOBILE);
        // Extras are keyed by the activity's simple class name; an activity missing from the map
        // is opened with an empty intent.
        Map<String, Intent> callers = new HashMap<>();
        // Each entry carries the extras that activity reads from its callers; 101 and 201 are the
        // channel and movie the player tests play.
        callers.put("DeviceListActivity", new Intent().putExtra("caller_id", 1111));
        callers.put("NewPackageActivity", new Intent().putExtra("caller_id", LoginActivity.FIRST_CALL));
        callers.put("LaunchActivity", new Intent().putExtra("media_id", 0).putExtra("caller_id", 0));
        callers.put("DetailsSettingActivity", new Intent().putExtra("parent_fragment", "about_us"));
        callers.put("FragmentViewerActivity", new Intent().putExtra("launcher_view_type", 2));
        callers.put("MediaSearchActivity", new Intent().putExtra("category_id", 2));
        callers.put("MediaPlayerActivity", new Intent().putExtra("media_id", 101));
        callers.put("MovieDetailsActivity1", new Intent().putExtra("media_id", 201));
        callers.put("MovieDetailsActivity", new Intent().putExtra("media_id", 201));
        callers.put("CatchUpActivity", new Intent().putExtra("media_id", 101));
        callers.put("GroupGridActivity", new Intent().putExtra("media_id", 401));

        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Fourteen is the number of activities the manifest declares, so adding or removing one
        // fails here first, and its caller extras can then be added to the map.
        assertEquals(14, activities.length);
        StringBuilder failures = new StringBuilder();
        for (ActivityInfo info : activities) {
            // Keeps what follows the last dot, so a.b.MediaPlayerActivity gives
            // MediaPlayerActivity, the key used in callers.
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            // The copy constructor leaves the map's intent untouched, and setClassName points the
            // copy at the manifest's full name.
            Intent intent = new Intent(callers.getOrDefault(name, new Intent())).setClassName(app, info.name);
            // A failure is collected rather than thrown, so one broken activity does not hide the
            // rest; the trace goes to stderr and the name with its exception into the message.
            try {
                // The whole lifecycle is driven, so pause, stop and destroy code runs as well as
                // creation.
                open(intent).pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        // Comparing with an empty string makes the assertion message list every failing activity
        // at once.
        assertEquals("", failures.toString());
    }

    /** An up-to-date app with a stored user goes on to the content sync screen, not to sign-in. */
    @Test
    public void returningUserGoesToContentSync() throws Exception {
        signIn(MOBILE);
        open(launcherIntent());
        Intent next = expect(NewPackageActivity.class, Duration.ofSeconds(20));
        // The splash passes SPLASH_CALL as caller_id, where the sign-in path in the map above
        // passes LoginActivity.FIRST_CALL.
        assertEquals(SplashActivity.SPLASH_CALL, next.getIntExtra("caller_id", 0));
    }

    /** The device logged out on the server: the splash wipes the stored data and opens sign-in. */
    @Test
    public void logoutFlagWipesDataAndSignsIn() throws Exception {
        signIn(MOBILE);
        assertNotNull(new UserEntityServices().getCurrentUser());
        // An empty devices array for the signed-in subscriber is what the splash reads as logged
        // out.
        server.subscriber(MOBILE).add("devices", new JsonArray());
        open(launcherIntent());
        expect(LoginActivity.class, Duration.ofSeconds(20));
        // Checked after expect, so the wipe of the user and categories must be done by the time
        // sign-in is started.
        assertNull(new UserEntityServices().getCurrentUser());
        assertTrue(new CategoryEntityServices().getAllCategory().isEmpty());
    }

    /** A newer version on the server: the update dialog, whose Update opens the store page. */
    @Test
    public void outOfDateAppShowsUpdateDialog() throws Exception {
        server.data().addProperty("latestAppVersion", "1.8"); // the app is "1.7"
        ActivityController<? extends Activity> splash = open(launcherIntent());
        // No activity intent appears within five seconds, so the splash stays on the dialog
        // instead of moving on.
        assertNull(runFor(Duration.ofSeconds(5)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.get().getString(R.string.update_app_message), shadowOf(dialog).getMessage().toString());
        // The Update click must both yield the store intent and finish the splash; both are
        // checked below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = runFor(Duration.ofSeconds(1));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=com.talnera.box.kccl"));
        assertTrue(splash.get().isFinishing());
    }

    /** The version check keeps failing: after the silent retries, the error and Retry, which starts over. */
    @Test
    public void serverErrorsShowRetry() throws Exception {
        signIn(MOBILE);
        JsonObject asha = server.subscriber(MOBILE);
        // The real devices array is kept aside so it can be put back before Retry.
        JsonArray devices = asha.getAsJsonArray("devices");
        asha.add("devices", JsonNull.INSTANCE); // a record the stand-in fails on: it answers 500
        Activity splash = open(launcherIntent()).get();
        View retry = splash.findViewById(R.id.bt_re_try);
        // Ten seconds with no new activity and Retry still hidden show that the first failures are
        // retried without the user.
        assertNull(runFor(Duration.ofSeconds(10)));
        assertEquals(View.GONE, retry.getVisibility()); // the first errors retry silently
        // Waits, bounded by 30 s, for Retry to appear once the silent retries are spent.
        until(() -> retry.getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
        String status = ((TextView) splash.findViewById(R.id.tv_status)).getText().toString();
        // The status is the generic message, a newline, then the server's error text; startsWith
        // lets further text follow it.
        assertTrue(status, status.startsWith(splash.getString(R.string.something_went_wrong) + "\nError: Stand-in server error"));
        // The record is restored before the click, so the restarted splash passes. Retry starts a
        // fresh SplashActivity, which must be opened here, and with a stored user it goes on to
        // content sync.
        asha.add("devices", devices);
        retry.performClick();
        open(expect(SplashActivity.class, Duration.ofSeconds(1)));
        expect(NewPackageActivity.class, Duration.ofSeconds(20));
    }

    /** No network: after the automatic retries, the message and Retry; back online, Retry goes on. */
    @Test
    public void noNetworkShowsRetry() throws Exception {
        // Offline before the splash opens, so its very first network check fails.
        online(false);
        Activity splash = open(launcherIntent()).get();
        View retry = splash.findViewById(R.id.bt_re_try);
        assertNull(runFor(Duration.ofSeconds(10)));
        assertEquals(View.GONE, retry.getVisibility()); // the first checks retry by themselves
        until(() -> retry.getVisibility() == View.VISIBLE, Duration.ofSeconds(20));
        assertEquals(splash.getString(R.string.check_internet),
                ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        // Back online before Retry; with no stored user the new splash leads to sign-in, not to
        // content sync.
        online(true);
        retry.performClick();
        open(expect(SplashActivity.class, Duration.ofSeconds(1)));
        expect(LoginActivity.class, Duration.ofSeconds(20));
    }

    /** The boot broadcast starts the splash. */
    @Test
    public void bootStartsSplash() throws Exception {
        // The broadcast reaches the manifest's boot receiver; its SplashActivity intent is opened
        // by hand, and that splash then runs the usual check through to sign-in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        open(expect(SplashActivity.class, Duration.ofSeconds(1)));
        expect(LoginActivity.class, Duration.ofSeconds(20));
    }

    /** Losing and regaining the network turns the splash's dot red, then green. */
    @Test
    public void networkChangesUpdateTheSplashDot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView dot = open(launcherIntent()).get().findViewById(R.id.iv_network_status);
        // Opened without calling online, the dot starts green. The shadow reports which drawable
        // resource the image came from, so the checks compare resource ids.
        assertEquals(R.drawable.shape_circle_green, shadowOf(dot.getDrawable()).getCreatedFromResId());
        online(false);
        // online alone does not change the dot: it changes only after the CONNECTIVITY_ACTION
        // broadcast, and the 100 ms run of the clock delivers it to the splash.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        runFor(Duration.ofMillis(100));
        assertEquals(R.drawable.shape_circle_red, shadowOf(dot.getDrawable()).getCreatedFromResId());
        online(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        runFor(Duration.ofMillis(100));
        assertEquals(R.drawable.shape_circle_green, shadowOf(dot.getDrawable()).getCreatedFromResId());
    }
}
