/*
 * Drives a TV-style sign-in screen where text is typed into one field through an on-screen key
 * grid or the hardware digit keys, and a presenter carries out each request. The verify button's
 * tag records the current step: "1" for mobile number or subscriber ID, "2" for OTP and "3" for
 * password. One click handler branches on that tag. The presenter calls back through the view
 * methods to switch to the OTP or password step, report errors, toggle the progress bar, open the
 * device list or move on to the package screen. searchText is the shared buffer that every input
 * path edits and then copies into the field.
 */
package com.talnera.cinehome.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.SearchAdapterKeyboard;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.LoginActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.LoginActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;
import com.talnera.cinehome.utils.SpacesItemDecoration;

/**
 * This one instance receives key presses from the keypad adapter, callbacks from the presenter,
 * connectivity changes from the application, and focus and click events from the space, delete,
 * verify and resend controls.
 */
public class LoginActivity extends Activity implements
        SearchAdapterKeyboard.OnKeypadActionListener,
        LoginActivityIView,
        ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnFocusChangeListener,
        View.OnClickListener {
    private final static String TAG = LoginActivity.class.getName();
    LinearLayout space, delete;
    ImageView iv_space, iv_delete;
    Button b_vrify, b_resend;
    EditText ed_data;
    TextView title;
    RecyclerView rv_keyboard;
    /**
     * Buffer of typed text. Each input path updates it and then writes it into ed_data, and each
     * step change resets it to empty.
     */
    String searchText = "";
    String mobile = "";
    public final static String CALL_TYPE = "call_type";
    /**
     * Sent as the caller_id extra when the package screen is opened after login.
     */
    public static int FIRST_CALL = 6698;
    /**
     * Forty keys, which the ten-column grid lays out as four rows of ten: digits, A to J, K to T,
     * then symbols with U to Z.
     */
    private static final String search_keypad[] = {
            "1", "2", "3", "4", "5", "6", "7", "8",
            "9", "0",
            "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R",
            "S", "T",
            "*", "#", "U", "V",
            "W", "X", "Y", "Z",
            "@", "-",
    };
    private LoginActivityPresenter loginActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The presenter is created before setupKeyboard, so the click handlers set up there never
        // see it as null.
        loginActivityPresenter = new LoginActivityPresenter(this);
        setupKeyboard();
    }

    private void setupKeyboard() {
        rv_keyboard = findViewById(R.id.rv_keyboard);
        space = findViewById(R.id.key_space);
        delete = findViewById(R.id.key_delete);
        iv_space = findViewById(R.id.iv_space);
        iv_delete = findViewById(R.id.iv_delete);
        b_vrify = findViewById(R.id.b_verify);
        b_resend = findViewById(R.id.b_resend);
        ed_data = findViewById(R.id.ed_editview);
        title = findViewById(R.id.tv_titile_login);

        // Ten columns, matching the ten keys per row in search_keypad.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        rv_keyboard.setHasFixedSize(true);
        rv_keyboard.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemAnimator animator = rv_keyboard.getItemAnimator();
        rv_keyboard.addItemDecoration(new SpacesItemDecoration(3));
        // Turning off change animations and setting the change duration to zero makes key cells
        // redraw at once, without the cross-fade that change animations add.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        rv_keyboard.getItemAnimator().setChangeDuration(0);
        SearchAdapterKeyboard adapterKeyboard = new SearchAdapterKeyboard(search_keypad, this);
        adapterKeyboard.setOnKeypadActionListener(this);
        space.setOnClickListener(this);
        delete.setOnClickListener(this);
        space.setOnFocusChangeListener(this);
        delete.setOnFocusChangeListener(this);
        b_vrify.setOnFocusChangeListener(this);
        b_resend.setOnFocusChangeListener(this);
        rv_keyboard.setAdapter(adapterKeyboard);
        ed_data.setText("");

        // The screen starts at step "1", the mobile number or subscriber ID entry, and resend
        // stays hidden until the OTP step.
        b_vrify.setTag("1");
        b_vrify.setText(R.string.next);
        b_vrify.setVisibility(View.VISIBLE);
        searchText = "";
        b_resend.setVisibility(View.INVISIBLE);
        title.setText(R.string.subscriber_id_mobile_number);
        ed_data.setHint(R.string.subscriber_id_mobile_number);

        b_resend.setOnClickListener(this);

        // The button hides itself before each presenter call, so it cannot be pressed again during
        // the request. showError, otp_screen and password_screen make it visible again.
        b_vrify.setOnClickListener(l -> {
            switch ((String) l.getTag()) {
                case "1"://for mobile verification return Mobile number and subscriber ID
                    // The empty check reads the raw text, so input made only of spaces passes
                    // here, even though getPhone and getOTP return it trimmed to empty.
                    if (!ed_data.getText().toString().isEmpty()) {
                        ((Button) l).setVisibility(View.INVISIBLE);
                        loginActivityPresenter.getMobileOTP();
                        // mobile is stored after getMobileOTP has been called, from the same field
                        // contents.
                        mobile = ed_data.getText().toString();
                    } else {
                        Toast.makeText(this, "Enter valid mobile number / subscriber Id", Toast.LENGTH_SHORT).show();
                    }

                    break;
                // Steps "2" and "3" make the same getVerified call and differ only in the toast
                // shown on empty input.
                case "2"://verify OTPs
                    if (!ed_data.getText().toString().isEmpty()) {
                        ((Button) l).setVisibility(View.INVISIBLE);
                        loginActivityPresenter.getVerified();
                    } else
                        Toast.makeText(this, "Enter OTP", Toast.LENGTH_SHORT).show();
                    break;
                case "3"://verify password
                    if (!ed_data.getText().toString().isEmpty()) {
                        ((Button) l).setVisibility(View.INVISIBLE);
                        loginActivityPresenter.getVerified();
                    } else
                        Toast.makeText(this, "Enter Password .", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    private void checkConnection() {
        ConnectivityReceiver.isConnected();
    }

    @Override
    public String getPhone() {
        // Returns the field trimmed, so " 98765 " comes back as "98765".
        return ed_data.getText().toString().trim();
    }

    @Override
    public void showError(String error) {
        // Restores the verify button that the click handler hid, so the user can retry the same
        // step.
        b_vrify.setVisibility(View.VISIBLE);
        Toast.makeText(this, error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (show) {
            findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }

    @Override
    public void startServiceCall() {
        // The three flags clear the existing task so the back key cannot return to this login
        // screen, and finish ends this instance as well.
        Intent intent = new Intent(LoginActivity.this, NewPackageActivity.class);
        intent.putExtra("caller_id", LoginActivity.FIRST_CALL);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled, so each press adds its digit once and not again on
        // release. Each case appends the digit as text, so "12" plus KEYCODE_3 becomes "123". The
        // event is still passed to super, so the focused view also receives it.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DEL:
                    // Delete removes the last buffered character, so "123" becomes "12".
                    searchText = backspaceMethod(searchText);
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_0:
                    searchText = searchText + 0;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_1:
                    searchText = searchText + 1;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_2:
                    searchText = searchText + 2;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_3:
                    searchText = searchText + 3;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_4:
                    searchText = searchText + 4;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_5:
                    searchText = searchText + 5;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_6:
                    searchText = searchText + 6;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_7:
                    searchText = searchText + 7;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_8:
                    searchText = searchText + 8;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                case KeyEvent.KEYCODE_9:
                    searchText = searchText + 9;
                    ed_data.setText(searchText);
                    return super.dispatchKeyEvent(event);
                default:
                    return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }


    //Capture backspace key for removing a char
    public String backspaceMethod(String stringedittext) {
        // Null or empty input is returned unchanged, so deleting on an empty field does nothing.
        // Otherwise the last character is cut, so "AB" becomes "A".
        if (stringedittext != null && stringedittext.length() > 0) {
            stringedittext = stringedittext.substring(0, stringedittext.length() - 1);
        }
        Log.d(TAG, "returndata" + stringedittext);
        return stringedittext;
    }

    @Override
    public void showOTPPage(Boolean showOTP) {
        // A true flag moves to the OTP step (tag "2") and false moves to the password step (tag
        // "3").
        if (showOTP) {
            otp_screen();
        } else {
            password_screen();
        }
    }

    /**
     * Switches the shared field to password entry and clears both the field and searchText, so
     * leftover ID text is not carried into the password.
     */
    public void password_screen() {
        title.setText(R.string.enter_password);
        b_vrify.setText(R.string.signin);
        ed_data.setHint("Password");
        b_vrify.setVisibility(View.VISIBLE);
        b_resend.setVisibility(View.INVISIBLE);
        ed_data.setText("");
        searchText = "";
        b_vrify.setTag("3");
    }

    /**
     * Like password_screen, but it shows resend, because the OTP step is the only one where the
     * resend click handler is reachable.
     */
    public void otp_screen() {
        b_vrify.setVisibility(View.VISIBLE);
        title.setText(R.string.otp_message);
        b_vrify.setText(R.string.verify);
        ed_data.setHint("Enter your OTP");
        b_resend.setVisibility(View.VISIBLE);
        b_vrify.setTag("2");
        ed_data.setText("");
        searchText = "";
    }

    @Override
    public String getOTP() {
        return ed_data.getText().toString().trim();
    }

    @Override
    public void listAllActiveDevice() {
        Bundle bundle = new Bundle();
        // onActivityResult matches the reply by DEVICE_LIST_REQUEST_CODE, and caller_id 1111 is
        // passed to the device list as an extra.
        bundle.putInt("caller_id", 1111);
        startActivityForResult(new Intent(LoginActivity.this,
                DeviceListActivity.class)
                .putExtras(bundle), DEVICE_LIST_REQUEST_CODE);
    }

    @Override
    public void onClick(View view) {
        // Reloads the buffer from the field first, so space and delete act on what is shown even
        // if the field was changed another way.
        searchText = ed_data.getText().toString();
        switch (view.getId()) {
            case R.id.key_space:
                // A space is added only after existing text, so an empty field stays empty and
                // "AB" becomes "AB ".
                if (searchText != null && searchText.length() > 0) {
                    searchText = searchText + " ";
                }
                break;
            case R.id.key_delete:
                searchText = backspaceMethod(searchText);
                break;
            // Resend leaves the text as it was, and the setText below rewrites the same value.
            case R.id.b_resend:
                loginActivityPresenter.resendMobileOTP();
                break;
        }
        ed_data.setText(searchText);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Focus changes only colours and icons: white text or the on-focus icon when focused, and
        // gray or the out-of-focus icon otherwise.
        switch (view.getId()) {
            case R.id.key_space:
                if (b)
                    iv_space.setImageDrawable(getDrawable(R.drawable.ic_space_bar_on_focus_24dp));
                else
                    iv_space.setImageDrawable(getDrawable(R.drawable.ic_space_bar_out_focus_24dp));
                break;
            case R.id.key_delete:
                if (b)
                    iv_delete.setImageDrawable(getDrawable(R.drawable.ic_backspace_on_focus_24dp));
                else
                    iv_delete.setImageDrawable(getDrawable(R.drawable.ic_backspace_non_focus_24dp));
                break;
            case R.id.b_verify:
                if (b)
                    b_vrify.setTextColor(getResources().getColor(R.color.white));
                else
                    b_vrify.setTextColor(getResources().getColor(R.color.gray));
                // the resend button follows the verify button's focus colour as well
                if (b)
                    b_resend.setTextColor(getResources().getColor(R.color.white));
                else
                    b_resend.setTextColor(getResources().getColor(R.color.gray));
                break;
            case R.id.b_resend:
                if (b)
                    b_resend.setTextColor(getResources().getColor(R.color.white));
                else
                    b_resend.setTextColor(getResources().getColor(R.color.gray));
                break;
        }
    }

    /**
     * Request code used both when the device list is opened and when its result is checked in
     * onActivityResult.
     */
    private final static int DEVICE_LIST_REQUEST_CODE = 54455;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow continues only when the device list returns RESULT_OK with the expected
        // response code. Any other result leaves this screen on its step, with verify shown again.
        if (requestCode == DEVICE_LIST_REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing response extra reads as 0 and fails this check. When RESULT_OK comes with
            // any value other than 11123, neither branch calls verifyUser or restores the verify
            // button.
            if (data.getIntExtra("response", 0) == 11123) {
                if (loginActivityPresenter != null)
                    loginActivityPresenter.verifyUser();
            }
        } else if (requestCode == DEVICE_LIST_REQUEST_CODE) {
            b_vrify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, so this screen is the application's connectivity listener
        // whenever it is in front.
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void addText(String key) {
        Log.d(TAG, key);
        // Appends the tapped key without first reloading from the field, unlike onClick, so here
        // the buffer alone decides the text.
        searchText = searchText + key;
        ed_data.setText(searchText);
    }

}
