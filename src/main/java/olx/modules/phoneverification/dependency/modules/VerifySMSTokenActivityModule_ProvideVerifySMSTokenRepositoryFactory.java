/*
 * Yields a VerifySMSTokenRepository by passing the VerifySMSTokenDataStoreFactory from its
 * provider to VerifySMSTokenActivityModule.provideVerifySMSTokenRepository. The static create()
 * and the constructor both just record the module and the provider. Each get() call resolves the
 * provider and invokes the module again.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;

public final class VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory
    implements Factory<VerifySMSTokenRepository> {
  private final VerifySMSTokenActivityModule module;
  private final Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider;

  public VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory(
      VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    // The asserts reject null only when Java assertions are turned on.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public VerifySMSTokenRepository get() {
    // A null repository from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVerifySMSTokenRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenRepository> create(
      VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    return new VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
