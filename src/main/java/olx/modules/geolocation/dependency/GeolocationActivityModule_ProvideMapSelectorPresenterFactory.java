/*
 * A Dagger factory that binds MapSelectorPresenter to MapSelectorPresenterImpl. Each get() takes
 * an Impl from the provider and passes it through the module's provideMapSelectorPresenter, which
 * returns it as is. A null result is rejected.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenterImpl;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideMapSelectorPresenterFactory implements Factory<MapSelectorPresenter> {
  private final GeolocationActivityModule module;
  /**
   * Supplies the concrete presenter. Whether instances are shared or new is decided by this
   * provider, not by this factory.
   */
  private final Provider<MapSelectorPresenterImpl> implProvider;

  public GeolocationActivityModule_ProvideMapSelectorPresenterFactory(
      GeolocationActivityModule module,
      Provider<MapSelectorPresenterImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public MapSelectorPresenter get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
    		module.provideMapSelectorPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapSelectorPresenter> create(
      GeolocationActivityModule module,
      Provider<MapSelectorPresenterImpl> implProvider) {
    return new GeolocationActivityModule_ProvideMapSelectorPresenterFactory(
            module, implProvider);
  }
}
