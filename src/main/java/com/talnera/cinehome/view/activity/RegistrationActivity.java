/*
 * Collects an aadhaar or passport number and passes it, with type code "1" or "2", to the
 * presenter, which validates it and performs registration. The activity acts as the presenter's
 * view: it exposes its widgets and swaps an overlay in relativeLayout between a no-internet panel,
 * a loading splash and nothing. A coloured dot shows connectivity, refreshed at start, by the
 * application's connectivity listener while resumed, and after returning from system settings.
 * Callbacks from AutoDataSyncManager drive the loading view, the move to LaunchActivity on
 * completion, or an error toast.
 */
package com.talnera.cinehome.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.RegistrationActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.RegistrationActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.mvpbasemodule.utils.NetworkUtil;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

/**
 * Registration screen where the device is activated with an aadhaar or passport number.
 */

public class RegistrationActivity extends AppCompatActivity implements RegistrationActivityIView, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, AutoDataSyncManager.OnSyncStepsCompletedListener {

    /**
     * Type codes sent to the presenter together with the entered number.
     */
    private static final String TYPE_AADHAAR_USER = "1";
    private static final String TYPE_PASSPORT_USER = "2";
    /**
     * Used as LengthFilter limits: 12 characters for aadhaar and 8 for passport.
     */
    private static final int AADHAAR_MAX_LENGTH = 12;
    private static final int PASSPORT_MAX_LENGTH = 8;
    /**
     * Request code for the system settings screen; onActivityResult re-checks the connection when
     * it comes back.
     */
    public static final int NETWORK_SERVICE = 112;
    private RegistrationActivityPresenter registrationActivityPresenter;
    private EditText et_identification_number;
    private RadioButton rb_aadhaar;
    private TextView tv_note;
    private RelativeLayout relativeLayout;
    private TextView tv_mandatory_fields;
    private Button btn_activate;
    private ImageView iv_network_status;

