/*
 * Opens NewPackageActivity in a new task whenever any broadcast reaches this receiver; the
 * intent's contents are not read.
 */
package com.talnera.cinehome.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnera.cinehome.view.activity.NewPackageActivity;

public class BroadcastPackageUpdate extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent arg1) {
        Intent intent = new Intent(context, NewPackageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
