/*
 * Shows a title-less yes/no logout confirmation dialog and reports the outcome after it closes.
 * Tapping yes stores a marker in confirm and then dismisses, while tapping no only dismisses.
 * Either way onDismiss notifies the registered listener, which can then call getconfirmation to
 * tell the two cases apart.
 */
package com.talnera.cinehome.view.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talnera.cinehome.R;

public class LogoutFragment extends DialogFragment
{
    /**
     * Root of the inflated layout, set in onCreateView; both helper methods read it, so they can
     * only run after inflation.
     */
    View dialogView;
    private Button bt_exit, bt_no;
    private OnDialogDismissListener onDialogDismissListener;
    private String confirm;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the no-title style takes effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.exit_view, container, false);
        // The order matters: utilizeComponents attaches listeners to the buttons that
        // initializeComponents finds.
        initializeComponents();
        utilizeComponents();
        return dialogView;

    }

    private void initializeComponents() {
        bt_no = dialogView.findViewById(R.id.bt_exit_no);
        bt_exit = dialogView.findViewById(R.id.bt_exit_yes);
        TextView tv_logout=dialogView.findViewById(R.id.tv_logout);
        bt_exit.setText(R.string.yes);
        bt_no.setText(R.string.no);
        tv_logout.setText(R.string.logout_message);

    }

    private void utilizeComponents() {

        // Taps outside the dialog don't close it, but back still dismisses it, and that path
        // reports through onDismiss with confirm left unset.
        getDialog().setCanceledOnTouchOutside(false);

        bt_exit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Set before dismiss so the value is already in place when onDismiss notifies the
                // listener.
                confirm="confirm";
                dismiss();
            }
        });
        bt_no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }


    public void setOnDialogDismissListner(OnDialogDismissListener onDialogDismissListner)
    {
        this.onDialogDismissListener = onDialogDismissListner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; if it was never set, dismissal reports nothing.
        if(onDialogDismissListener!=null)
        {
            onDialogDismissListener.onDialogDismiss();
        }
    }

    public interface OnDialogDismissListener
    {
        void onDialogDismiss();
    }

    /**
     * Returns null unless yes was tapped; after a yes tap it returns the marker string.
     */
    public String getconfirmation()
    {
        return confirm;
    }


}
