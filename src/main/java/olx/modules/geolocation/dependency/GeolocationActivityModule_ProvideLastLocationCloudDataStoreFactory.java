/*
 * A Dagger factory for the last-location data store. It stores the module with providers for a
 * Context, a GoogleApiClient and an ExternalizableCache. Each get() resolves all three and calls
 * provideLastLocationCloudDataStore, producing a new GoogleLastLocationDataStore per call. A null
 * result raises NullPointerException.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.geolocation.data.utils.ExternalizableCache;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory implements Factory<DataStore> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the location client. Resolving it through a provider on each get() means each store
   * gets whatever that binding returns at that time.
   */
  private final Provider<GoogleApiClient> clientProvider;
  private final Provider<ExternalizableCache> cacheProvider;

  public GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory(GeolocationActivityModule module,
                                                                            Provider<Context> contextProvider,
                                                                            Provider<GoogleApiClient> clientProvider,
                                                                            Provider<ExternalizableCache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DataStore get() {
    // The argument order follows the module method: context, client, cache.
    return Preconditions.checkNotNull(
    		module.provideLastLocationCloudDataStore(
                contextProvider.get(),
                clientProvider.get(),
                cacheProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart to the constructor with the same argument order.
   */
  public static Factory<DataStore> create(
		  GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GoogleApiClient> clientProvider,
      Provider<ExternalizableCache> cacheProvider) {
    return new GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory(
            module,
            contextProvider,
            clientProvider,
            cacheProvider);
  }
}
