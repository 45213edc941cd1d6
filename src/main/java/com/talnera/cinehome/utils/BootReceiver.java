/*
 * Starts the splash screen whenever its broadcast arrives, and offers a static check for whether a
 * process with a fixed name is running.
 */
package com.talnera.cinehome.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.cinehome.view.activity.SplashActivity;

import java.util.List;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentnew = new Intent(context, SplashActivity.class);
        // NEW_TASK is required because a receiver's context is not an activity, and starting an
        // activity from it without this flag fails.
        intentnew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentnew);
    }

    /**
     * Returns true at the first running process whose name equals the fixed string. A missing
     * ActivityManager or process list gives false.
     */
    public static boolean isAppRunning(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            if (procInfos != null) {
                for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                    if (processInfo.processName.equals("com.talnera.box.kccl")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
