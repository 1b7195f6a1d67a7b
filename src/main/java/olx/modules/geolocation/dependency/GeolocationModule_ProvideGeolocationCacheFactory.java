package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.repository.GeolocationCacheRepository;

/**
 * Supplies GeolocationCacheRepository. Every get() resolves the context and asks the module again,
 * and a null result throws NullPointerException.
 */
public final class GeolocationModule_ProvideGeolocationCacheFactory
  implements Factory<GeolocationCacheRepository>
{
  private GeolocationModule module;
  private Provider<Context> contextProvider;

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
