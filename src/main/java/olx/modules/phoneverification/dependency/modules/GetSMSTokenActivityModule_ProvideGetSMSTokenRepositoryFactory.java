/*
 * Produces the SMS-token repository on demand. It gets the data store factory from its provider,
 * passes it to the module's repository method, and checks that the result is not null.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public final class GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory implements Factory<GetSMSTokenRepository> {
  private final GetSMSTokenActivityModule module;

  /**
   * Gives the data store factory. The repository receives this factory, not a data store.
   */
  private final Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider;

  /**
   * Null arguments are caught here only when assertions are enabled.
   */
  public GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory(GetSMSTokenActivityModule module, Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override 
  public GetSMSTokenRepository get() {
    // Each call asks the provider again and has the module build a new repository. A null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetSMSTokenRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as the constructor.
   */
  public static Factory<GetSMSTokenRepository> create(GetSMSTokenActivityModule module, Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    return new GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
