/*
 * Builds a SendReportDataStoreFactory for the Dagger graph. get takes a context from its provider,
 * wraps the data-store provider as a lazy, and passes the new object through the members injector
 * before returning it. There is no cached-response provider, because this factory has no cache.
 */
package olx.modules.reportad.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class SendReportDataStoreFactory_Factory implements Factory<SendReportDataStoreFactory> {
  private final MembersInjector<SendReportDataStoreFactory> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public SendReportDataStoreFactory_Factory(MembersInjector<SendReportDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SendReportDataStoreFactory get() {
    // DoubleCheck.lazy delays building the cloud store until first use and then reuses it. Each
    // get call makes a new lazy, so factory instances do not share a store.
    return MembersInjectors.injectMembers(membersInjector, new SendReportDataStoreFactory(contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  public static Factory<SendReportDataStoreFactory> create(MembersInjector<SendReportDataStoreFactory> membersInjector, Provider<Context> contextProvider, Provider<DataStore> dataStoreProvider) {  
      return new SendReportDataStoreFactory_Factory(membersInjector, contextProvider, dataStoreProvider);
  }
}
