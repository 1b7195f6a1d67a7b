/*
 * Builds an OpenApiAuthService for the sign-out data path by taking a RestAdapter from its
 * provider and calling UserDeauthenticationModule.provideOpenApiAuthService, which has Retrofit
 * create the interface implementation.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.contract.OpenApiAuthService;

import retrofit.RestAdapter;

public final class UserDeauthenticationModule_ProvideOpenApiAuthServiceFactory implements Factory<OpenApiAuthService> {
  private final UserDeauthenticationModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public UserDeauthenticationModule_ProvideOpenApiAuthServiceFactory(UserDeauthenticationModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public OpenApiAuthService get() {
    return provideService();
  }

  /**
   * Nothing is cached here: each get() pulls the adapter again and asks the module for a new
   * service, and a null from the module raises NullPointerException with the message below.
   */
  public OpenApiAuthService provideService() {  
    return Preconditions.checkNotNull(
        module.provideOpenApiAuthService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApiAuthService> create(UserDeauthenticationModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new UserDeauthenticationModule_ProvideOpenApiAuthServiceFactory(module, restAdapterProvider);
  }
}
