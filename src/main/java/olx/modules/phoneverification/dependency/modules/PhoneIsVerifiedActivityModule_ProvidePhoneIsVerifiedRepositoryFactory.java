/*
 * Produces the verification-status repository on demand. get() fetches the data store factory and
 * passes it to the module's repository method, and the non-null check rejects a null repository.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public final class PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory implements Factory<PhoneIsVerifiedRepository> {
  private PhoneIsVerifiedActivityModule module;

  /**
   * Gives the data store factory that the repository is built over.
   */
  private Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider;

  @Override 
  public PhoneIsVerifiedRepository get() {
    // Each call reads the provider again and builds a new repository. If the module returns null,
    // a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.providePhoneIsVerifiedRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory(
      PhoneIsVerifiedActivityModule module,
      Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider) {
    // The asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  /**
   * Has the same effect as the constructor.
   */
  public static Factory<PhoneIsVerifiedRepository> create(
      PhoneIsVerifiedActivityModule module,
      Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider) {
    return new PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
