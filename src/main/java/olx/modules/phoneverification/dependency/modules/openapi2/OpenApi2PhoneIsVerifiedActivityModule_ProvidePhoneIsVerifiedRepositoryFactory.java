package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStoreFactory;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedRepositoryFactory implements Factory<PhoneIsVerifiedRepository> {
  private OpenApi2PhoneIsVerifiedActivityModule module;

  private Provider<PhoneIsVerifiedDataStoreFactory> dataStoreFactoryProvider;

  @Override
  public PhoneIsVerifiedRepository get() {
    return provideRepository();
  }

  public PhoneIsVerifiedRepository provideRepository() {
    // The data store factory is fetched from its provider on each call. This factory keeps nothing
    // between calls, so every get() asks the module again.
    return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
