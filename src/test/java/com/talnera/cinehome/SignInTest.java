/*
 * Walks the sign-in and registration flows against the server. A number goes in first. The tag of
 * b_verify then marks the step: 2 for the OTP the server sent, or 3 for a password when the number
 * is no mobile. Success ends at NewPackageActivity, with the device on the subscriber's list and
 * its ids in the user preferences. At the device limit, DeviceListActivity lets devices be logged
 * out first. Registration by ID number, the refusal of an empty number and logout through
 * Settings, which clears the device and local data, are also covered.
 */
package com.talnera.cinehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnera.cinehome.view.activity.DetailsSettingActivity;
import com.talnera.cinehome.view.activity.DeviceListActivity;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.LoginActivity;
import com.talnera.cinehome.view.activity.NewPackageActivity;
import com.talnera.cinehome.view.activity.RegistrationActivity;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.ErrorReportEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-in by OTP or password, the device limit, registration by ID proof, and logout. */
public class SignInTest extends AppHost {

    /**
     * A subscriber who starts with two registered devices and so reaches the device limit on
     * sign-in.
     */
    private static final String VIKRAM = "9123456780";
    /**
     * A number the server treats as no mobile; after sign-in the subscriber holds two devices, so
     * one was already registered.
     */
    private static final String LAKSHMI = "04423456789";

