/*
 * Supplies FilterRequestModel instances for dependency injection: each get() builds a fresh model
 * with the no-argument constructor and then passes it through the stored members injector, so
 * every request receives its own separate instance.
 */
package olx.modules.filter.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FilterRequestModel_Factory implements Factory<FilterRequestModel> {
  private final MembersInjector<FilterRequestModel> membersInjector;

  public FilterRequestModel_Factory(MembersInjector<FilterRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FilterRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new FilterRequestModel());
  }

  public static Factory<FilterRequestModel> create(MembersInjector<FilterRequestModel> membersInjector) {
    return new FilterRequestModel_Factory(membersInjector);
  }
}
