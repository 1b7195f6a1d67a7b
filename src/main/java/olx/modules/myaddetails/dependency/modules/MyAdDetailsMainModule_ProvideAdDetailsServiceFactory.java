/*
 * Creates the OpenApi2DetailsService on each get(). It takes the current RestAdapter from its
 * provider and hands it to MyAdDetailsMainModule.createDetailsService.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;

import retrofit.RestAdapter;

public final class MyAdDetailsMainModule_ProvideAdDetailsServiceFactory implements Factory<OpenApi2DetailsService> {
  private final MyAdDetailsMainModule module;
  private final Provider<RestAdapter> restAdapterProvider;
  
  public MyAdDetailsMainModule_ProvideAdDetailsServiceFactory(MyAdDetailsMainModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }  
  
  @Override
  public OpenApi2DetailsService get() {  
    // A null service from the module triggers a NullPointerException with the message below, so
    // consumers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.createDetailsService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<OpenApi2DetailsService> create(MyAdDetailsMainModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new MyAdDetailsMainModule_ProvideAdDetailsServiceFactory(module, restAdapterProvider); 
  }
}
