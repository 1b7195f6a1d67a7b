/*
 * Keeps an auth schema version in a private SharedPreferences file and runs a caller-supplied
 * migration callback whenever a newer target version is requested.
 */
package olx.modules.userauth.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AuthVersionHelper {
    public interface Event {
        void onVersionChanged(int oldVersion, int newVersion);
    }

    // Notifies the event when the stored version is older than the target, then stores the target.
    public static void checkAndUpdateVersion(Context context, Event event, int targetVersion) {
        SharedPreferences authPref = context.getSharedPreferences("pref-oauth", Context.MODE_PRIVATE);

        // A missing key reads as 0, so on first run a targetVersion of 1 fires onVersionChanged(0,
        // 1).
        int currentVersion = authPref.getInt("oauth-version", 0);
        if (currentVersion < targetVersion) {
            event.onVersionChanged(currentVersion, targetVersion);

            SharedPreferences.Editor editor = authPref.edit();
            editor.putInt("oauth-version", targetVersion);
            // The callback runs before the write, so if it throws, the old version stays stored
            // and the check fires again next time. commit() writes synchronously.
            editor.commit();
        }
    }
}
