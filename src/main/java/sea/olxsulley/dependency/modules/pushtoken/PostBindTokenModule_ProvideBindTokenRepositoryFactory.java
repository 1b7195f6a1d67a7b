/*
 * Supplies a BindTokenRepository by obtaining a BindTokenDataStoreFactory from its provider and
 * passing it to PostBindTokenModule.provideBindTokenRepository, failing on a null result.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.entrance.data.datasource.BindTokenDataStoreFactory;
import sea.olxsulley.entrance.domain.repository.BindTokenRepository;

public final class PostBindTokenModule_ProvideBindTokenRepositoryFactory implements Factory<BindTokenRepository> {
  private final PostBindTokenModule module;
  private final Provider<BindTokenDataStoreFactory> dataStoreFactoryProvider;

  public PostBindTokenModule_ProvideBindTokenRepositoryFactory(PostBindTokenModule module, Provider<BindTokenDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    // The assert fires only with assertions enabled; otherwise a null provider goes unnoticed
    // until get() dereferences it.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public BindTokenRepository get() {
    // The data store factory, and through it the Activity binding, must be resolvable before a
    // repository can be returned; a failure there surfaces from this call.
    return Preconditions.checkNotNull(
        module.provideBindTokenRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindTokenRepository> create(PostBindTokenModule module, Provider<BindTokenDataStoreFactory> dataStoreFactoryProvider) {
    return new PostBindTokenModule_ProvideBindTokenRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
