package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnera.cinehome.standin.StandInServer;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.LoginActivity;

import net.talnera.android.dft_module.app.ContextInitializer;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app from its real manifest, Application and resources, against the
 * stand-in server, driven the way StartHost drives it. Surefire runs each test class in its own
 * JVM, as a new process; between the tests of one class the process-wide preference holder is
 * dropped, as a process restart would, and the stand-in's data goes back to its data file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public abstract class AppHost {

    /** Asha: a mobile number (OTP sign-in), two device slots, none used. */
    protected static final String MOBILE = "9876543210";

    protected static StandInServer server;
    /** The stand-in's data as its data file gives it. */
    private static JsonObject dataFile;

    /** Before the Application is created, which reads the URL properties. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        dataFile = server.data().deepCopy();
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newProcess() throws Exception {
        ContextInitializer.Invoke.mcontext = RuntimeEnvironment.getApplication();
        dropSingleton(PreferenceHelper.class, "preferenceHelper");
    }

    /** Drops a process-wide instance the class keeps in a static field, as a process restart would. */
    protected static void dropSingleton(Class<?> owner, String field) throws ReflectiveOperationException {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Each test starts from the data file, whatever the class's earlier tests changed. */
    @Before
    public void restoreServerData() {
        synchronized (server) {
            dataFile.entrySet().forEach(e -> server.data().add(e.getKey(), e.getValue().deepCopy()));
        }
    }

    protected static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        return StartHost.open(intent);
    }

    protected static Intent runFor(Duration duration) throws InterruptedException {
        return StartHost.runFor(duration);
    }

    /** Runs the looper until the app asks for the given activity, failing after the given time. */
    protected static Intent expect(Class<? extends Activity> screen, Duration within) throws InterruptedException {
        Intent next = runFor(within);
        assertNotNull("no screen asked for, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Types into the sign-in field and presses the verify button, as the remote does. */
    protected static void enter(Activity login, String text) {
        ((TextView) login.findViewById(R.id.ed_editview)).setText(text);
        login.findViewById(R.id.b_verify).performClick();
    }

    /** Runs the looper until the condition holds, failing after the given time. */
    protected static void until(BooleanSupplier condition, Duration within) throws InterruptedException {
        for (long waited = 0; !condition.getAsBoolean() && waited < within.toMillis(); waited += 100) {
            runFor(Duration.ofMillis(100));
        }
        assertTrue("not reached within " + within, condition.getAsBoolean());
    }

    /** The sign-in screen, as the launcher reaches it on a new install. */
    protected static ActivityController<? extends Activity> openSignIn() throws Exception {
        open(launcherIntent());
        return open(expect(LoginActivity.class, Duration.ofSeconds(20)));
    }

    /** The title of the sign-in screen's step. */
    protected static String title(Activity login) {
        return ((TextView) login.findViewById(R.id.tv_titile_login)).getText().toString();
    }

    /** Runs the looper until the sign-in screen reaches the given step ("1" id, "2" OTP, "3" password). */
    protected static void awaitStep(Activity login, String step) throws InterruptedException {
        until(() -> step.equals(login.findViewById(R.id.b_verify).getTag()), Duration.ofSeconds(10));
    }

    /** On the sign-in screen: the mobile number, then the OTP the server sends for it. */
    protected static void otpSignIn(Activity login, String mobile) throws InterruptedException {
        enter(login, mobile);
        awaitStep(login, "2");
        enter(login, server.lastOtp(mobile));
    }

    /**
     * Starts the app from its launcher, signs in with the OTP the server sends, and follows the
     * app (content sync included) until it asks for the home screen, whose intent is returned.
     */
    protected static Intent signIn(String mobile) throws Exception {
        Intent next = launcherIntent();
        while (next != null && !next.getComponent().getClassName().equals(LaunchActivity.class.getName())) {
            Activity screen = open(next).get();
            if (screen instanceof LoginActivity) {
                otpSignIn(screen, mobile);
            }
            next = runFor(Duration.ofSeconds(20));
        }
        assertNotNull("sign-in did not reach the home screen", next);
        return next;
    }

    /** Signs in as Asha (make her paid before, when the test needs it) and opens the home screen. */
    protected static FragmentActivity home() throws Exception {
        FragmentActivity home = (FragmentActivity) open(signIn(MOBILE)).get();
        runFor(Duration.ofSeconds(2));
        return home;
    }

    /** The visible texts of a screen (an empty field's hint in its place), as the start prints them. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        StartHost.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown view under root that has this text, or null. */
    protected static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown view with this text, or the nearest view holding it that listens for clicks. */
    protected static void press(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + texts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    /** The text of the view with this id in each row a list shows. */
    protected static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The dialog the activity shows under this tag, or null. */
    protected static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** Presses the remote's keys. */
    protected static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
    }

    /** Presses the remote's digit keys. */
    protected static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            press(activity, KeyEvent.KEYCODE_0 + digit - '0');
        }
    }

    /** Takes the device off the network, or puts it back on a connected Wi-Fi, as the system reports it. */
    protected static void online(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Test code only: the subscriber buys the package today (2 = Premium, which holds everything). */
    protected static void makePaid(String mobile, int packageId) {
        JsonObject subscriber = server.subscriber(mobile);
        JsonObject bought = new JsonObject();
        bought.addProperty("packageId", packageId);
        bought.addProperty("start", System.currentTimeMillis());
        if (!subscriber.has("packages")) {
            subscriber.add("packages", new JsonArray());
        }
        subscriber.getAsJsonArray("packages").add(bought);
        int version = subscriber.has("packageVersion") ? subscriber.get("packageVersion").getAsInt() : 0;
        subscriber.addProperty("packageVersion", version + 1);
    }
}
