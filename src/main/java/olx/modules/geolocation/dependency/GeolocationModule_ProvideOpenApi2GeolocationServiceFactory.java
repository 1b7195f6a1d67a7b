/*
 * Creates OpenApi2GeolocationService on demand: each get call fetches a RestAdapter from its
 * provider and has the module build the service interface from it. A null result is turned into
 * NullPointerException.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;

import retrofit.RestAdapter;

public final class GeolocationModule_ProvideOpenApi2GeolocationServiceFactory
  implements Factory<OpenApi2GeolocationService>
{
  private final GeolocationModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  @Override
  public OpenApi2GeolocationService get()
  {
    return provideOpenApi2GeolocationService();
  }

  public GeolocationModule_ProvideOpenApi2GeolocationServiceFactory(GeolocationModule module, Provider<RestAdapter> restAdapterProvider)
  {

    // Both asserts take effect only when assertions are enabled; otherwise null arguments are
    // stored as given.
    assert module != null;
    this.module = module;

    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  public OpenApi2GeolocationService provideOpenApi2GeolocationService()
  {
    // The adapter is requested at call time rather than in the constructor, so building this
    // factory does not build the adapter.
    return 
      Preconditions.checkNotNull(
      this.module.openApi2GeolocationService(this.restAdapterProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2GeolocationService> create(GeolocationModule module, Provider<RestAdapter> restAdapterProvider)
  {
    return new GeolocationModule_ProvideOpenApi2GeolocationServiceFactory(module, restAdapterProvider);
  }
}
