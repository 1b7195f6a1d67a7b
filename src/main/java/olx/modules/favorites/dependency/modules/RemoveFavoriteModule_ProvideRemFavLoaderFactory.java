/*
 * Creates the remove-favorite loader. Each get() fetches a RemoveFavoriteRepository from its
 * provider and passes it to RemoveFavoriteModule.provideBaseLoader, which returns it typed as
 * BaseLoader.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;

public final class RemoveFavoriteModule_ProvideRemFavLoaderFactory implements Factory {

    private final RemoveFavoriteModule module;

    private final Provider<RemoveFavoriteRepository> repositoryProvider;

    @Override
    public Object get() {
        return provideRemFavLoader();
    }

    public RemoveFavoriteModule_ProvideRemFavLoaderFactory(RemoveFavoriteModule module,
            Provider<RemoveFavoriteRepository> repositoryProvider
    ) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The repository is resolved eagerly before the module call, so every loader produced here
     * holds whatever repository the provider gave at that moment. A null loader throws instead of
     * being returned.
     */
    public BaseLoader provideRemFavLoader() {
        return Preconditions.checkNotNull(
                module.provideBaseLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<BaseLoader> create(RemoveFavoriteModule module,
            Provider<RemoveFavoriteRepository> repositoryProvider
    ) {
        return new RemoveFavoriteModule_ProvideRemFavLoaderFactory(module, repositoryProvider);
    }
}
