/*
 * Supplies a ReverseGeocodePresenter through a Dagger Factory. get() delegates to
 * provideReverseGeocodePresenter, which hands the module the GetPlaceLoader provider itself rather
 * than a single loader. That leaves it to the module when, and how often, loaders are obtained.
 * checkNotNull turns a null result from the module into a NullPointerException.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;

public final class OpenApi2GeolocationActivityModule_ProvideReverseGeocodePresenterFactory implements Factory {
  private final OpenApi2GeolocationActivityModule module;

  private final Provider<GetPlaceLoader> provider;

  @Override
  public Object get() {
    return provideReverseGeocodePresenter();
  }

  public OpenApi2GeolocationActivityModule_ProvideReverseGeocodePresenterFactory(OpenApi2GeolocationActivityModule module, Provider<GetPlaceLoader> provider) {  
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ReverseGeocodePresenter provideReverseGeocodePresenter() {  
    // Unlike the repository factories, provider.get() is not called here.
    return Preconditions.checkNotNull(
          module.provideReverseGeocodePresenter(provider), 
          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReverseGeocodePresenter> create(OpenApi2GeolocationActivityModule module, Provider<GetPlaceLoader> provider) {  
    return new OpenApi2GeolocationActivityModule_ProvideReverseGeocodePresenterFactory(module, provider);
  }
}
