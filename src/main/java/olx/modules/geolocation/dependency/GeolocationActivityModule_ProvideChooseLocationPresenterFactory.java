/*
 * A Dagger factory for the location-chooser presenter. The constructor, or create(), keeps the
 * module and five providers. Each get() resolves the context, cache, config and event bus at that
 * moment and passes them to the module's provideChooseLocationPresenter. The loader provider is
 * passed on unresolved, matching the module parameter of type Provider<NearbyPlacesLoader>.
 * Nothing is cached, so every get() builds a new presenter, and a null result raises
 * NullPointerException.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideChooseLocationPresenterFactory implements Factory<GeolocationChooserPresenter> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NearbyPlacesLoader> nearbyPlacesLoaderProvider;
  private final Provider<ExternalizableCache> cacheProvider;
  private final Provider<GeolocationConfig> configProvider;
  private final Provider<EventBus> busProvider;

  public GeolocationActivityModule_ProvideChooseLocationPresenterFactory(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<NearbyPlacesLoader> nearbyPlacesLoaderProvider,
      Provider<ExternalizableCache> cacheProvider,
      Provider<GeolocationConfig> configProvider,
      Provider<EventBus> busProvider) {
    // Each assert only fires with assertions enabled. They are the only null checks made at
    // construction.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nearbyPlacesLoaderProvider != null;
    this.nearbyPlacesLoaderProvider = nearbyPlacesLoaderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public GeolocationChooserPresenter get() {
    // The loader provider is handed over as is, not through get(). The other four providers are
    // resolved on every call.
    return Preconditions.checkNotNull(
        module.provideChooseLocationPresenter(
                contextProvider.get(),
                nearbyPlacesLoaderProvider,
                cacheProvider.get(),
                configProvider.get(),
                busProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart to the constructor with the same argument order. Its mapCacheProvider
   * argument becomes the cacheProvider field.
   */
  public static Factory<GeolocationChooserPresenter> create(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<NearbyPlacesLoader> nearbyPlacesLoaderProvider,
      Provider<ExternalizableCache> mapCacheProvider,
      Provider<GeolocationConfig> configProvider,
      Provider<EventBus> busProvider) {
    return new GeolocationActivityModule_ProvideChooseLocationPresenterFactory(
            module,
            contextProvider,
            nearbyPlacesLoaderProvider,
            mapCacheProvider,
            configProvider,
            busProvider
    );
  }
}
