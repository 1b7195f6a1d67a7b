/*
 * Supplies a PostPushTokenRepository by pulling a PostPushTokenDataStoreFactory from its provider
 * and passing it to PostPushTokenModule.providePostPushTokenRepository, which returns a
 * PostPushTokenRepositoryImpl.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;
import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;

public final class PostPushTokenModule_ProvidePostPushTokenRepositoryFactory implements Factory<PostPushTokenRepository> {
  private final PostPushTokenModule module;
  /**
   * Provides the data store factory, which holds the Activity and the lazily wrapped DataStore.
   */
  private final Provider<PostPushTokenDataStoreFactory> dataStoreFactoryProvider;

  public PostPushTokenModule_ProvidePostPushTokenRepositoryFactory(PostPushTokenModule module, Provider<PostPushTokenDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public PostPushTokenRepository get() {
    // The provider is read on each call and the module method constructs a new repository, so two
    // get() calls yield two repositories.
    return Preconditions.checkNotNull(
        module.providePostPushTokenRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPushTokenRepository> create(PostPushTokenModule module, Provider<PostPushTokenDataStoreFactory> dataStoreFactoryProvider) {
    return new PostPushTokenModule_ProvidePostPushTokenRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
