// Stand-in for Google Analytics (Play services, not served by Maven Central): takes the install
// referrer broadcast and keeps nothing of it.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
