/*
 * Shows a small dialog whose text comes from the MESSAGE argument and whose buttons depend on the
 * "caller_id" argument. onCreateView reads both arguments before initializeComponents styles the
 * views and utilizeComponents wires the clicks. The yes button records a confirmation and then
 * dismisses. onDismiss then calls any registered listener, which can call getconfirmation to tell
 * a confirmed close from any other.
 */
package com.talnera.cinehome.view.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talnera.cinehome.R;

public class AlertDialogFragment extends DialogFragment {

	public static final String MESSAGE = "message";

	private Button bt_exit, bt_no;
	private String message;
	private int callerID;
	View dialogView;
	private String confirm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
								  Bundle savedInstanceState) {
		dialogView = inflater.inflate(R.layout.view_exit, container, false);
		// Arguments must be set before the dialog is shown: getArguments returns null otherwise,
		// and the reads below would throw.
		Bundle bundle = getArguments();
		callerID = bundle.getInt("caller_id");
		message = bundle.getString(MESSAGE);
		initializeComponents();
		utilizeComponents();
		return dialogView;
	}

	private void initializeComponents() {
		 bt_no =  dialogView.findViewById(R.id.bt_exit_no);
		 bt_exit =  dialogView.findViewById(R.id.bt_exit_yes);
		TextView tv_exit =  dialogView.findViewById(R.id.tv_logout);
		tv_exit.setText(message);
		// Caller id 1 gives a one-button notice: the no button is removed and the yes button reads
		// OK. Any other id keeps both buttons. The one-argument setTextAppearance exists only from
		// API 23, so older devices keep the layout's style.
		if (callerID == 1) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				tv_exit.setTextAppearance(R.style.DescriptionNotCapsNormalText);
			}
			bt_no.setVisibility(View.GONE);
			bt_exit.setText(R.string.okay);
		} else {
			bt_exit.setVisibility(View.VISIBLE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				tv_exit.setTextAppearance(R.style.DescriptionNormalText);
			}
			bt_no.setText(R.string.no);
		}
	}

	private void utilizeComponents() {
		getDialog().setCanceledOnTouchOutside(false);
		bt_exit.setOnClickListener(v -> {
			// Only this path sets confirm, so getconfirmation returns null after the no button or
			// any other dismissal.
			confirm = "confirm";
			dismiss();
		});
		bt_no.setOnClickListener(v -> dismiss());
	}

	private OnDialogDismissListener onDialogDismissListener;

	public interface OnDialogDismissListener{
		void onDialogDismiss();
	}

	public void setOnDialogDismissListner(OnDialogDismissListener onDialogDismissListner){
		onDialogDismissListener = onDialogDismissListner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (onDialogDismissListener!=null)
			onDialogDismissListener.onDialogDismiss();
	}

	public String getconfirmation(){
		return confirm;
	}
}