    /** Mobile number, the OTP the server sends, the device registered and its ids stored. */
    @Test
    public void otpSignInRegistersTheDevice() throws Exception {
        Activity login = openSignIn().get();
        enter(login, MOBILE);
        awaitStep(login, "2");
        assertEquals(login.getString(R.string.otp_message), title(login));
        // server.lastOtp reads back the code the server issued for this number.
        enter(login, server.lastOtp(MOBILE));
        Intent next = expect(NewPackageActivity.class, Duration.ofSeconds(20));
        // The caller_id extra reads as 0 if absent, so this also checks that sign-in set it.
        assertEquals(LoginActivity.FIRST_CALL, next.getIntExtra("caller_id", 0));

        // onlyDevice also asserts that the subscriber now has exactly one device, whose server ids
        // must match the stored preferences.
        JsonObject device = onlyDevice(MOBILE);
        PreferenceHelper prefs = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER);
        assertEquals("1001", prefs.getUserId());
        assertEquals(device.get("deviceId").getAsString(), prefs.getDeviceId());
        assertEquals(device.get("uuid").getAsString(), prefs.getUuid());
    }

    /** Leaving the app on the OTP step and coming back keeps the step and the keypad; the OTP then signs in. */
    @Test
    public void otpStepSurvivesLeavingTheApp() throws Exception {
        ActivityController<? extends Activity> login = openSignIn();
        enter(login.get(), MOBILE);
        awaitStep(login.get(), "2");
        // Pause, stop, restart, start and resume is the lifecycle Android runs when the user
        // leaves the app and returns.
        login.pause().stop().restart().start().resume();
        assertEquals("2", login.get().findViewById(R.id.b_verify).getTag());
        // A single item decoration means the keypad was not decorated a second time on return.
        assertEquals(1, ((RecyclerView) login.get().findViewById(R.id.rv_keyboard)).getItemDecorationCount());
        enter(login.get(), server.lastOtp(MOBILE));
        expect(NewPackageActivity.class, Duration.ofSeconds(20));
    }

    /** A number the server says is no mobile asks for the password instead of an OTP. */
    @Test
    public void landlineSignsInWithPassword() throws Exception {
        Activity login = openSignIn().get();
        enter(login, LAKSHMI);
        awaitStep(login, "3");
        assertEquals(login.getString(R.string.enter_password), title(login));
        enter(login, "lakshmi2024");
        expect(NewPackageActivity.class, Duration.ofSeconds(20));
        assertEquals(2, server.subscriber(LAKSHMI).getAsJsonArray("devices").size());
    }

    /** A wrong OTP shows the server's message and stays on the OTP step. */
    @Test
    public void wrongOtpShowsTheServersMessage() throws Exception {
        Activity login = openSignIn().get();
        enter(login, MOBILE);
        awaitStep(login, "2");
        // The wrong code is picked to differ from the real one, whatever the server issued.
        enter(login, server.lastOtp(MOBILE).equals("000000") ? "111111" : "000000");
        runFor(Duration.ofSeconds(2));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("2", login.findViewById(R.id.b_verify).getTag());
        assertEquals(View.VISIBLE, login.findViewById(R.id.b_verify).getVisibility());
        // A failed OTP registers no device.
        assertTrue(server.subscriber(MOBILE).getAsJsonArray("devices").isEmpty());
    }

    /** At the device limit the device list opens; both devices logged out in turn, Proceed registers this one. */
    @Test
    public void deviceLimitLogsOneDeviceOut() throws Exception {
        ActivityController<? extends Activity> login = openSignIn();
        otpSignIn(login.get(), VIKRAM);
        Intent listIntent = expect(DeviceListActivity.class, Duration.ofSeconds(20));
        // The login activity is paused and stopped as it would be under the device list, so it can
        // be restarted later to take the result.
        login.pause().stop();

        Activity list = open(listIntent).get();
        RecyclerView rows = list.findViewById(R.id.rv_device_list);
        View proceed = list.findViewById(R.id.btn_proceed);
        // Proceed stays disabled while the two listed devices fill the limit.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, Duration.ofSeconds(10));
        assertFalse(proceed.isEnabled());
        // Each pass removes the top row; left is the device count the server must reach, first 1
        // and then 0.
        for (int left = 1; left >= 0; left--) {
            until(() -> rows.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10));
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            runFor(Duration.ofMillis(200));
            // The yes button of the delete dialog confirms logging that device out.
            dialog(list, "delete").getView().findViewById(R.id.bt_exit_yes).performClick();
            // Copied to an effectively final local so the lambda can read it.
            int devicesLeft = left;
            until(() -> server.subscriber(VIKRAM).getAsJsonArray("devices").size() == devicesLeft, Duration.ofSeconds(10));
            // An extra second lets the list reload before the next row is clicked.
            runFor(Duration.ofSeconds(1));
        }
        // With a slot freed, Proceed is enabled and pressing it finishes the list.
        assertTrue(proceed.isEnabled());
        proceed.performClick();
        assertTrue(list.isFinishing());

        // Separate controllers pass no results to each other here, so the list's result code and
        // intent are handed to the login activity by hand before it resumes.
        shadowOf(login.get()).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        login.restart().start().resume();
        expect(NewPackageActivity.class, Duration.ofSeconds(20));
        // The one device now on the server is this box: its id equals the stored preference.
        assertEquals(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId(),
                onlyDevice(VIKRAM).get("deviceId").getAsString());
    }

    /** Activation by Aadhaar number registers the device, runs the full sync and opens home. */
    @Test
    public void aadhaarActivationSyncsAndOpensHome() throws Exception {
        // RegistrationActivity is opened directly; Activate with an ID number ends at
        // LaunchActivity once the sync has finished.
        Activity registration = open(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)).get();
        ((TextView) registration.findViewById(R.id.ed_identification)).setText("456712349876");
        registration.findViewById(R.id.btn_activate).performClick();
        expect(LaunchActivity.class, Duration.ofSeconds(30));
        onlyDevice(MOBILE);
        assertEquals("Asha", new UserEntityServices().getCurrentUser().getFirstName());
        // After the full sync, the local store holds four categories and channel 101, and the
        // current user is the subscriber.
        assertEquals(4, new CategoryEntityServices().getAllCategory().size());
        assertEquals("City News 24", new MediaEntityServices().getMediaEntityById(101).getTitle());
    }

    /** An empty number is refused with the hint of the chosen proof, and nothing is sent. */
    @Test
    public void emptyNumberIsRefused() throws Exception {
        Activity registration = open(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)).get();
        // Choosing the passport proof makes the refusal use that proof's message.
        registration.findViewById(R.id.rb_passport).performClick();
        registration.findViewById(R.id.btn_activate).performClick();
        assertEquals(registration.getString(R.string.invalid_user_passport), ShadowToast.getTextOfLatestToast());
        // No activity follows the refusal.
        assertNull(runFor(Duration.ofSeconds(2)));
    }

    /** Settings, Logout, Yes: the server logs the device out, local data goes, sign-in opens. */
    @Test
    public void logoutFromSettings() throws Exception {
        Activity home = open(signIn(MOBILE)).get();
        ErrorReportEntity unsent = new ErrorReportEntity(); // a report the server did not get
        unsent.setErrorMessage("Playback failed");
        // The report is stored locally so the test can show that logout clears it.
        new ErrorReportEntityService().insertErrorEntity(unsent);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // Menu position 4 is Settings; its list lives inside fy_container, and position 5 there is
        // Logout.
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        runFor(Duration.ofMillis(500));
        RecyclerView settings = home.findViewById(R.id.fy_container).findViewById(R.id.rv_media);
        settings.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent logout = expect(DetailsSettingActivity.class, Duration.ofSeconds(1));

        Activity details = open(logout).get();
        details.findViewById(R.id.bt_logout_yes).performClick();
        // Confirming logs the device out on the server, and the app then opens LoginActivity.
        expect(LoginActivity.class, Duration.ofSeconds(10));
        assertTrue(server.subscriber(MOBILE).getAsJsonArray("devices").isEmpty());
        assertNull(new UserEntityServices().getCurrentUser());
        // Local data goes too: no current user and no error reports, not even the unsent one.
        assertTrue(AppDatabase.getAppDatabase().getErrorReportEntityDao().getAllErrorReportEntityList().isEmpty());
    }

    /**
     * Returns the subscriber's single device as the server holds it, and fails the test unless
     * there is exactly one.
     */
    private static JsonObject onlyDevice(String mobile) {
        JsonArray devices = server.subscriber(mobile).getAsJsonArray("devices");
        assertEquals(1, devices.size());
        return devices.get(0).getAsJsonObject();
    }
}
