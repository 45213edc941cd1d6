/*
 * Device list screen contract: error and loading display, loading devices from the server, filling
 * the list with DeviceDetails, and enabling the next step.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import java.util.List;

import net.talnera.android.dft_module.entities.DeviceDetails;

public interface DeviceListActivityIView
{
    void showErrorMessage(String errorMessage);
    void setProgressBarStatus(boolean isLoading);
    void enableToProceed();
    void loadDeviceFromServer();
    void setDeviceListAdapter(List<DeviceDetails> deviceDetails);
}
