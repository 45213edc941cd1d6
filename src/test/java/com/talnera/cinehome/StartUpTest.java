package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.talnera.cinehome.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The app from its real manifest, Application and resources, against the stand-in server. */
public class StartUpTest extends AppHost {

    @Test
    public void launcherReachesSignInAfterVersionCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> splash = open(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        Intent next = runFor(Duration.ofSeconds(20));
        assertNotNull("the splash screen asked for no next screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        Activity login = open(next).get();
        assertEquals(app.getString(R.string.subscriber_id_mobile_number),
                ((TextView) login.findViewById(R.id.tv_titile_login)).getText().toString());
    }

    /** After sign-in, each activity of the manifest opens with the extras its callers pass. */
    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        signIn(MOBILE);
        Map<String, Intent> callers = new HashMap<>();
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
        assertEquals(14, activities.length);
        StringBuilder failures = new StringBuilder();
        for (ActivityInfo info : activities) {
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            Intent intent = new Intent(callers.getOrDefault(name, new Intent())).setClassName(app, info.name);
            try {
                open(intent).pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        assertEquals("", failures.toString());
    }
}
