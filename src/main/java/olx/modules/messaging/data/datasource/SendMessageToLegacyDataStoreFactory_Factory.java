/*
 * Dagger provider for SendMessageToLegacyDataStoreFactory: it stores a members injector plus
 * context and DataStore providers, and each get() builds a new factory, injects its members and
 * returns it.
 */
package olx.modules.messaging.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class SendMessageToLegacyDataStoreFactory_Factory implements Factory<SendMessageToLegacyDataStoreFactory> {
  private MembersInjector<SendMessageToLegacyDataStoreFactory> membersInjector;
  private Provider<Context> contextProvider;
  private Provider<DataStore> dataStoreProvider;

  public SendMessageToLegacyDataStoreFactory_Factory(
      MembersInjector<SendMessageToLegacyDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<SendMessageToLegacyDataStoreFactory> create(
      MembersInjector<SendMessageToLegacyDataStoreFactory> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new SendMessageToLegacyDataStoreFactory_Factory(
        membersInjector, contextProvider, dataStoreProvider);
  }

  @Override
  public SendMessageToLegacyDataStoreFactory get() {
    // A fresh DoubleCheck.lazy per call gives each factory its own Lazy that creates the DataStore
    // at most once.
    return MembersInjectors.injectMembers(
            membersInjector,
            new SendMessageToLegacyDataStoreFactory(
                    contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

}
