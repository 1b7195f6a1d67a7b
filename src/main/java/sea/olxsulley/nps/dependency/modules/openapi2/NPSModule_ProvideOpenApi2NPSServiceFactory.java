/*
 * Builds the NPS service by pulling a RestAdapter from its provider and passing it to
 * NPSModule.provideOpenApi2NPSService, then rejects a null result. Nothing is cached here, so each
 * provide() fetches an adapter and creates a service again.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import sea.olxsulley.nps.data.contract.OpenApi2NPSService;

public final class NPSModule_ProvideOpenApi2NPSServiceFactory implements Factory {
  private final NPSModule module;
  /**
   * The adapter is fetched only when provide() runs, not at construction, so the adapter binding
   * does not have to be resolvable when this factory is built.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public NPSModule_ProvideOpenApi2NPSServiceFactory(NPSModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public OpenApi2NPSService provide() {    
    return Preconditions.checkNotNull(
        module.provideOpenApi2NPSService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2NPSService> create(NPSModule module, Provider<RestAdapter> restAdapterProvider) {    
    return new NPSModule_ProvideOpenApi2NPSServiceFactory(module, restAdapterProvider);
  }
}
