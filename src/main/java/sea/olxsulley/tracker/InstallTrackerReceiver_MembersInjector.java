/*
 * Implements Dagger's MembersInjector for InstallTrackerReceiver. It holds one provider per
 * injected field, and injectMembers assigns each field directly from its provider. This works
 * because the fields are protected and the injector is in the same package.
 */
package sea.olxsulley.tracker;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;

import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public final class InstallTrackerReceiver_MembersInjector
    implements MembersInjector<InstallTrackerReceiver> {
  private final Provider<TrackerCustomObject> customObjectProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  /**
   * Both preference providers have the type Provider<Preference<String>>, so only the constructor
   * argument order keeps source and campaign from being swapped.
   */
  private final Provider<Preference<String>> sourcePreferenceProvider;

  private final Provider<Preference<String>> campaignPreferenceProvider;

  public InstallTrackerReceiver_MembersInjector(
      Provider<TrackerCustomObject> customObjectProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<Preference<String>> sourcePreferenceProvider,
      Provider<Preference<String>> campaignPreferenceProvider) {
    // These asserts take effect only with assertions enabled.
    assert customObjectProvider != null;
    this.customObjectProvider = customObjectProvider;
    assert mixpanelProvider != null;
    this.mixpanelProvider = mixpanelProvider;
    assert sourcePreferenceProvider != null;
    this.sourcePreferenceProvider = sourcePreferenceProvider;
    assert campaignPreferenceProvider != null;
    this.campaignPreferenceProvider = campaignPreferenceProvider;
  }

  public static MembersInjector<InstallTrackerReceiver> create(
      Provider<TrackerCustomObject> customObjectProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<Preference<String>> sourcePreferenceProvider,
      Provider<Preference<String>> campaignPreferenceProvider) {
    return new InstallTrackerReceiver_MembersInjector(
        customObjectProvider,
        mixpanelProvider,
        sourcePreferenceProvider,
        campaignPreferenceProvider);
  }

  @Override
  public void injectMembers(InstallTrackerReceiver instance) {
    // A null receiver is rejected with an explicit exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, and whether it returns a fresh or a
    // shared object depends on that provider's binding.
    instance.customObject = customObjectProvider.get();
    instance.mixpanel = mixpanelProvider.get();
    instance.sourcePreference = sourcePreferenceProvider.get();
    instance.campaignPreference = campaignPreferenceProvider.get();
  }
}
