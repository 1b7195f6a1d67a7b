/*
 * Builds MapSelectorPresenterImpl instances for Dagger. Each get() call resolves the context,
 * config and cache providers once and passes them as values. The GetPlaceLoader provider itself is
 * passed on, so the presenter can take a new loader each time it creates one. create() builds the
 * factory from the four providers.
 */
package olx.modules.geolocation.presentation.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;

public final class MapSelectorPresenterImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<GeolocationConfig> configProvider;

  private final Provider<GetPlaceLoader> loaderProvider;

  private final Provider<ExternalizableCache> cacheProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MapSelectorPresenterImpl_Factory(Provider<Context> contextProvider, Provider<GeolocationConfig> configProvider, Provider<GetPlaceLoader> loaderProvider, Provider<ExternalizableCache> cacheProvider) {  
    // The null checks are asserts, so they run only when the JVM has assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public MapSelectorPresenterImpl createPresenter() {  
    // Each call constructs a new presenter; nothing here keeps or reuses an instance.
    return new MapSelectorPresenterImpl(contextProvider.get(), configProvider.get(), loaderProvider, cacheProvider.get());
  }

  public static Factory<MapSelectorPresenterImpl> create(Provider<Context> contextProvider, Provider<GeolocationConfig> configProvider, Provider<GetPlaceLoader> loaderProvider, Provider<ExternalizableCache> cacheProvider) {  
    return new MapSelectorPresenterImpl_Factory(contextProvider, configProvider, loaderProvider, cacheProvider);
  }
}
