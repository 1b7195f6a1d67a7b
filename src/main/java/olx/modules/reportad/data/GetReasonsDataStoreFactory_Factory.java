/*
 * Builds a GetReasonsDataStoreFactory for the Dagger graph. get takes a context and cached
 * response from their providers, wraps the data-store provider as a lazy, and passes the new
 * object through the members injector before returning it. create is the static entry point that
 * assembles this class from its four providers.
 */
package olx.modules.reportad.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;

public final class GetReasonsDataStoreFactory_Factory implements Factory<GetReasonsDataStoreFactory> {
  private final MembersInjector<GetReasonsDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CacheableResponse> responseProvider;
  private final Provider<DataStore> dataStoreProvider;

  public GetReasonsDataStoreFactory_Factory(MembersInjector<GetReasonsDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<CacheableResponse> responseProvider, Provider<DataStore> dataStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetReasonsDataStoreFactory get() {
    // DoubleCheck.lazy creates the cloud store only on first use and then reuses it; each get call
    // makes a new lazy, so each factory instance has its own store.
    return MembersInjectors.injectMembers(membersInjector, new GetReasonsDataStoreFactory(contextProvider.get(), responseProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<GetReasonsDataStoreFactory> create(MembersInjector<GetReasonsDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<CacheableResponse> responseProvider, Provider<DataStore> dataStoreProvider) {  
      return new GetReasonsDataStoreFactory_Factory(membersInjector, contextProvider, responseProvider, dataStoreProvider);
  }
}
