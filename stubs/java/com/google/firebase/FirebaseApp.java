// Stand-in for Firebase's FirebaseApp (Google's SDK is served by no registry here): only the
// members the app calls. An app is registered by initializeApp; getApps lists those registered.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {

    private static final List<FirebaseApp> apps = new ArrayList<>();

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp(context.getApplicationContext());
        apps.add(app);
        return app;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(apps);
    }
}
