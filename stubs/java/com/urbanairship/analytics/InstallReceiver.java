// Stand-in for the Urban Airship SDK (not served by Maven Central): takes the install referrer
// broadcast; the stand-in keeps nothing of it.
package com.urbanairship.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
