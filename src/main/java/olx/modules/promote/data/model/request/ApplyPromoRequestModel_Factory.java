/*
 * Supplies ApplyPromoRequestModel instances; each get() call creates a new object, runs the stored
 * members injector over it and returns it, so callers never share one instance.
 */
package olx.modules.promote.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyPromoRequestModel_Factory implements Factory<ApplyPromoRequestModel> {
  private final MembersInjector<ApplyPromoRequestModel> membersInjector;

  public ApplyPromoRequestModel_Factory(MembersInjector<ApplyPromoRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ApplyPromoRequestModel get() {
    // Injection runs after construction, so injected members are already set when the caller
    // receives the object.
    return MembersInjectors.injectMembers(membersInjector, new ApplyPromoRequestModel());
  }

  public static Factory<ApplyPromoRequestModel> create(MembersInjector<ApplyPromoRequestModel> membersInjector) {
    return new ApplyPromoRequestModel_Factory(membersInjector);
  }
}
