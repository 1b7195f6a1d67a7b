/*
 * Makes RecommendationDataStoreFactory objects for a Dagger object graph. A get call draws a
 * Context from its provider, wraps the DataStore provider in a Lazy that resolves the network
 * store once on first access, builds the factory from the two, and then lets the members injector
 * populate any injectable members before returning it.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class RecommendationDataStoreFactory_Factory implements Factory<RecommendationDataStoreFactory>  {
  private final MembersInjector<RecommendationDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Each assert only fires when assertions are enabled, so a null argument is otherwise accepted
   * and stored.
   */
  public RecommendationDataStoreFactory_Factory(MembersInjector<RecommendationDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RecommendationDataStoreFactory get()  {
    // A separate Lazy per call means factories produced here never share one cached network store.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendationDataStoreFactory(
            contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static convenience wrapper around the constructor with identical arguments.
   */
  public static Factory<RecommendationDataStoreFactory> create(MembersInjector<RecommendationDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider)  {
    return new RecommendationDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
