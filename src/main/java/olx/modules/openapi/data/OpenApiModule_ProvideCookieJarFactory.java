/*
 * Dagger factory for the CookieJar binding. On each get() it takes a Context from its provider and
 * passes it to OpenApiModule.provideCookieJar. A null jar fails through
 * Preconditions.checkNotNull, and the constructor's null checks run only when assertions are
 * enabled.
 */
package olx.modules.openapi.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class OpenApiModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final OpenApiModule module;
  private final Provider<Context> contextProvider;

  public OpenApiModule_ProvideCookieJarFactory(OpenApiModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {  
    // Each call builds a new PersistentCookieJar, so reuse depends on the scope the component
    // applies to this factory.
    return Preconditions.checkNotNull(
        module.provideCookieJar(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieJar> create(OpenApiModule module, Provider<Context> contextProvider) {  
    return new OpenApiModule_ProvideCookieJarFactory(module, contextProvider);
  }
}
