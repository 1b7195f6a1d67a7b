/*
 * Supplies the contact Retrofit service for injection. Each get() fetches a RestAdapter from its
 * provider and passes it to the module's provideContactService. The class caches nothing itself,
 * so each call creates a new service proxy.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import sea.olxsulley.contact.data.contract.OpenApi2ContactService;

public final class ContactModule_ProvideOpenApi2ContactServiceFactory implements Factory<OpenApi2ContactService> {
  private final ContactModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ContactModule_ProvideOpenApi2ContactServiceFactory(
      ContactModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    // Plain asserts, checked only when assertions are enabled; otherwise a null provider fails
    // with NullPointerException in get().
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenApi2ContactService get() {  
    // A null service from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNull(
        module.provideContactService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2ContactService> create(
      ContactModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ContactModule_ProvideOpenApi2ContactServiceFactory(module, restAdapterProvider);
  }
}
