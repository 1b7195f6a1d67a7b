package olx.modules.payment.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory with a no-arg constructor and no create method. membersInjector defaults to a
 * no-op injector.
 */
public final class TopupDataRequestModel_Factory implements Factory<TopupDataRequestModel> {
  private MembersInjector<TopupDataRequestModel> membersInjector = MembersInjectors.noOp();

  public TopupDataRequestModel_Factory() {}

  @Override
  public TopupDataRequestModel get() {
    return createInstance();
  }

  public TopupDataRequestModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new TopupDataRequestModel());
  }

}
