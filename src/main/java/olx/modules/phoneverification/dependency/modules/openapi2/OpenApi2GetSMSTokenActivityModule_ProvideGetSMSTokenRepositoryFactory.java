/*
 * Builds the GetSMSTokenRepository by passing the GetSMSTokenDataStoreFactory from its provider to
 * OpenApi2GetSMSTokenActivityModule.provideRepository, which wraps it in a
 * GetSMSTokenRepositoryImpl. The module and the provider are fixed when this factory is made.
 * Every get() call repeats the lookup and the construction.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public final class OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory
    implements Factory<GetSMSTokenRepository> {
  private final OpenApi2GetSMSTokenActivityModule module;
  private final Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider;

  public OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public GetSMSTokenRepository get() {
    // Preconditions turns a null repository into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSMSTokenRepository> create(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<GetSMSTokenDataStoreFactory> dataStoreFactoryProvider) {
    return new OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory(
        module, dataStoreFactoryProvider);
  }
}
