/*
 * Supplies ContactRequestModel instances for injection. Each get() creates a new model with adId 0
 * and runs the members injector on it, so no two callers share one request.
 */
package sea.olxsulley.contact.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ContactRequestModel_Factory implements Factory<ContactRequestModel> {
  private final MembersInjector<ContactRequestModel> contactRequestModelMembersInjector;

  public ContactRequestModel_Factory(
      MembersInjector<ContactRequestModel> contactRequestModelMembersInjector) {  
    // Only an assert, so it is checked only when assertions are enabled.
    assert contactRequestModelMembersInjector != null;
    this.contactRequestModelMembersInjector = contactRequestModelMembersInjector;
  }

  @Override
  public ContactRequestModel get() {  
    return MembersInjectors.injectMembers(
        contactRequestModelMembersInjector, new ContactRequestModel());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ContactRequestModel> create(
      MembersInjector<ContactRequestModel> contactRequestModelMembersInjector) {
    return new ContactRequestModel_Factory(contactRequestModelMembersInjector);
  }
}
