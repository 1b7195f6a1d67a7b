/*
 * Produces the email sign-in DataStore on demand: get() pulls a Context, an OAuthOlxService, an
 * OAuthManager.OAuthBuilder and two ApiToDataMappers from their providers, passes them to
 * UserAuthenticationModule.provideEmailAuthenticationDataStore and rejects a null result. The
 * providers are queried afresh on every call, so whether each get() yields new dependencies
 * depends on how those providers are set up. The static create method is equivalent to calling the
 * constructor.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;

public final class UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory implements Factory<DataStore> {
  private final UserAuthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OAuthOlxService> oAuthOlxServiceProvider;
  private final Provider<OAuthManager.OAuthBuilder> oAuthBuilderProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<ApiToDataMapper> fallbackDataMapperProvider;

  /**
   * Each assert runs only when assertions are enabled; with them off, a null provider is stored
   * here and fails only when get() dereferences it.
   */
  public UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory(UserAuthenticationModule module, Provider<Context> contextProvider, Provider<OAuthOlxService> oAuthOlxServiceProvider, Provider<OAuthManager.OAuthBuilder> oAuthBuilderProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<ApiToDataMapper> fallbackDataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert oAuthOlxServiceProvider != null;
    this.oAuthOlxServiceProvider = oAuthOlxServiceProvider;
    assert oAuthBuilderProvider != null;
    this.oAuthBuilderProvider = oAuthBuilderProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert fallbackDataMapperProvider != null;
    this.fallbackDataMapperProvider = fallbackDataMapperProvider;
  }

  @Override 
  public DataStore get() {
    return provideDataStore();
  }

  public DataStore provideDataStore() {  
    // Java evaluates the five provider calls left to right before the module method runs, so an
    // exception from an earlier provider keeps the later ones from being called.
    return Preconditions.checkNotNull(
        module.provideEmailAuthenticationDataStore(contextProvider.get(), oAuthOlxServiceProvider.get(), oAuthBuilderProvider.get(), apiToDataMapperProvider.get(), fallbackDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(UserAuthenticationModule module, Provider<Context> contextProvider, Provider<OAuthOlxService> oAuthOlxServiceProvider, Provider<OAuthManager.OAuthBuilder> oAuthBuilderProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<ApiToDataMapper> fallbackDataMapperProvider) {  
    return new UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory(module, contextProvider, oAuthOlxServiceProvider, oAuthBuilderProvider, apiToDataMapperProvider, fallbackDataMapperProvider);
  }
}
