/*
 * Listens for Firebase instance-ID token refreshes and reads the current token. It sends that
 * token inside the app as a local broadcast, with action "fcmtokenreceived" and the token under
 * the extra "fcmpushtoken". In-process receivers registered for that action pick it up.
 */
package sea.olxsulley.notification;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Broadcasts the refreshed Firebase token locally.
 */
public class OlxIdFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        broadcastToken(FirebaseInstanceId.getInstance().getToken());
    }

    private void broadcastToken(String refreshedToken) {
        Intent intent = new Intent("fcmtokenreceived");
        intent.putExtra("fcmpushtoken", refreshedToken);
        // A local broadcast stays inside this app's process. A receiver sees it only if it
        // registers with the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
