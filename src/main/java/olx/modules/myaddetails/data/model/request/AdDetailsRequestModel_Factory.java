/*
 * Dagger factory for AdDetailsRequestModel. Each get() calls the constructor, then lets the member
 * injector fill any injected fields, so every call returns a new instance.
 */
package olx.modules.myaddetails.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdDetailsRequestModel_Factory implements Factory<AdDetailsRequestModel> {
  private final MembersInjector<AdDetailsRequestModel> membersInjector;

  public AdDetailsRequestModel_Factory(MembersInjector<AdDetailsRequestModel> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public AdDetailsRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new AdDetailsRequestModel());
  }

  public static Factory<AdDetailsRequestModel> create(MembersInjector<AdDetailsRequestModel> membersInjector) {
    return new AdDetailsRequestModel_Factory(membersInjector);
  }
}
