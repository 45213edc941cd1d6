package net.talnera.android.mvpbasemodule.ui.views.dialog.dialog;

/**
 * Dialog events, each with the id the dialog was shown with.
 */
public interface OnDialogCallbackListener {

    void onPositiveClicked(int dialogId);

    void onNeutralClicked(int dialogId);

    void onNegativeClicked(int dialogId);

    void onDialogCancelled(int dialogId);

    void onDialogDismissed(int dialogId);
}
