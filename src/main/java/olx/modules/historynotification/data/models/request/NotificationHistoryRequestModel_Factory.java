/*
 * Supplies NotificationHistoryRequestModel instances to the dependency graph. Each get() builds a
 * fresh model with the no-argument constructor, then passes it through the members injector held
 * since construction, so no instance is ever reused. create() is the static entry point the
 * component uses, handing in the injector it wants applied.
 */
package olx.modules.historynotification.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationHistoryRequestModel_Factory implements Factory<NotificationHistoryRequestModel> {
  private final MembersInjector<NotificationHistoryRequestModel>
      notificationHistoryRequestModelMembersInjector;

  public NotificationHistoryRequestModel_Factory(
      MembersInjector<NotificationHistoryRequestModel> notificationHistoryRequestModelMembersInjector) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null injector is stored
    // and fails later inside get().
    assert notificationHistoryRequestModelMembersInjector != null;
    this.notificationHistoryRequestModelMembersInjector = notificationHistoryRequestModelMembersInjector;
  }

  @Override
  public NotificationHistoryRequestModel get() {
    // injectMembers runs the injector on the new object and returns that same object, so callers
    // get the injected instance.
    return MembersInjectors.injectMembers(
        notificationHistoryRequestModelMembersInjector, new NotificationHistoryRequestModel());
  }

  public static Factory<NotificationHistoryRequestModel> create(
      MembersInjector<NotificationHistoryRequestModel> notificationHistoryRequestModelMembersInjector) {
    return new NotificationHistoryRequestModel_Factory(notificationHistoryRequestModelMembersInjector);
  }
}
