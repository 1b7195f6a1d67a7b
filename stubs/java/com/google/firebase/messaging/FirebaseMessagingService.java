// Stand-in for Firebase messaging (not served by Maven Central): a service that is handed each
// data message; an intent's extras become the message's data.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any start delivers a message here, even one without extras, which gives empty data.
        RemoteMessage.Builder builder = new RemoteMessage.Builder(getPackageName());
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                builder.addData(key, String.valueOf(extras.get(key)));
            }
        }
        onMessageReceived(builder.build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
