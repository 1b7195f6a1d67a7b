/*
 * Yields an OAuthOlxService by fetching a RestAdapter from its provider and passing it to
 * UserAuthenticationModule.provideOAuthOlxService, which has Retrofit build the interface
 * implementation.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.openapi.data.oauth.net.OAuthOlxService;

import retrofit.RestAdapter;

public final class UserAuthenticationModule_ProvideOAuthOLXServiceFactory implements Factory<OAuthOlxService> {
  private final UserAuthenticationModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public UserAuthenticationModule_ProvideOAuthOLXServiceFactory(UserAuthenticationModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public OAuthOlxService get() {
    return provideService();
  }

  /**
   * Runs on every get() and keeps nothing, so the number of service instances depends on how the
   * component wraps this factory; a null from the module becomes a NullPointerException carrying
   * the message below.
   */
  public OAuthOlxService provideService() {  
    return Preconditions.checkNotNull(
        module.provideOAuthOlxService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthOlxService> create(UserAuthenticationModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new UserAuthenticationModule_ProvideOAuthOLXServiceFactory(module, restAdapterProvider);
  }
}
