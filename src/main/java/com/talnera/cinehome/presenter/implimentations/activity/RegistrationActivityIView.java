/*
 * Registration screen contract: it exposes the note, identification number field, activation
 * button and mandatory-fields text, and receives registration outcomes plus UI changes such as
 * loading, a device info dialog, focus disabling, internet view, input error and auto sync.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public interface RegistrationActivityIView
{
    TextView getNote();
    EditText getUserIdentificationNumber();
    Button getActivationButton();
    TextView getMandatoryFields();
    void onFailedRegistered(String errorMessage);
    void onSuccessfullyRegistered();
    void showDeviceInfoDialog();
    void removeCustomView();
    void showLoading();
    void onDisableFocus();
    void showInternetView();
    void onEditTextError();
    void startAutoSync();
}
