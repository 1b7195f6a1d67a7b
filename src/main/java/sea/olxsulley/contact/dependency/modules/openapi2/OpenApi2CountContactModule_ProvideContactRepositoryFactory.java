/*
 * Supplies the contact repository for injection. Each get() resolves a ContactDataStoreFactory
 * from its provider and passes it to the module's provideContactRepository, which wraps it in a
 * new ContactRepositoryImpl that fetches a store on every load.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.contact.data.ContactDataStoreFactory;
import sea.olxsulley.contact.domain.repository.ContactRepository;

public final class OpenApi2CountContactModule_ProvideContactRepositoryFactory
    implements Factory<ContactRepository> {
  private final OpenApi2CountContactModule module;
  private final Provider<ContactDataStoreFactory> dataStoreFactoryProvider;

  public OpenApi2CountContactModule_ProvideContactRepositoryFactory(
      OpenApi2CountContactModule module,
      Provider<ContactDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    // Plain asserts, checked only when assertions are enabled; otherwise a null provider fails
    // later in get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public ContactRepository get() {  
    // A null repository from the module becomes a NullPointerException with this message rather
    // than reaching the loader.
    return Preconditions.checkNotNull(
        module.provideContactRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the module and provider in the same
   * order.
   */
  public static Factory<ContactRepository> create(
      OpenApi2CountContactModule module,
      Provider<ContactDataStoreFactory> dataStoreFactoryProvider) {
    return new OpenApi2CountContactModule_ProvideContactRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
