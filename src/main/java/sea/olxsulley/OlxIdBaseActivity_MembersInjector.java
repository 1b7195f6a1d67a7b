/*
 * Dagger members injector for OlxIdBaseActivity; it injects only the activity callback, through
 * BaseActivity_MembersInjector.
 */
package sea.olxsulley;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdBaseActivity_MembersInjector implements MembersInjector<OlxIdBaseActivity> {
  private Provider<ActivityCallback> activityCallback;

  public OlxIdBaseActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert activityCallbackProvider != null;
    this.activityCallback = activityCallbackProvider;
  }

  public static MembersInjector<OlxIdBaseActivity> create(
      Provider<ActivityCallback> activityCallbackProvider) {
    return new OlxIdBaseActivity_MembersInjector(activityCallbackProvider);
  }

  @Override
  public void injectMembers(OlxIdBaseActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallback);
  }
}
