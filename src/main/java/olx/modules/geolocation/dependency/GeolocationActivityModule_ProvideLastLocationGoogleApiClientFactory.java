/*
 * A Dagger factory that gets a Context from its provider and asks the module's
 * provideLastLocationGoogleApiClient for a GoogleApiClient with the location API, rejecting a null
 * result.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory implements
    Factory<GoogleApiClient> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;

  public GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory(
      GeolocationActivityModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // The module builds a new client each call, so two get() calls return two separate clients,
    // neither one connected.
    return Preconditions.checkNotNull(
        module.provideLastLocationGoogleApiClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient> create(
      GeolocationActivityModule module,
      Provider<Context> contextProvider) {
    return new GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory(
        module, contextProvider);
  }
}
