package com.talnera.cinehome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnera.cinehome.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: plays the device's part for the app under Robolectric. It launches the manifest's
 * launcher activity against the stand-in server, starts every activity the app asks for, prints
 * each screen and saves it under target/screens/, and ends when the screen settles.
 * Run by start.sh; the name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StartHost {

    private static StandInServer server;
    private int screenCount;

    /** Before the Application is created, which reads the URL properties. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        server.setSystemProperties();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[start] starting " + intent.getComponent().getClassName());
        ActivityController<? extends Activity> current = open(intent);
        // Settled: 30 simulated seconds without a new activity and with nothing left to run.
        int quietSeconds = 0;
        while (quietSeconds < 30) {
            Intent next = runFor(Duration.ofSeconds(1));
            if (next == null) {
                quietSeconds = shadowOf(Looper.getMainLooper()).isIdle() ? quietSeconds + 1 : 0;
            } else if (next.getComponent() == null) {
                System.out.println("[start] outside the app: " + next);
            } else {
                show(current.get());
                current.pause().stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
                System.out.println("[start] starting " + next.getComponent().getClassName());
                current = open(next);
                quietSeconds = 0;
            }
        }
        show(current.get());
    }

    /**
     * Opens the activity an intent names as setup() does. Robolectric
     * answers Activity.getCurrentFocus() from a field of its own, so that field follows the real
     * focus here.
     */
    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        controller.get().getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(
                (oldFocus, newFocus) -> shadowOf(controller.get()).setCurrentFocus(newFocus));
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /**
     * Runs the main looper over the given simulated time, in small steps that also give the
     * network threads real time to answer. Returns the next activity the app asked for, if any.
     */
    static Intent runFor(Duration duration) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long step = 0; step < duration.toMillis(); step += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Prints the activity and its visible texts, and saves the window as a PNG. */
    private void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + texts);

        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++screenCount, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] saved " + file);
    }

    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
