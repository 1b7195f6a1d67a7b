/*
 * Produces ReverseGeocodePresenter by handing the activity module the GetPlaceLoader provider
 * itself rather than a loader, so the module decides when and how often loaders are obtained.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;

public final class GeolocationActivityModule_ProvideReverseGeocodePresenterFactory
  implements Factory<ReverseGeocodePresenter>
{
  private GeolocationActivityModule module;
  private Provider<GetPlaceLoader> placeLoaderProvider;

  /**
   * Unlike the sibling factories, the constructor stores its arguments without assertions and
   * there is no static create method, so instances are built with new.
   */
  public GeolocationActivityModule_ProvideReverseGeocodePresenterFactory(GeolocationActivityModule module, Provider<GetPlaceLoader> placeLoaderProvider)
  {
    this.module = module;
    this.placeLoaderProvider = placeLoaderProvider;
  }

  @Override
  public ReverseGeocodePresenter get()
  {
    return provideReverseGeocodePresenter();
  }

  public ReverseGeocodePresenter provideReverseGeocodePresenter()
  {
    return 
      Preconditions.checkNotNull(
      this.module.provideReverseGeocodePresenter(this.placeLoaderProvider), 
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
