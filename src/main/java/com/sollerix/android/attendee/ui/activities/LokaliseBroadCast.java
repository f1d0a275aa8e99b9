/*
 * Broadcast receiver whose onReceive has an empty body, so every broadcast delivered to it is
 * ignored.
 */
package com.sollerix.android.attendee.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LokaliseBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
