/*
 * Supplies the last-location ExternalizableCache: on each get call it obtains a Context and asks
 * the module, which returns its held cache or makes a new LastLocationCacheableResponse.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.utils.ExternalizableCache;

public final class GeolocationModule_ProvideLastLocationCacheFactory
  implements Factory<ExternalizableCache>
{
  private final GeolocationModule module;
  private final Provider<Context> contextProvider;

  @Override
  public ExternalizableCache get()
  {
    return provideLastLocationCache();
  }

  public GeolocationModule_ProvideLastLocationCacheFactory(GeolocationModule module, Provider<Context> contextProvider)
  {

    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;

    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ExternalizableCache provideLastLocationCache()
  {
    // A null from the module is reported as NullPointerException with the message below instead of
    // being injected.
    return 
      Preconditions.checkNotNull(
      this.module.lastLocationCache(this.contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalizableCache> create(GeolocationModule module, Provider<Context> contextProvider)
  {
    return new GeolocationModule_ProvideLastLocationCacheFactory(module, contextProvider);
  }
}
