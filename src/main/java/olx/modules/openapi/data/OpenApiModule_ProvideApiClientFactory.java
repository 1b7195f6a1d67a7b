/*
 * Dagger factory for the Retrofit Client binding. On each get() it pulls a CookieJar and then an
 * OAuthInterceptor from their providers and passes both to OpenApiModule.provideApiClient. A null
 * result from the module fails through Preconditions.checkNotNull with a NullPointerException. The
 * null checks on the constructor arguments are Java asserts, so they run only when assertions are
 * enabled.
 */
package olx.modules.openapi.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

import olx.modules.openapi.data.oauth.net.OAuthInterceptor;

import retrofit.client.Client;

public final class OpenApiModule_ProvideApiClientFactory implements Factory<Client> {
  private final OpenApiModule module;
  private final Provider<CookieJar> cookieJarProvider;
  private final Provider<OAuthInterceptor> interceptorProvider;

  public OpenApiModule_ProvideApiClientFactory(OpenApiModule module, Provider<CookieJar> cookieJarProvider, Provider<OAuthInterceptor> interceptorProvider) {  
    assert module != null;
    this.module = module;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Client get() {  
    // The cookie jar provider is called before the interceptor provider, since Java evaluates
    // arguments from left to right.
    return Preconditions.checkNotNull(
        module.provideApiClient(cookieJarProvider.get(), interceptorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Client> create(OpenApiModule module, Provider<CookieJar> cookieJarProvider, Provider<OAuthInterceptor> interceptorProvider) {  
    return new OpenApiModule_ProvideApiClientFactory(module, cookieJarProvider, interceptorProvider);
  }
}
