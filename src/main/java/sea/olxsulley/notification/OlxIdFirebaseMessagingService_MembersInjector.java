/*
 * Dagger members injector for OlxIdFirebaseMessagingService. It holds one provider per injected
 * field, and injectMembers writes each provider's get() result into the service's protected
 * userManager and eventBus fields. create() is a static factory that does the same as the
 * constructor.
 */
package sea.olxsulley.notification;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdFirebaseMessagingService_MembersInjector
    implements MembersInjector<OlxIdFirebaseMessagingService> {
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<EventBus> eventBusProvider;

  public OlxIdFirebaseMessagingService_MembersInjector(
      Provider<OlxIdUserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    // These asserts fire only when the JVM runs with assertions enabled. Otherwise null providers
    // are stored and fail later, at get().
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdFirebaseMessagingService> create(
      Provider<OlxIdUserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    return new OlxIdFirebaseMessagingService_MembersInjector(
        userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdFirebaseMessagingService instance) {
    // A null service throws before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites both fields. Whether get() returns a new object depends on the
    // provider's binding.
    instance.userManager = userManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
