// Stand-in for the Branch SDK's install listener (no release for this code's support library on
// Maven Central): takes the install referrer broadcast and keeps nothing of it.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
