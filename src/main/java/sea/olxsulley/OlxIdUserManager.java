/*
 * Stores user id, phone and last location in shared preferences under fixed prefs keys, and reads
 * the access token out of a JSON-encoded token preference. Login state is just whether a user id
 * is stored, and getAccessToken returns a token only while logged in.
 */
package sea.olxsulley;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

import org.json.JSONException;
import org.json.JSONObject;

public class OlxIdUserManager {
    private final Preference<String> tokenPreference;
    private final OlxSharedPreferences preferences;

    /**
     * tokenPreference may be null; getAccessToken then always returns null.
     */
    public OlxIdUserManager(@Nullable Preference<String> tokenPreference,
      @NonNull OlxSharedPreferences preferences) {
        this.tokenPreference = tokenPreference;
        this.preferences = preferences;

    }

    public void saveUserLocation(double latitude, double longitude) {
        preferences.doublePreference("prefs.userlatitude").set(latitude);
        preferences.doublePreference("prefs.userlongitude").set(longitude);
    }

    @CheckResult @Nullable public String getAccessToken() {
        String accessToken = null;
        // The preference is read again at each check and once more for parsing; a null or empty
        // string skips parsing and yields null.
        if (isLoggedIn()
          && tokenPreference != null && tokenPreference.get() != null
          && tokenPreference.get().length() > 0) {
            try {
                final JSONObject tokenObj = JSONObjectInstrumentation.init(tokenPreference.get());
                // A partner grant yields null. Any other grant returns the accessToken member, or
                // an empty string when that member is missing, so {"grantType":"x"} gives "".
                if (tokenObj != null && !"partner".equals(tokenObj.optString("grantType"))) {
                    accessToken = tokenObj.optString("accessToken");
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and null is returned.
                e.printStackTrace();
            }
        }
        return accessToken;
    }

    public void saveUserPhone(String phone) {
        preferences.stringPreference("prefs.userphone").set(phone);
    }

    public void saveUserId(String userId) {
        preferences.stringPreference("prefs.userid").set(userId);
    }

    public String getUserPhone() {
        return preferences.stringPreference("prefs.userphone").get();
    }

    public String getUserId() {
        return preferences.stringPreference("prefs.userid").get();
    }

    public double getUserLatitude() {
        // Returns 0.0 when no location was saved.
        return preferences.doublePreference("prefs.userlatitude", 0.0).get();
    }

    public double getUserLongitude() {
        return preferences.doublePreference("prefs.userlongitude", 0.0).get();
    }

    public boolean isLoggedIn() {
        return getUserId() != null;
    }

    public void clearUserId() {
        preferences.stringPreference("prefs.userid").clear();
    }

}
