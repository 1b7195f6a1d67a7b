/*
 * Supplies a PostAdRepository by resolving a PostAdDataStoreFactory and passing it to
 * PostAdModule.providePostAdRepository, which wraps it in a PostAdRepositoryImpl. The factory
 * stores the module and the provider, and resolves the provider on every get.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.datasource.PostAdDataStoreFactory;
import olx.modules.posting.domain.repository.PostAdRepository;

public final class PostAdModule_ProvidePostAdRepositoryFactory implements Factory<PostAdRepository> {
  private final PostAdModule module;

  /**
   * This is the only dependency of the repository binding.
   */
  private final Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider;

  public PostAdModule_ProvidePostAdRepositoryFactory(PostAdModule module,
      Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert postAdDataStoreFactoryProvider != null;
    this.postAdDataStoreFactoryProvider = postAdDataStoreFactoryProvider;
  }

  @Override public PostAdRepository get() {
    return providePostAdRepository();
  }

  public PostAdRepository providePostAdRepository() {  
    // The data-store factory is fetched anew on each call before the module builds the repository.
    // A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePostAdRepository(postAdDataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostAdRepository> create(PostAdModule module,
      Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider) {  
    return new PostAdModule_ProvidePostAdRepositoryFactory(module, postAdDataStoreFactoryProvider);
  }
}
