/*
 * Builds a ContactDataStoreFactory for injection. It holds providers for the Android Context and
 * the cloud DataStore. On each get() it constructs a new factory, passes the DataStore provider in
 * as a lazy handle, and runs member injection on the result before returning it.
 */
package sea.olxsulley.contact.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;

public final class ContactDataStoreFactory_Factory implements Factory<ContactDataStoreFactory> {
  private final MembersInjector<ContactDataStoreFactory> contactDataStoreFactoryMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DataStore> dataStoreProvider;

  public ContactDataStoreFactory_Factory(
      MembersInjector<ContactDataStoreFactory> contactDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    // These checks are plain asserts, so they run only when assertions are enabled; otherwise a
    // null provider is stored and fails later in get().
    assert contactDataStoreFactoryMembersInjector != null;
    this.contactDataStoreFactoryMembersInjector = contactDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ContactDataStoreFactory get() {
    // The Context is fetched at once, but DoubleCheck.lazy defers the DataStore until first use
    // and returns that same instance on later calls through the handle.
    return MembersInjectors.injectMembers(contactDataStoreFactoryMembersInjector, new ContactDataStoreFactory(
        contextProvider.get(), DoubleCheck.lazy(dataStoreProvider)));
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static Factory<ContactDataStoreFactory> create(
      MembersInjector<ContactDataStoreFactory> contactDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataStore> dataStoreProvider) {
    return new ContactDataStoreFactory_Factory(
        contactDataStoreFactoryMembersInjector, contextProvider, dataStoreProvider);
  }
}
