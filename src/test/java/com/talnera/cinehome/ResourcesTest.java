package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The real manifest and the aapt-built resource APK are what Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void resolvesAppStringFromResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.talnera.box.kccl", app.getPackageName());
        assertEquals("Cinehome", app.getString(R.string.app_name));
    }
}