    private String note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        registrationActivityPresenter = new RegistrationActivityPresenter(this);
        initView();
        // The presenter receives the note and mandatory-field texts already resolved from
        // resources.
        registrationActivityPresenter.initComponents(getString(R.string.note_aadhaar), getString(R.string.mandatory_fields));
    }

    private void initView() {
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setText(new StringBuilder().append("V: ").append("1.7").toString());
        tv_mandatory_fields = findViewById(R.id.tvInfoMandatory);
        tv_note = findViewById(R.id.tvMinimumNumberValidationInfo);
        tv_note.setTextColor(Color.BLACK);
        et_identification_number = findViewById(R.id.ed_identification);
        rb_aadhaar = findViewById(R.id.rb_adhar);
        relativeLayout = findViewById(R.id.rl_overview);
        btn_activate = findViewById(R.id.btn_activate);

        findViewById(R.id.rb_adhar).setOnClickListener(this);
        findViewById(R.id.rb_passport).setOnClickListener(this);
        findViewById(R.id.btn_activate).setOnClickListener(this);
        findViewById(R.id.ib_settings).setOnClickListener(this);

        iv_network_status = findViewById(R.id.iv_network_status);

        // Aadhaar is selected by default, so the input setup below matches the aadhaar branch of
        // onClick.
        rb_aadhaar.setChecked(true);
        et_identification_number.setHint(R.string.aadhar_number);
        // setRawInputType changes only the keyboard that is shown, here a numeric one.
        et_identification_number.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_identification_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AADHAAR_MAX_LENGTH)});

        checkConnection();

    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Only key-down events reach the presenter; runOnUiThread runs the call at once when
        // already on the UI thread, so the presenter sees the event before normal dispatch, and
        // the event is still passed on to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    registrationActivityPresenter.dispatchKeyEvent(event);
                }
            });
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // bt_try_again and bt_select_network belong to the no-internet panel; showInternetView
            // registers this activity as their listener.
            case R.id.bt_try_again:
                registrationActivityPresenter.networkTryAgain(NetworkUtil.getConnectivityStatus(RegistrationActivity.this));
                break;
            case R.id.bt_select_network:
            case R.id.ib_settings:
                startActivityForResult(new Intent(Settings.ACTION_SETTINGS), NETWORK_SERVICE);
                break;
            case R.id.btn_activate:
                if (rb_aadhaar.isChecked()) {
                    // The raw text is passed as typed; checking its length and format is left to
                    // the presenter.
                    registrationActivityPresenter.onActivationClick(et_identification_number.getText().toString(), TYPE_AADHAAR_USER);
                } else {
                    registrationActivityPresenter.onActivationClick(et_identification_number.getText().toString(), TYPE_PASSPORT_USER);
                }
                break;
            case R.id.rb_adhar:
                registrationActivityPresenter.onAadhaarRadioSelect(getString(R.string.note_aadhaar));
                et_identification_number.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_identification_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AADHAAR_MAX_LENGTH)});
                break;
            case R.id.rb_passport:
                registrationActivityPresenter.onPassportRadioSelect(getString(R.string.note_passport));
                // Unlike the aadhaar branch, setInputType also replaces the key listener, giving a
                // text keyboard; the 8-character filter applies to later edits.
                et_identification_number.setInputType(InputType.TYPE_CLASS_TEXT);
                et_identification_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSPORT_MAX_LENGTH)});
                break;
        }
    }

    /**
     * On edit text error, shows the aadhaar or passport error toast depending on
     * the selected identification type.
     */

    @Override
    public void onEditTextError() {
        // Chooses the toast from the selected radio button, then makes the form focusable again so
        // the user can correct the number.
        if (rb_aadhaar.isChecked()) {
            Toast.makeText(this, R.string.invalid_user_aadhaar, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.invalid_user_passport, Toast.LENGTH_SHORT).show();
        }
        makeViewVisible();
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public TextView getNote() {
        return tv_note;
    }

    @Override
    public TextView getMandatoryFields() {
        return tv_mandatory_fields;
    }

    @Override
    public EditText getUserIdentificationNumber() {
        return et_identification_number;
    }

    @Override
    public Button getActivationButton() {
        return btn_activate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings re-checks the connection, because the listener is cleared while
        // this activity is paused.
        if (requestCode == NETWORK_SERVICE) {
            checkConnection();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so no connectivity callback reaches this screen while it is
        // not in front.
        CinehomeDFTApplication.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        displayNetworkStatus(isConnected);
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        displayNetworkStatus(isConnected);

    }

    private void displayNetworkStatus(boolean isConnected) {
        // Has no null check; initView assigns iv_network_status before its first checkConnection
        // call.
        iv_network_status.setVisibility(View.VISIBLE);
        if (isConnected) {
            iv_network_status.setImageResource(R.drawable.shape_circle_green);
        } else {
            iv_network_status.setImageResource(R.drawable.shape_circle_red);
        }
    }

    /**
     * Starts {@link LaunchActivity} upon successful registration
     */

    @Override
    public void onSuccessfullyRegistered() {
        Intent intent = new Intent(RegistrationActivity.this, LaunchActivity.class);
        // The clear-task flags remove the registration screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        RegistrationActivity.this.finish();
    }

    @Override
    public void onFailedRegistered(String errorMessage) {
        removeCustomView();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeCustomView() {
        // Restores the form and empties the overlay, undoing showLoading or showInternetView.
        makeViewVisible();
        relativeLayout.setVisibility(View.GONE);
        relativeLayout.removeAllViews();
    }

    private void makeViewVisible() {
        btn_activate.setVisibility(View.VISIBLE);
        // Counterpart of onDisableFocus; focus ends on the identification field.
        findViewById(R.id.ed_identification).setFocusable(true);
        findViewById(R.id.ib_settings).setFocusable(true);
        findViewById(R.id.btn_activate).setFocusable(true);
        findViewById(R.id.ed_identification).requestFocus();
    }

    @Override
    public void showInternetView() {
        relativeLayout.removeAllViews();
        relativeLayout.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.view_no_internet, relativeLayout, false);
        view.findViewById(R.id.bt_select_network).setOnClickListener(this);
        view.findViewById(R.id.bt_try_again).setOnClickListener(this);
        relativeLayout.addView(view);
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the button's layout space while the splash layout is reused as a loading
        // overlay, with its indicator, version and settings views hidden.
        btn_activate.setVisibility(View.INVISIBLE);
        relativeLayout.removeAllViews();
        relativeLayout.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(RegistrationActivity.this)
                .inflate(R.layout.activity_splash, relativeLayout, false);
        view.findViewById(R.id.iv_network_status).setVisibility(View.GONE);
        view.findViewById(R.id.tv_version).setVisibility(View.GONE);
        view.findViewById(R.id.ib_settings).setVisibility(View.GONE);
        relativeLayout.addView(view);
    }


    @Override
    public void startAutoSync() {
        // Registers this activity as the sync listener, so the callbacks below drive the loading
        // view, success and failure.
        AutoDataSyncManager.getInstance().initSync(this, "Sync all");
    }


    @Override
    public void onSyncStepsCompleted() {
        onSuccessfullyRegistered();
    }

    @Override
    public void onSyncStarted() {
        showLoading();
    }

    @Override
    public void onSyncError(String syncStep) {
        // The failing step's text is shown as the toast, and onFailedRegistered also removes the
        // loading overlay.
        makeViewVisible();
        onFailedRegistered(syncStep);
    }


    @Override
    public void onSyncCompletedOn(String syncStep) {

    }

    /**
     * Shows mac id/ip address in {@link android.app.Dialog}, combinedly named device information.
     * By clicking handy OK button, we can dismiss the pop up.
     */

    @Override
    public void showDeviceInfoDialog() {
        DrmDeviceInformation deviceInformation = new DrmDeviceInformation(DFTApplication.getAppContext());
        // The back key can close the dialog, but a touch outside it cannot.
        final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.view_device_information);
        String macId = deviceInformation.getMacId();
        String ipAddress = deviceInformation.getiPAddress();
        TextView tv_device_informations = dialog.findViewById(R.id.tv_device_informations);
        Button btn_okay = dialog.findViewById(R.id.btn_okey);
        btn_okay.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
        });

        // Shows the MAC id and IP address on separate lines with tab-separated labels.
        tv_device_informations.setText("Mac ID :" + "\t" + macId + "\n\n" + "IP Address :" + "\t" + ipAddress);
        dialog.show();

    }

    @Override
    public void onDisableFocus() {
        // Makes the form unfocusable while an overlay is up; makeViewVisible restores it.
        findViewById(R.id.ib_settings).setFocusable(false);
        findViewById(R.id.ed_identification).setFocusable(false);
        findViewById(R.id.btn_activate).setFocusable(false);
    }

}
