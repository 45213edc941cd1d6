/*
 * Drives a screen that lists the user's active devices and lets one be logged out. Each request
 * turns the view's progress bar on. The callbacks then turn it off and either fill the adapter
 * from a GetAllDeviceListResponse or show an error. A successful logout at once requests the list
 * again, so the screen reflects the removed device.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import com.talnera.cinehome.presenter.implimentations.activity.DeviceListActivityIView;

import net.talnera.android.dft_module.entity.services.DeviceEntityServices;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.restful.responses.GetAllDeviceListResponse;

public class DeviceListActivityPresenter implements OnRequestProcessedCallback<Object> {

    /**
     * Distinct codes let the shared onRequestCompleted tell the list response apart from the
     * logout response.
     */
    private static final int DEVICE_LIST_REQUEST = 21142;
    private static final int DEVICE_LOGOUT_REQUEST = 21141;

    private DeviceListActivityIView deviceListActivityIView;

    public DeviceListActivityPresenter(DeviceListActivityIView deviceListActivityIView) {
        this.deviceListActivityIView = deviceListActivityIView;
    }

    public void loadDeviceListFromServer() {
        if (deviceListActivityIView != null)
            deviceListActivityIView.setProgressBarStatus(true);

        DeviceEntityServices deviceEntityServices = new DeviceEntityServices();
        deviceEntityServices.getAllDeviceFromServer(DEVICE_LIST_REQUEST, this);
    }

    /**
     * The numeric id is sent as its decimal string, so 42 becomes "42".
     */
    public void logoutDevice(int deviceid) {
        if (deviceListActivityIView != null)
            deviceListActivityIView.setProgressBarStatus(true);

        LauncherDetailsEntityServices launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        launcherDetailsEntityServices.deviceLogout(DEVICE_LOGOUT_REQUEST, String.valueOf(deviceid), this);
    }


    @Override
    public void onRequestCompleted(int requestCode, Object data) {
        // For a list response with null data nothing happens here, so the progress bar turned on
        // by loadDeviceListFromServer stays on.
        if (requestCode == DEVICE_LIST_REQUEST)
            if (data != null) {
                GetAllDeviceListResponse getAllDeviceListResponse = (GetAllDeviceListResponse) data;
                if (deviceListActivityIView != null) {
                    deviceListActivityIView.setProgressBarStatus(false);
                    deviceListActivityIView.setDeviceListAdapter(getAllDeviceListResponse.getDeviceDetails());
                }
            }

        // Logout completion re-enables the view and then reloads the list, which turns the
        // progress bar back on until the fresh list arrives.
        if (requestCode == DEVICE_LOGOUT_REQUEST) {
            if (deviceListActivityIView != null)
                deviceListActivityIView.enableToProceed();
            loadDeviceListFromServer();
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String message) {
        if (deviceListActivityIView != null) {
            deviceListActivityIView.setProgressBarStatus(false);
            deviceListActivityIView.showErrorMessage(message);
        }
    }

    /**
     * Both failure callbacks clear the progress bar before showing the message, whichever request
     * failed.
     */
    @Override
    public void onInternetFailed(int requestCode) {
        if (deviceListActivityIView != null) {
            deviceListActivityIView.setProgressBarStatus(false);
            deviceListActivityIView.showErrorMessage("Please check your network and try again");
        }

    }
}
