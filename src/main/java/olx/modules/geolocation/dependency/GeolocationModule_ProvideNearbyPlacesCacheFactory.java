/*
 * Supplies the nearby-places ExternalizableCache: on each get call it obtains a Context and asks
 * the module, which returns its held cache or makes a new NearbyPlacesCacheableResponse.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.utils.ExternalizableCache;

public final class GeolocationModule_ProvideNearbyPlacesCacheFactory
  implements Factory<ExternalizableCache>
{
  private final GeolocationModule module;
  private final Provider<Context> contextProvider;

  @Override
  public ExternalizableCache get()
  {
    return provideNearbyPlacesCache();
  }

  public GeolocationModule_ProvideNearbyPlacesCacheFactory(GeolocationModule module, Provider<Context> contextProvider)
  {

    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;

    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ExternalizableCache provideNearbyPlacesCache()
  {
    // A null from the module is reported as NullPointerException with the message below instead of
    // being injected.
    return 
      Preconditions.checkNotNull(
      this.module.nearbyPlacesCache(this.contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalizableCache> create(GeolocationModule module, Provider<Context> contextProvider)
  {
    return new GeolocationModule_ProvideNearbyPlacesCacheFactory(module, contextProvider);
  }
}
