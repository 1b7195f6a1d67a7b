/*
 * Factory for the GoogleApiClient used for last-location lookups. Each call passes a freshly
 * resolved Context to the module, which builds a client with LocationServices.API. A null result
 * throws rather than being returned.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenApi2GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory
    implements Factory<GoogleApiClient> {
  private OpenApi2GeolocationActivityModule module;

  private Provider<Context> contextProvider;

  /**
   * Stores the module and Context provider without any null checks.
   */
  public OpenApi2GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<GoogleApiClient> create(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider) {
    return new OpenApi2GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory(
        module, contextProvider);
  }

  @Override
  public GoogleApiClient get() {
    // get() delegates to provide(), so both paths behave the same.
    return provide();
  }

  public GoogleApiClient
      provide() {
    // Each call builds a separate client, so two consumers never share a connection state through
    // this factory.
    return Preconditions.checkNotNull(
        module.provideLastLocationGoogleApiClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
