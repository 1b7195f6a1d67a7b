/*
 * Supplies the Mixpanel TrackerCustomObject. On each get() it resolves eight dependencies from
 * their providers and passes them to OlxIdTrackerModule.provideMixPanelCustomObject. The module
 * adds its deviceId and the People interface of the MixpanelAPI, then builds a new
 * MixPanelCustomObject. The two Long and three String preference providers share types, so only
 * their position ties each one to its parameter, and the constructor, create and get all keep the
 * same order.
 */
package sea.olxsulley.dependency.modules.tracker;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public final class OlxIdTrackerModule_ProvideMixPanelCustomObjectFactory implements Factory<TrackerCustomObject> {
  private final OlxIdTrackerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OlxIdUserManager> userManagerProvider;

  private final Provider<MixpanelAPI> mixPanelAPIProvider;

  /**
   * Passed as oldAppVersionCodePreference, the first Long preference the module method takes.
   */
  private final Provider<Preference<Long>> longPreferenceProvider1;

  /**
   * Passed as oldLastAppPingPreference, the second Long preference.
   */
  private final Provider<Preference<Long>> longPreferenceProvider2;

  /**
   * Passed as oldLanguagePreference, the first String preference.
   */
  private final Provider<Preference<String>> stringPreferenceProvider1;

  /**
   * Passed as _continueAsPreference, the second String preference.
   */
  private final Provider<Preference<String>> stringPreferenceProvider2;

  /**
   * Passed as referralDataPreference. Swapping any two String providers still compiles but hands
   * the wrong stored value to the custom object.
   */
  private final Provider<Preference<String>> stringPreferenceProvider3;

  public OlxIdTrackerModule_ProvideMixPanelCustomObjectFactory(OlxIdTrackerModule module, Provider<Context> contextProvider, Provider<OlxIdUserManager> userManagerProvider, Provider<MixpanelAPI> mixPanelAPIProvider, Provider<Preference<Long>> longPreferenceProvider1, Provider<Preference<Long>> longPreferenceProvider2, Provider<Preference<String>> stringPreferenceProvider1, Provider<Preference<String>> stringPreferenceProvider2, Provider<Preference<String>> stringPreferenceProvider3)   {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert mixPanelAPIProvider != null;
    this.mixPanelAPIProvider = mixPanelAPIProvider;
    assert longPreferenceProvider1 != null;
    this.longPreferenceProvider1 = longPreferenceProvider1;
    assert longPreferenceProvider2 != null;
    this.longPreferenceProvider2 = longPreferenceProvider2;
    assert stringPreferenceProvider1 != null;
    this.stringPreferenceProvider1 = stringPreferenceProvider1;
    assert stringPreferenceProvider2 != null;
    this.stringPreferenceProvider2 = stringPreferenceProvider2;
    assert stringPreferenceProvider3 != null;
    this.stringPreferenceProvider3 = stringPreferenceProvider3;
  }

  @Override  
  public TrackerCustomObject get() {  
    // Every provider is read on each call, so each call builds a new MixPanelCustomObject. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMixPanelCustomObject(contextProvider.get(), userManagerProvider.get(), mixPanelAPIProvider.get(), longPreferenceProvider1.get(), longPreferenceProvider2.get(), stringPreferenceProvider1.get(), stringPreferenceProvider2.get(), stringPreferenceProvider3.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackerCustomObject> create(OlxIdTrackerModule module, Provider<Context> contextProvider, Provider<OlxIdUserManager> userManagerProvider, Provider<MixpanelAPI> mixPanelAPIProvider, Provider<Preference<Long>> longPreferenceProvider1, Provider<Preference<Long>> longPreferenceProvider2, Provider<Preference<String>> stringPreferenceProvider1, Provider<Preference<String>> stringPreferenceProvider2, Provider<Preference<String>> stringPreferenceProvider3) {  
    return new OlxIdTrackerModule_ProvideMixPanelCustomObjectFactory(module, contextProvider, userManagerProvider, mixPanelAPIProvider, longPreferenceProvider1, longPreferenceProvider2, stringPreferenceProvider1, stringPreferenceProvider2, stringPreferenceProvider3);
  }
}
