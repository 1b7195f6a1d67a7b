/*
 * Factory that returns a MapSelectorPresenterImpl typed as MapSelectorPresenter. Each get() asks
 * the Impl Provider for an instance and passes it through the module unchanged, null-checking the
 * result.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenterImpl;

public final class OpenApi2GeolocationActivityModule_ProvideMapSelectorPresenterFactory implements Factory<MapSelectorPresenter> {
  private OpenApi2GeolocationActivityModule module;
  private Provider<MapSelectorPresenterImpl> implProvider;

  public OpenApi2GeolocationActivityModule_ProvideMapSelectorPresenterFactory(
      OpenApi2GeolocationActivityModule module, Provider<MapSelectorPresenterImpl> implProvider) {
    // Fields are stored without null checks, so a null provider fails only inside get().
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MapSelectorPresenter get() {  
    // Instance sharing is decided by the Impl's own binding, because the module method simply
    // returns its argument.
    return Preconditions.checkNotNull(
        module.provideMapSelectorPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
