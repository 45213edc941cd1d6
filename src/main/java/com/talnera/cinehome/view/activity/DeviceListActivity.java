/*
 * Lists the other devices active on the account, loaded through the presenter, which calls back
 * into this view to show progress, the list, errors, or to enable proceeding. The caller id from
 * the intent picks the mode: from login, a Proceed button stays disabled until the presenter
 * enables it; from My Account, that button is hidden. Tapping a device opens a confirmation
 * dialog, and if it is confirmed the presenter logs that device out by its id. The caller gets
 * RESULT_OK with a success code, or RESULT_CANCELED.
 */
package com.talnera.cinehome.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.DeviceListAdapter;
import com.talnera.cinehome.presenter.implimentations.activity.DeviceListActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.DeviceListActivityPresenter;
import com.talnera.cinehome.view.fragment.LogoutFragment;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.DeviceDetails;

public class DeviceListActivity extends Activity implements DeviceListActivityIView, DeviceListAdapter.DeviceClickListener
{
    /**
     * Result extra key; on success it carries SUCCESS_RESPONSE.
     */
    public static final String RESPONSE = "response";
    public static final int SUCCESS_RESPONSE = 11123;
    private DeviceListActivityPresenter deviceListActivityPresenter;
    private Button btn_proceed;
    private RecyclerView rv_device_list;
    private ProgressBar pb_device_list;
    private TextView tv_error_message;
    private int callerId;
    /**
     * Compared with the CALLER_ID extra; any other value, including the default 0, keeps the
     * layout's message and button.
     */
    public static final int LOGIN_CALLER = 1111;
    public static final int MY_ACCOUNT_CALLER = 1133;
    /**
     * Starts as an empty list and is replaced by the server list; dialog positions index into it.
     */
    private List<DeviceDetails> deviceDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        deviceListActivityPresenter = new DeviceListActivityPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // getInt gives 0 when the key is absent, which selects neither mode.
            callerId = extras.getInt(DetailsSettingActivity.CALLER_ID);
        }


        // Views are bound before loading starts, because the presenter's callbacks use them.
        initiateView();
        loadDeviceFromServer();
    }

    private void initiateView()
    {
        rv_device_list = findViewById(R.id.rv_device_list);
        btn_proceed = findViewById(R.id.btn_proceed);
        pb_device_list = findViewById(R.id.pb_device_list);
        tv_error_message = findViewById(R.id.tv_error_message);
        TextView tv_message = findViewById(R.id.tv_message);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_device_list.setHasFixedSize(true);
        rv_device_list.setLayoutManager(linearLayoutManager);
        deviceDetails = new ArrayList<>();
        findViewById(R.id.btn_black).setOnClickListener(v ->
        {
            // The back button returns RESULT_CANCELED with the launching intent unchanged.
            setResult(RESULT_CANCELED, getIntent());
            finish();
        });
        btn_proceed.setOnClickListener(v ->
        {
            // The launching intent is reused to carry the result extra back.
            Intent returnIntent = getIntent();
            returnIntent.putExtra(DeviceListActivity.RESPONSE, SUCCESS_RESPONSE);
            setResult(RESULT_OK, returnIntent);
            finish();

        });
        switch (callerId)
        {
            case LOGIN_CALLER:
                tv_message.setText(R.string.device_list_message);
                btn_proceed.setVisibility(View.VISIBLE);
                // Stays disabled until the presenter calls enableToProceed.
                btn_proceed.setEnabled(false);
                break;
            case MY_ACCOUNT_CALLER:
                tv_message.setText(R.string.active_device_on_your_account);
                btn_proceed.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    private void logoutDailog(int position)
    {
        LogoutFragment deleteDailogFragment = new LogoutFragment();
        // Runs when the dialog closes; a non-null confirmation means the user agreed. The device
        // id is looked up from the current list at that moment.
        deleteDailogFragment.setOnDialogDismissListner(() ->
        {
            if (deleteDailogFragment.getconfirmation() != null)
            {
                deviceListActivityPresenter.logoutDevice(deviceDetails.get(position).getDeviceId());

            }
        });
        deleteDailogFragment.show(getFragmentManager(), "delete");
    }

    @Override
    public void onClickDevicePT(int position)
    {
        if (deviceListActivityPresenter != null)
        {

            // Clicks are ignored while no devices are loaded.
            if (deviceDetails != null && deviceDetails.size() > 0)
                logoutDailog(position);

        }
    }

    @Override
    public void loadDeviceFromServer()
    {
        if (deviceListActivityPresenter != null)
        {
            deviceListActivityPresenter.loadDeviceListFromServer();
        }
    }


    @Override
    public void setDeviceListAdapter(List<DeviceDetails> deviceDetailsResponse)
    {
        // A non-empty response replaces the stored list and gets a new adapter; a null or empty
        // one shows the no-device message instead.
        if (deviceDetailsResponse != null && deviceDetailsResponse.size() > 0 && deviceDetails != null)
        {
            if (rv_device_list != null)
            {
                rv_device_list.setVisibility(View.VISIBLE);
                deviceDetails = deviceDetailsResponse;
                DeviceListAdapter deviceListAdapter = new DeviceListAdapter(deviceDetailsResponse);
                deviceListAdapter.setDeviceClickListener(this);
                rv_device_list.setAdapter(deviceListAdapter);
                // Focus moves to the list so the devices can be reached right away.
                rv_device_list.requestFocus();
                rv_device_list.setSelected(true);
            }
        }
        else
        {
            showErrorMessage("No other active device found");


        }
    }

    @Override
    public void enableToProceed()
    {
        if (btn_proceed != null)
        btn_proceed.setEnabled(true);
    }

    @Override
    public void setProgressBarStatus(boolean isVisible)
    {
        if (pb_device_list != null)
        {

            // Showing progress hides the list and any error; hiding progress restores neither,
            // which is left to setDeviceListAdapter or showErrorMessage.
            if (isVisible)
            {
                pb_device_list.setVisibility(View.VISIBLE);
                if (rv_device_list != null)
                {
                    rv_device_list.setVisibility(View.INVISIBLE);
                }
                if (tv_error_message != null)
                {
                    tv_error_message.setVisibility(View.INVISIBLE);

                }
            }
            else
            {
                pb_device_list.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String message)
    {

        if (tv_error_message != null)
        {
            // Messages containing the content server host are replaced by the generic error plus a
            // CMS connection line; others are shown as they are.
            if (message.contains("content-server.example"))
            {
                message = getString(R.string.something_went_wrong) + "\n" + "Error: Unable to connect to CMS Server";

                tv_error_message.setText(message);
                tv_error_message.setVisibility(View.VISIBLE);
            }
            else
            {

                tv_error_message.setText(message);
                tv_error_message.setVisibility(View.VISIBLE);
            }
        }


        // The list is hidden whenever an error is shown, even when the error view is missing.
        if (rv_device_list != null)
            rv_device_list.setVisibility(View.INVISIBLE);
    }
}
