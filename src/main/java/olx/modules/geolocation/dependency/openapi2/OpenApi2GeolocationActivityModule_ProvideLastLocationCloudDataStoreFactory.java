/*
 * Factory for the last-location DataStore. It resolves a Context, a GoogleApiClient and an
 * ExternalizableCache and hands them to provideLastLocationCloudDataStore. get() simply delegates
 * to provide(), which null-checks the module's result.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.geolocation.data.utils.ExternalizableCache;

public final class OpenApi2GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory
    implements Factory<DataStore> {
  /**
   * These fields are not final and the constructor does not check them for null.
   */
  private OpenApi2GeolocationActivityModule module;

  private Provider<Context> contextProvider;

  private Provider<GoogleApiClient> clientProvider;

  private Provider<ExternalizableCache> cacheProvider;

  public OpenApi2GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GoogleApiClient> clientProvider,
      Provider<ExternalizableCache> cacheProvider) {
    // A null provider is stored as given and only fails when provide() calls get() on it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static Factory<DataStore> create(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GoogleApiClient> clientProvider,
      Provider<ExternalizableCache> cacheProvider) {
    return new OpenApi2GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory(
        module, contextProvider, clientProvider, cacheProvider);
  }

  @Override
  public DataStore get() {
    // get() and provide() return the same thing; provide() is public, so callers can use either.
    return provide();
  }

  public DataStore
      provide() {
    // Every call resolves the client again, so with the unscoped client binding each store gets a
    // newly built, unconnected GoogleApiClient.
    return Preconditions.checkNotNull(
        module.provideLastLocationCloudDataStore(
            contextProvider.get(), clientProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
