/*
 * Dagger members injector for the listing activity. It keeps one provider per injected member, and
 * on injectMembers it pulls a value from each and writes it straight into the activity's fields.
 * Those fields must therefore be visible to this same-package class.
 */
package sea.olxsulley.myads;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

/**
 * Fills BaseActivity's members first, then coachmarkShown and userManager.
 */
public final class OlxIdMyAdsListingActivity_MembersInjector implements MembersInjector<OlxIdMyAdsListingActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<Preference<Boolean>> preferenceProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdMyAdsListingActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {
    // Java asserts run only with assertions enabled, so otherwise a null provider passes through
    // here and fails later in injectMembers.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdMyAdsListingActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<Preference<Boolean>> preferenceProvider, Provider<OlxIdUserManager> userManagerProvider) {
      return new OlxIdMyAdsListingActivity_MembersInjector(activityCallbackProvider, preferenceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdMyAdsListingActivity instance) {
    // A null activity is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.coachmarkShown = preferenceProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
