/*
 * Dagger module that wires the app's analytics clients: Google Analytics, AppsFlyer, Mixpanel, AT
 * Internet, a jninja ClientConfig and three TrackerCustomObject implementations. Two constructor
 * values steer these bindings. testMode puts Google Analytics into dry-run and picks the Mixpanel
 * token. deviceId is exposed directly and also handed to the ClientConfig and to the Mixpanel
 * custom object. The SDK clients come from each library's getInstance method or constructor, while
 * the custom objects are built new around the injected OlxIdUserManager.
 */
package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.atinternet.tracker.SetConfigCallback;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.ClientConfig;

import dagger.Provides;

import java.util.HashMap;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.presentation.dependency.ApplicationScope;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.tracker.OlxIdNinjaConfig;
import sea.olxsulley.tracker.customobject.ATInternetCustomObject;
import sea.olxsulley.tracker.customobject.MixPanelCustomObject;
import sea.olxsulley.tracker.customobject.NinjaCustomObject;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

@dagger.Module
public class OlxIdTrackerModule {

    /**
     * When true, Google Analytics runs in dry-run and Mixpanel gets the first token; when false,
     * hits are sent and the second token is used.
     */
    private final boolean testMode;
    private final String deviceId;

    public OlxIdTrackerModule(boolean testMode, String deviceId) {
        this.testMode = testMode;
        this.deviceId = deviceId;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String provideDeviceId() {
        return deviceId;
    }

    @Provides
    @Named
    @ApplicationScope
    protected Tracker provideGATracker(Context context) {
        final GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        // setDryRun changes the GoogleAnalytics instance itself, so it affects every tracker made
        // from that instance, not just the one returned here.
        googleAnalytics.setDryRun(testMode);
        return googleAnalytics.newTracker("GA_TRACKING_ID_PLACEHOLDER");
    }

    @Provides
    @Named
    @ApplicationScope
    protected AppsFlyerLib provideAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    @Provides
    @Named
    @ApplicationScope
    protected MixpanelAPI provideMixPanelAPI(Context context) {
        return testMode ? MixpanelAPI.getInstance(context, "MIXPANEL_TOKEN_PLACEHOLDER_1")
                : MixpanelAPI.getInstance(context, "MIXPANEL_TOKEN_PLACEHOLDER_2");
    }

    @Provides
    @Named
    @ApplicationScope
    protected com.atinternet.tracker.Tracker provideAtInternet(Context context) {
        // AT Internet settings, built as an anonymous HashMap subclass whose initializer block
        // fills the keys. The values mix Integer, String and Boolean, which is why the map is
        // typed Object.
        final HashMap<String, Object> customDataInjection = new HashMap<String, Object>() {
            {
                put("site", 538188);
                put("log", "logw311");
                put("logSSL", "logws1311");
                put("domain", "ati-host.net");
                put("campaignLifetime", "campaignLifetime");
                put("campaignLastPersistence", true);
                put("pixelPath", "/hit.xiti");
                put("secure", true);
                put("identifier", "androidId");
                put("enableCrashDetection", true);
                put("plugins", "tvtracking");
                put("storage", "required");
                put("hashUserId", false);
                put("persistIdentifiedVisitor", true);
                put("tvtURL", "");
                put("tvtVisitDuration", 10);
                put("sessionBackgroundDuration", 60);
                put("storageduration", 4);
            }
        };

        com.atinternet.tracker.Tracker tracker = new com.atinternet.tracker.Tracker(context);
        // The true flag goes to the SDK with the map, and the completion callback is empty.
        // Nothing here waits for or reacts to the end of configuration, and the tracker is
        // returned straight away.
        tracker.setConfig(customDataInjection, true, new SetConfigCallback() {
            @Override
            public void setConfigEnd() {}
        });
        return tracker;
    }

    @Provides
    @Named
    @ApplicationScope
    protected ClientConfig provideClientConfig(Context context,
            @Named Preference<String> appVersionCodePreference,
            @UserManager OlxIdUserManager olxIdUserManager) {
        return new OlxIdNinjaConfig(context, deviceId, testMode,
                appVersionCodePreference, olxIdUserManager);
    }

    @Provides
    @Named
    protected TrackerCustomObject provideATInternetCustomObject(@UserManager OlxIdUserManager olxIdUserManager) {
        return new ATInternetCustomObject(olxIdUserManager);
    }

    @Provides
    @Named
    protected TrackerCustomObject provideMixPanelCustomObject(Context context,
            @UserManager OlxIdUserManager olxIdUserManager,
            @Named MixpanelAPI mixpanelAPI,
            @Named Preference<Long> oldAppVersionCodePreference,
            @Named Preference<Long> oldLastAppPingPreference,
            @Named Preference<String> oldLanguagePreference,
            @Named Preference<String> _continueAsPreference,
            @Named Preference<String> referralDataPreference) {
        // Only the Mixpanel People interface of the injected MixpanelAPI is passed on, together
        // with the module's deviceId and five preferences in this fixed order.
        return new MixPanelCustomObject(context, deviceId, mixpanelAPI.getPeople(), olxIdUserManager,
                oldAppVersionCodePreference, oldLastAppPingPreference, oldLanguagePreference,
                _continueAsPreference, referralDataPreference);
    }

    @Provides
    @Named
    protected TrackerCustomObject provideNinjaCustomObject(@UserManager OlxIdUserManager olxIdUserManager) {
        return new NinjaCustomObject(olxIdUserManager);
    }

}
