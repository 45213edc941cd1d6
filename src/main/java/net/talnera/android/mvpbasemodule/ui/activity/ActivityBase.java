/*
 * Base activity that binds a presenter and a layout during creation and manages one spinner
 * progress dialog whose message, title, id and cancelable flag survive recreation. onCreate asks
 * the subclass for its presenter and then sets the layout, onPostCreate hands off to the subclass
 * hook, and onDestroy destroys the presenter. Progress state is written to the saved bundle and
 * read back, onResume reshows the dialog when a non-empty message is remembered, and onStop closes
 * the window without forgetting that state. Dialog cancel and dismiss events go to the presenter
 * with the dialog id.
 */
package net.talnera.android.mvpbasemodule.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import net.talnera.android.mvpbasemodule.R;
import net.talnera.android.mvpbasemodule.presenter.ActivityPresenterBase;

public abstract class ActivityBase<E extends ActivityPresenterBase> extends AppCompatActivity {


    /**
     * Runs from the final onPostCreate after the superclass call, so the presenter and layout are
     * already set.
     */
    protected abstract void onAbstractPostCreate(Bundle savedInstanceState);

    /**
     * Bind Activity to Corresponding presenter
     *
     * @return Presnter
     */
    public abstract E getPresenterToBind();

    /**
     * Get resID of activity
     *
     * @return ActivityResourceID
     */
    public abstract int getLayoutResource();

    /**
     * Indicate that this Activity is Event listener
     *
     * @return true if it is event Listener
     */
    protected abstract boolean enableEventListener();

    /**
     * Set once in onCreate from getPresenterToBind; onDestroy skips it if the subclass returned
     * null.
     */
    private E presenterClass;
    private ProgressDialog progressDialog;
    //region progress dialog objects
    private int progressDialogId;

    private final String KEY_PROGRESS_MSG = "is_progress_present";
    private final String KEY_PROGRESS_TITLE = "is_progress_present_title";
    private final String KEY_PROGRESS_CANCELABLE = "is_progress_present_cancelable";
    private final String KEY_PROGRESS_DIALOG_ID = "progress_dialog_id";
    /**
     * A non-null message marks that a progress dialog should be showing; cancelProgressDialog
     * nulls it to forget the dialog.
     */
    private String progressMessage = null;
    private String progressTitle = null;
    /**
     * Also gates onBackPressed: while true, each back press first runs cancelProgressDialog.
     */
    private boolean progressCancellable = false;

    //endregion

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter first, then layout, so subclass code reached during setContentView can already
        // call getPresenter.
        preparePresenterClass();
        setContentView(getLayoutResource());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs before onResume, which reshows the dialog from these values; missing keys yield
        // null strings, false and 0, so no dialog reappears.
        progressMessage = savedInstanceState.getString(KEY_PROGRESS_MSG, null);
        progressCancellable = savedInstanceState.getBoolean(KEY_PROGRESS_CANCELABLE);
        progressTitle = savedInstanceState.getString(KEY_PROGRESS_TITLE, null);
        progressDialogId = savedInstanceState.getInt(KEY_PROGRESS_DIALOG_ID);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_PROGRESS_MSG, progressMessage);
        outState.putString(KEY_PROGRESS_TITLE, progressTitle);
        outState.putBoolean(KEY_PROGRESS_CANCELABLE, progressCancellable);
        outState.putInt(KEY_PROGRESS_DIALOG_ID, progressDialogId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onAbstractPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after rotation with message "Loading" and id 3 saved, restore sets them and
        // this reshows the dialog with the same id, title and flag. An empty message counts as no
        // dialog.
        if (progressMessage != null && !progressMessage.isEmpty())
            showProgressDialog(progressDialogId, progressMessage, progressCancellable, progressTitle);
    }

    protected void preparePresenterClass() {
        presenterClass = getPresenterToBind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the window closes; the remembered message stays so onResume can show it again.
        // Cancelling still fires the cancel and dismiss listeners, so the presenter hears about
        // it.
        if (progressMessage != null)
            cancelProgressDialogTemp();
    }

    protected void showProgressDialog(final int dialogId, String message, boolean cancelable, String title) {
        // Null message and title fall back to string resources, and the resolved values are what
        // get remembered for restoring.
        if (message == null) message = getString(R.string.progress_default_text);
        if (title == null) title = getString(R.string.app_name);
        // Closes any earlier dialog so only one is tracked; the earlier dialog's listeners still
        // report with its own captured id.
        cancelProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setTitle(title);
        progressDialog.setCancelable(cancelable);
        if (cancelable) {
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Every key is consumed by returning true; on back the dialog is dismissed and
                    // the activity's back handling runs, which clears the progress state because
                    // progressCancellable is true by then.
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        progressDialog.dismiss();
                        // if interface cancellable do backPressed
                        onBackPressed();
                    }
                    return true;
                }
            });
        }
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                getPresenter().onDialogCancelled(dialogId);
            }
        });
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getPresenter().onDialogDismissed(dialogId);
            }
        });
        // Outside touches never close the dialog, whatever the cancelable flag says.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // State is recorded only after show, so onSaveInstanceState and onResume see the values
        // actually displayed.
        progressMessage = message;
        progressTitle = title;
        progressDialogId = dialogId;
        progressCancellable = cancelable;
    }

    /**
     * Closes the window but keeps message, title, id and flag, unlike cancelProgressDialog.
     */
    private void cancelProgressDialogTemp() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    public void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        // Forgetting message and title stops onResume from reshowing; the id and cancelable flag
        // are left as they were.
        progressMessage = null;
        progressTitle = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenterClass != null)
            presenterClass.destroyPresenter();
    }

    @Override
    public final void onBackPressed() {
        // Runs before the subclass hook; a true from onBackButtonPressed consumes the press,
        // otherwise the default back behaviour runs.
        if (progressCancellable) cancelProgressDialog();
        if (onBackButtonPressed()) return;
        else super.onBackPressed();
    }

    public abstract boolean onBackButtonPressed();

    /**
     * Null until onCreate has run.
     */
    public E getPresenter() {
        return presenterClass;
    }


}
