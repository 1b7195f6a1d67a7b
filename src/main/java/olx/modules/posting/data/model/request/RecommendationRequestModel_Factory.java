/*
 * Supplies RecommendationRequestModel instances to Dagger. Each get call constructs a new object
 * with the no-argument constructor, then runs the members injector held since construction, so
 * every request receives its own instance.
 */
package olx.modules.posting.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendationRequestModel_Factory
        implements Factory<RecommendationRequestModel> {
  private final MembersInjector<RecommendationRequestModel> membersInjector;

  public RecommendationRequestModel_Factory(
      MembersInjector<RecommendationRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendationRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new RecommendationRequestModel());
  }

  public static Factory<RecommendationRequestModel> create(
      MembersInjector<RecommendationRequestModel> membersInjector) {
    return new RecommendationRequestModel_Factory(membersInjector);
  }
}
