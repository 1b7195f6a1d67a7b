/*
 * Creates GeolocationService on demand: each get call fetches a RestAdapter from its provider and
 * lets the module build the service interface from it, turning a null result into
 * NullPointerException.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.contracts.GeolocationService;

import retrofit.RestAdapter;

public final class GeolocationModule_ProvideGeolocationServiceFactory
  implements Factory<GeolocationService>
{
  private final GeolocationModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  @Override
  public GeolocationService get()
  {
    return provideGeolocationService();
  }

  public GeolocationModule_ProvideGeolocationServiceFactory(GeolocationModule module, Provider<RestAdapter> restAdapterProvider)
  {

    // Both asserts guard the stored references only when assertions are enabled; without them,
    // nulls pass through unchecked.
    assert module != null;
    this.module = module;

    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  public GeolocationService provideGeolocationService()
  {
    // The adapter is requested inside get, not in the constructor, so it is not built until a
    // service is first needed.
    return 
      Preconditions.checkNotNull(
      this.module.geolocationService(this.restAdapterProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeolocationService> create(GeolocationModule module, Provider<RestAdapter> restAdapterProvider)
  {
    return new GeolocationModule_ProvideGeolocationServiceFactory(module, restAdapterProvider);
  }
}
