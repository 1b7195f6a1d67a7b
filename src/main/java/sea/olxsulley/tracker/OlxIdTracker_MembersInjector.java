/*
 * Fills the dependency fields of an existing OlxIdTracker for Dagger. The constructor, or the
 * static create factory, keeps thirteen providers, and injectMembers later takes one value from
 * each and writes it into the matching tracker field. The tracker must already exist, so building
 * it and injecting it are separate steps, with injection coming second. Three providers share the
 * TrackerCustomObject type and two pairs share Preference types, so only their parameter position
 * tells them apart.
 */
package sea.olxsulley.tracker;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.ClientConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public final class OlxIdTracker_MembersInjector implements MembersInjector<OlxIdTracker> {
  private final Provider<Tracker> googleTracker;

  private final Provider<ClientConfig> clientConfig;

  /**
   * Feeds the tracker's extraDataBuilder field; the second and third TrackerCustomObject providers
   * feed customObjectBuilder and propertiesBuilder, so swapping constructor arguments would
   * silently swap these builders.
   */
  private final Provider<TrackerCustomObject> firstCustomObject;

  private final Provider<AppsFlyerLib> appsFlyerLib;

  private final Provider<com.atinternet.tracker.Tracker> atInternetTracker;

  private final Provider<TrackerCustomObject> secondCustomObject;

  private final Provider<MixpanelAPI> mixpanelApi;

  private final Provider<TrackerCustomObject> thirdCustomObject;

  private final Provider<Preference<String>> stringPreferenceOne;

  private final Provider<Preference<String>> stringPreferenceTwo;

  /**
   * Feeds firstLaunchTime, while the second Long preference provider feeds lastOpenTime; because
   * both have the same type, passing them in the wrong order compiles and swaps the two
   * timestamps.
   */
  private final Provider<Preference<Long>> longPreferenceOne;

  private final Provider<Preference<Long>> longPreferenceTwo;

  private final Provider<OlxIdUserManager> userManager;

  /**
   * Parameter position alone decides which tracker field each provider fills in injectMembers.
   */
  public OlxIdTracker_MembersInjector(Provider<Tracker> googleTrackerProvider,
      Provider<ClientConfig> clientConfigProvider,
      Provider<TrackerCustomObject> firstCustomObjectProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<com.atinternet.tracker.Tracker> atInternetTrackerProvider,
      Provider<TrackerCustomObject> secondCustomObjectProvider,
      Provider<MixpanelAPI> mixpanelApiProvider,
      Provider<TrackerCustomObject> thirdCustomObjectProvider,
      Provider<Preference<String>> stringPreferenceOneProvider,
      Provider<Preference<String>> stringPreferenceTwoProvider,
      Provider<Preference<Long>> longPreferenceOneProvider,
      Provider<Preference<Long>> longPreferenceTwoProvider,
      Provider<OlxIdUserManager> userManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException when injectMembers calls get on it.
    assert googleTrackerProvider != null;
    this.googleTracker = googleTrackerProvider;
    assert clientConfigProvider != null;
    this.clientConfig = clientConfigProvider;
    assert firstCustomObjectProvider != null;
    this.firstCustomObject = firstCustomObjectProvider;
    assert appsFlyerLibProvider != null;
    this.appsFlyerLib = appsFlyerLibProvider;
    assert atInternetTrackerProvider != null;
    this.atInternetTracker = atInternetTrackerProvider;
    assert secondCustomObjectProvider != null;
    this.secondCustomObject = secondCustomObjectProvider;
    assert mixpanelApiProvider != null;
    this.mixpanelApi = mixpanelApiProvider;
    assert thirdCustomObjectProvider != null;
    this.thirdCustomObject = thirdCustomObjectProvider;
    assert stringPreferenceOneProvider != null;
    this.stringPreferenceOne = stringPreferenceOneProvider;
    assert stringPreferenceTwoProvider != null;
    this.stringPreferenceTwo = stringPreferenceTwoProvider;
    assert longPreferenceOneProvider != null;
    this.longPreferenceOne = longPreferenceOneProvider;
    assert longPreferenceTwoProvider != null;
    this.longPreferenceTwo = longPreferenceTwoProvider;
    assert userManagerProvider != null;
    this.userManager = userManagerProvider;
  }

  /**
   * Forwards to the constructor unchanged, so its argument order must match the constructor's
   * exactly.
   */
  public static MembersInjector<OlxIdTracker> create(Provider<Tracker> googleTrackerProvider,
      Provider<ClientConfig> clientConfigProvider,
      Provider<TrackerCustomObject> firstCustomObjectProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<com.atinternet.tracker.Tracker> atInternetTrackerProvider,
      Provider<TrackerCustomObject> secondCustomObjectProvider,
      Provider<MixpanelAPI> mixpanelApiProvider,
      Provider<TrackerCustomObject> thirdCustomObjectProvider,
      Provider<Preference<String>> stringPreferenceOneProvider,
      Provider<Preference<String>> stringPreferenceTwoProvider,
      Provider<Preference<Long>> longPreferenceOneProvider,
      Provider<Preference<Long>> longPreferenceTwoProvider,
      Provider<OlxIdUserManager> userManagerProvider) {
    return new OlxIdTracker_MembersInjector(googleTrackerProvider, clientConfigProvider,
        firstCustomObjectProvider, appsFlyerLibProvider, atInternetTrackerProvider,
        secondCustomObjectProvider, mixpanelApiProvider, thirdCustomObjectProvider,
        stringPreferenceOneProvider, stringPreferenceTwoProvider, longPreferenceOneProvider,
        longPreferenceTwoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdTracker instance) {
    // Fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether the tracker gets a shared or a new
    // object depends on how that binding is scoped, not on this class.
    instance.gaTracker = googleTracker.get();
    instance.clientConfig = clientConfig.get();
    instance.extraDataBuilder = firstCustomObject.get();
    instance.appsFlyer = appsFlyerLib.get();
    instance.atInternetTracker = atInternetTracker.get();
    instance.customObjectBuilder = secondCustomObject.get();
    instance.mixpanel = mixpanelApi.get();
    instance.propertiesBuilder = thirdCustomObject.get();
    instance.stringPreferenceOne = stringPreferenceOne.get();
    instance.stringPreferenceTwo = stringPreferenceTwo.get();
    instance.firstLaunchTime = longPreferenceOne.get();
    instance.lastOpenTime = longPreferenceTwo.get();
    instance.userManager = userManager.get();
  }
}
