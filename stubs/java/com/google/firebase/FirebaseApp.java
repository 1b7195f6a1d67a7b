// Stand-in for Firebase (not served by Maven Central): the one default app of this process.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static List<FirebaseApp> getApps(Context context) {
        // Always one app, even before any initialisation, unlike Firebase, where this list can be
        // empty.
        return Collections.singletonList(DEFAULT);
    }
}
