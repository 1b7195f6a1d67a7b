/*
 * Supplies ClientConfig with a path and a user agent built from the constructor's values. All of
 * them are fixed at construction except the app version, which is read from its preference each
 * time getUserAgent runs.
 */
package sea.olxsulley.tracker;

import android.content.Context;

import com.solrarel.clm.jninja.ClientConfig;

import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;

/**
 * The app's settings for the tracking client: its tracks go to the collector under "t/olxid"
 * ("t/olxid-test" in test mode), sent with this install's app version and device.
 */
public class OlxIdNinjaConfig extends ClientConfig {
    private final String deviceId;
    private final boolean testMode;
    private final Preference<String> appVersionCode;

    public OlxIdNinjaConfig(Context context, String deviceId, boolean testMode,
                            Preference<String> appVersionCode, OlxIdUserManager userManager) {
        super(context);
        this.deviceId = deviceId;
        this.testMode = testMode;
        this.appVersionCode = appVersionCode;
    }

    @Override
    public String getPath() {
        return testMode ? "t/olxid-test" : "t/olxid";
    }

    @Override
    public String getUserAgent() {
        // For example, version "120" with device id "abc" gives olxid-android/120 (abc).
        return "olxid-android/" + appVersionCode.get() + " (" + deviceId + ")";
    }
}
