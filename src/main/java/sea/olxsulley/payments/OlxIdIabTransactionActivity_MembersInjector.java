/*
 * Fills an OlxIdIabTransactionActivity's injected members: first the base-class callback, through
 * BaseActivity_MembersInjector, then the eventBus field. Each value is taken from its provider at
 * injection time.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class OlxIdIabTransactionActivity_MembersInjector
    implements MembersInjector<OlxIdIabTransactionActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlxIdIabTransactionActivity_MembersInjector(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up only
    // at the first injection.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Factory taking the same arguments as the constructor.
   */
  public static MembersInjector<OlxIdIabTransactionActivity> create(
      Provider<ActivityCallback> activityCallbackProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdIabTransactionActivity_MembersInjector(
        activityCallbackProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdIabTransactionActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.eventBus = eventBusProvider.get();
  }
}
