/*
 * Dagger provider for UploadImageDataStoreFactory: each get() reads the context, wraps the
 * DataStore provider in a new Lazy, builds the factory and runs member injection on it.
 */
package olx.modules.messaging.data.datasource;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class UploadImageDataStoreFactory_Factory implements Factory<UploadImageDataStoreFactory> {
  private MembersInjector<UploadImageDataStoreFactory> membersInjector;
  private Provider<Context> contextProvider;
  private Provider<DataStore> dataStoreProvider;

  public UploadImageDataStoreFactory_Factory(
          MembersInjector<UploadImageDataStoreFactory> membersInjector,
          Provider<Context> contextProvider,
          Provider<DataStore> dataStoreProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UploadImageDataStoreFactory get() {
    // Each call yields a distinct factory whose Lazy creates its DataStore at most once.
    return MembersInjectors.injectMembers(
            membersInjector,
            new UploadImageDataStoreFactory(
                    contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }
}
