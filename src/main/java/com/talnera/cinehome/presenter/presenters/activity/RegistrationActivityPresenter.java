/*
 * Drives the registration screen: it renders the HTML note text, switches the id field between
 * Aadhaar and passport entry, submits the entered number for device registration and routes the
 * outcome back to the view. It also watches D-pad keys for a hidden sequence of three left presses
 * followed by two up presses, each within two seconds of the last, which opens the device info
 * dialog.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.RegistrationActivityIView;

import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.mvpbasemodule.utils.ValidationHelper;

public class RegistrationActivityPresenter implements OnRequestProcessedCallback<Object> {
    private RegistrationActivityIView registrationActivityIView;
    private static final int REGISTRATION_REQUEST_CODE = 111;
    /**
     * LEFT_COUNT left presses are needed before up presses start to count; TOTAL_TAP_COUNT is the
     * combined number of presses that opens the dialog.
     */
    private static final int LEFT_COUNT = 3;
    private static final int TOTAL_TAP_COUNT = 5;

    /**
     * Tap counter shared by both keys; it is cleared by the delayed reset or when the dialog
     * opens.
     */
    private int DPAD_LEFT_CLICK_COUNT = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter.
     */
    private Handler handlerDialog = new Handler();

    public RegistrationActivityPresenter(RegistrationActivityIView registrationActivityIView) {
        this.registrationActivityIView = registrationActivityIView;
    }

    /**
     * From API 24, Html.fromHtml is called with a mode flag because the single-argument form is
     * deprecated there; older versions use the single-argument form. The note text is then forced
     * to black.
     */
    public void initComponents(String note, String mandatory) {
        if (Build.VERSION.SDK_INT >= 24) {
            registrationActivityIView.getMandatoryFields().setText(Html.fromHtml(mandatory, Html.FROM_HTML_MODE_LEGACY));
        } else {
            registrationActivityIView.getMandatoryFields().setText(Html.fromHtml(mandatory));

        }
        if (Build.VERSION.SDK_INT >= 24) {
            registrationActivityIView.getNote().setText(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY));
        } else {
            registrationActivityIView.getNote().setText(Html.fromHtml(note));
        }
        registrationActivityIView.getNote().setTextColor(Color.BLACK);
    }

    /**
     * Only a string that ValidationHelper accepts is sent. Focus is disabled while the request
     * runs, and the result comes back as startAutoSync, onFailedRegistered or the internet view.
     */
    public void onActivationClick(String aadhaarNumber, String userType) {
        if (ValidationHelper.isValidString(aadhaarNumber)) {
            registrationActivityIView.onDisableFocus();
            new UserEntityServices().registerDeviceToServer(REGISTRATION_REQUEST_CODE, aadhaarNumber, userType, this);
        } else {
            registrationActivityIView.onEditTextError();
        }
    }

    public void networkTryAgain(boolean networkStatus) {
        if (networkStatus) {
            registrationActivityIView.removeCustomView();
        } else {
            registrationActivityIView.showInternetView();
        }
    }

    public void onAadhaarRadioSelect(String note) {
        // Clears the entered number, so a value typed for the other id type is not submitted.
        registrationActivityIView.getUserIdentificationNumber().setText("");
        registrationActivityIView.getUserIdentificationNumber().setHint(R.string.aadhar_number);
        if (Build.VERSION.SDK_INT >= 24) {
            registrationActivityIView.getNote().setText(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY));
        } else {
            registrationActivityIView.getNote().setText(Html.fromHtml(note));
        }
        registrationActivityIView.getNote().setTextColor(Color.BLACK);
    }

    public void onPassportRadioSelect(String pNote) {
        registrationActivityIView.getUserIdentificationNumber().setHint(R.string.passport_number);
        registrationActivityIView.getUserIdentificationNumber().setText("");
        if (Build.VERSION.SDK_INT >= 24) {
            registrationActivityIView.getNote().setText(Html.fromHtml(pNote, Html.FROM_HTML_MODE_LEGACY));
        } else {
            registrationActivityIView.getNote().setText(Html.fromHtml(pNote));
        }
        registrationActivityIView.getNote().setTextColor(Color.BLACK);
    }

    @Override
    public void onRequestCompleted(int code, Object response) {
        registrationActivityIView.startAutoSync();
    }

    @Override
    public void onRequestFailed(int code, final String error) {
        registrationActivityIView.onFailedRegistered(error);
    }

    @Override
    public void onInternetFailed(int code) {
        registrationActivityIView.showInternetView();
    }


    /**
     * Left presses count only until the counter reaches 3, and up presses only from then on, so an
     * early up press or a fourth left press is ignored and does not restart the timer. Example:
     * left, left, left, up, up brings the counter to 5 and opens the dialog.
     */
    public void dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (DPAD_LEFT_CLICK_COUNT < LEFT_COUNT) {
                    dialogCountShow(true);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (DPAD_LEFT_CLICK_COUNT >= LEFT_COUNT) {
                    dialogCountShow(false);
                }
                break;
            default:
                break;
        }
    }

    private void dialogCountShow(final boolean isLeft) {
        if (isLeft) {
            DPAD_LEFT_CLICK_COUNT++;
        } else {
            DPAD_LEFT_CLICK_COUNT++;
        }
        // Each counted press cancels the pending reset and schedules a new one 2000 ms ahead, so
        // presses must follow each other within two seconds or the counter drops back to 0.
        handlerDialog.removeCallbacksAndMessages(null);
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                DPAD_LEFT_CLICK_COUNT = 0;
            }
        };
        handlerDialog.postDelayed(runnableCode, 2000);
        if (DPAD_LEFT_CLICK_COUNT == TOTAL_TAP_COUNT) {
            DPAD_LEFT_CLICK_COUNT = 0;
            registrationActivityIView.showDeviceInfoDialog();
        }
    }

}
