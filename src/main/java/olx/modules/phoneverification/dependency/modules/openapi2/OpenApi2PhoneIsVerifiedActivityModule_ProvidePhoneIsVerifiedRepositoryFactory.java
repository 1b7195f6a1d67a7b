/*
 * Supplies the phone-is-verified repository. get() calls provideRepository(), which fetches a
 * PhoneIsVerifiedDataStoreFactory from its provider and passes it to the module's
 * provideRepository. The factory keeps no state beyond the module and that provider, so each get()
 * returns whatever the module builds at that moment.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory implements Factory<PhoneIsVerifiedRepository> {
  private OpenApi2PhoneIsVerifiedActivityModule module;

  private Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider;

  public OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory(OpenApi2PhoneIsVerifiedActivityModule module, Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  public static Factory<PhoneIsVerifiedRepository> create(OpenApi2PhoneIsVerifiedActivityModule module, Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider) {
    return new OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory(module, dataStoreFactoryProvider);
  }

  @Override
  public PhoneIsVerifiedRepository get() {
    return provideRepository();
  }

  public PhoneIsVerifiedRepository provideRepository() {
    // The data-store factory is fetched on every call rather than at construction, so that
    // provider decides whether one instance is reused. A null repository from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
