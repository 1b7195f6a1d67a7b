/*
 * Supplies the SMS token repository. get() calls provideRepository(), which fetches a
 * VerifySMSTokenDataStoreFactory from its provider and passes it to the module, which wraps it in
 * a new VerifySMSTokenRepositoryImpl.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;

public final class OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory implements Factory<VerifySMSTokenRepository> {
  private final OpenApi2VerifySMSTokenActivityModule module;

  private final Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider;

    @Override
  public VerifySMSTokenRepository get() {    
    return provideRepository();
  }

  public OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public VerifySMSTokenRepository provideRepository() {    
    // The data-store factory is fetched on every call, so that provider decides whether calls
    // share one instance. A null repository throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenRepository> create(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider) {    
    // Static alternative to the constructor. The constructor's asserts are its only argument
    // checks, and they run only with assertions enabled.
    return new OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
