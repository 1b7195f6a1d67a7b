/*
 * Builds GeolocationCacheRepository by passing a Context from its provider to the module's
 * geolocationCache. Each get call fetches a fresh context and calls the module again, so any reuse
 * of the repository comes from scoping outside this factory.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.repository.GeolocationCacheRepository;

public final class GeolocationModule_ProvideGeolocationCacheFactory
  implements Factory<GeolocationCacheRepository>
{
  private GeolocationModule module;
  private Provider<Context> contextProvider;

  /**
   * The arguments are stored without null checks, so a null module or provider fails when get is
   * first called.
   */
  public GeolocationModule_ProvideGeolocationCacheFactory(GeolocationModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<GeolocationCacheRepository> create(GeolocationModule module, Provider<Context> contextProvider)
  {
    return new GeolocationModule_ProvideGeolocationCacheFactory(module, contextProvider);
  }

  @Override
  public GeolocationCacheRepository get()
  {
    return provideGeolocationCache();
  }

  public GeolocationCacheRepository provideGeolocationCache()
  {
    return 
      Preconditions.checkNotNull(
      this.module.geolocationCache(this.contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
