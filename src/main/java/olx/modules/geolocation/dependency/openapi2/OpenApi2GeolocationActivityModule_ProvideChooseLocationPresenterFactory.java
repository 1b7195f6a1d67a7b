/*
 * Factory that builds a GeolocationChooserPresenter by calling the module's
 * provideChooseLocationPresenter with values taken from its stored Providers. Context, cache,
 * config and EventBus are resolved on each get(). The NearbyPlacesLoader Provider itself is
 * forwarded, so the presenter can request loaders later. If the module returns null, get() throws
 * instead of passing null on.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;

public final class OpenApi2GeolocationActivityModule_ProvideChooseLocationPresenterFactory implements Factory<GeolocationChooserPresenter> {
  private final OpenApi2GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NearbyPlacesLoader> loaderProviderProvider;
  private final Provider<ExternalizableCache> cacheProvider;
  private final Provider<GeolocationConfig> configProvider;
  private final Provider<EventBus> eventBusProvider;

  public OpenApi2GeolocationActivityModule_ProvideChooseLocationPresenterFactory(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<NearbyPlacesLoader> loaderProviderProvider, Provider<ExternalizableCache> cacheProvider, Provider<GeolocationConfig> configProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderProviderProvider != null;
    this.loaderProviderProvider = loaderProviderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GeolocationChooserPresenter get() {  
    // Nothing is cached here: two get() calls run the module method twice and return two separate
    // presenter instances.
    return Preconditions.checkNotNull(
        module.provideChooseLocationPresenter(contextProvider.get(), loaderProviderProvider, cacheProvider.get(), configProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly and adds no checks beyond its asserts.
   */
  public static Factory<GeolocationChooserPresenter> create(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<NearbyPlacesLoader> loaderProviderProvider, Provider<ExternalizableCache> cacheProvider, Provider<GeolocationConfig> configProvider, Provider<EventBus> eventBusProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideChooseLocationPresenterFactory(module, contextProvider, loaderProviderProvider, cacheProvider, configProvider, eventBusProvider);
  }
}
