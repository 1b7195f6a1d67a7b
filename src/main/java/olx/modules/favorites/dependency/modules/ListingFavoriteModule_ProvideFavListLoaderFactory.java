/*
 * Creates the ListingFavoriteLoader for the favorites list. Each get() pulls a repository from its
 * provider and hands it to ListingFavoriteModule.provideListingFavoriteLoader, rejecting a null
 * result.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

public final class ListingFavoriteModule_ProvideFavListLoaderFactory implements Factory {

    private final ListingFavoriteModule module;

    private final Provider<ListingFavoriteRepository> repositoryProvider;

    @Override
    public Object get() {
        return provideFavListLoader();
    }

    /**
     * The assertions check the arguments only when the JVM runs with assertions enabled. Otherwise
     * a null provider shows up later, as a NullPointerException inside provideFavListLoader.
     */
    public ListingFavoriteModule_ProvideFavListLoaderFactory(ListingFavoriteModule module,
            Provider<ListingFavoriteRepository> repositoryProvider
    ) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The repository is fetched before the module is called, so an exception thrown while building
     * it propagates out of this method unchanged.
     */
    public ListingFavoriteLoader provideFavListLoader() {
        return Preconditions.checkNotNull(
                module.provideListingFavoriteLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ListingFavoriteLoader> create(ListingFavoriteModule module,
            Provider<ListingFavoriteRepository> repositoryProvider
    ) {
        return new ListingFavoriteModule_ProvideFavListLoaderFactory(module, repositoryProvider);
    }
}
