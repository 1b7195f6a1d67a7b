/*
 * Supplies PostingRequestModel instances to Dagger. Every get call creates a new object with the
 * no-argument constructor and passes it through the stored members injector before returning it,
 * so callers never share an instance through this factory.
 */
package olx.modules.posting.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostingRequestModel_Factory implements Factory<PostingRequestModel> {
  private final MembersInjector<PostingRequestModel> membersInjector;

  public PostingRequestModel_Factory(MembersInjector<PostingRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PostingRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new PostingRequestModel());
  }

  public static Factory<PostingRequestModel> create(
      MembersInjector<PostingRequestModel> membersInjector) {
    return new PostingRequestModel_Factory(membersInjector);
  }
}
