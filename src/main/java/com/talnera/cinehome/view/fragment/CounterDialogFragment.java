/*
 * Shows a countdown dialog that asks whether to keep watching. Its length in minutes is read from
 * the stored resume time. The dialog closes either when the user presses continue or when the
 * timer runs out, and isContinueWatching records which one happened. onDismiss stops the timer and
 * then notifies the listener, which reads getContinueWatchingStatus.
 */
package com.talnera.cinehome.view.fragment;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talnera.cinehome.R;

import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

public class CounterDialogFragment extends DialogFragment {

	private CountDownTimer countDownTimer;
	private TextView tv_timer;
	private boolean isContinueWatching;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_counter_dialog, container, false);
		tv_timer = view.findViewById(R.id.tv_timer);
		Button continue_watching_button = view.findViewById(R.id.bt_continue_watching);
		PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA);
		// The stored resume time is a string of whole minutes; Long.valueOf throws
		// NumberFormatException if it is not numeric. For example, "5" gives 5 * 60 * 1000 =
		// 300000 ms, ticking once per second.
		long timer = Long.valueOf(preferenceHelper.getResumeTime());
		long secondsInMilli = 1000;

		countDownTimer = new CountDownTimer(timer * 60 * secondsInMilli, secondsInMilli) {
			@SuppressLint("DefaultLocale")
			public void onTick(long millisUntilFinished) {
				// Turns the remaining milliseconds into mm:ss. For example, 125000 ms is 125 s,
				// which is 2 minutes and 5 seconds, shown as "02:05".
				int seconds = (int) (millisUntilFinished / 1000);
				int minutes = seconds / 60;
				seconds = seconds % 60;
				if (tv_timer != null)
					tv_timer.setText(String.format("%02d:%02d", minutes, seconds));
			}

			public void onFinish() {
				isContinueWatching = false;
				dismiss();
			}
		}.start();

		continue_watching_button.setOnClickListener(v -> {
			isContinueWatching = true;
			dismiss();
		});
		return view;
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
		// The timer is cancelled first so that no further tick or onFinish runs on a dialog that
		// is already dismissed.
		if (countDownTimer != null)
			countDownTimer.cancel();
		super.onDismiss(dialog);
		if (onDialogDismissListener!=null)
			onDialogDismissListener.onDialogDismiss();
	}

	public boolean getContinueWatchingStatus() {
		return isContinueWatching;
	}
}
