/*
 * Dagger factory for the add-favorite BaseLoader. get() fetches an AddFavoriteRepository from its
 * provider and passes it to AddFavoriteModule.provideAddFavoriteLoader, which adds the module's
 * Context.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;

public final class AddFavoriteModule_ProvideAddFavLoaderFactory implements Factory<BaseLoader> {
    private final AddFavoriteModule module;
    private final Provider<AddFavoriteRepository> repositoryProvider;

    public AddFavoriteModule_ProvideAddFavLoaderFactory(AddFavoriteModule module,
                                                        Provider<AddFavoriteRepository> repositoryProvider) {
        // The asserts only check when assertions are enabled; without them a null repository
        // provider surfaces in get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseLoader get() {
        // The repository is requested on every get(), before the module method runs. A null loader
        // raises a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideAddFavoriteLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoader> create(AddFavoriteModule module,
                                                     Provider<AddFavoriteRepository> repositoryProvider) {
        return new AddFavoriteModule_ProvideAddFavLoaderFactory(module, repositoryProvider);
    }
}
