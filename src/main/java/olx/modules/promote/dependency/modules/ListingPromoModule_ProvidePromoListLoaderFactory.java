/*
 * Dagger factory that builds a ListingPromoLoader. It resolves a ListingPromoRepository from its
 * provider and hands it to ListingPromoModule.provideLoader, which pairs it with the module's
 * Context. Nothing is cached, so each get() gives a new loader.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.domain.repository.ListingPromoRepository;

public final class ListingPromoModule_ProvidePromoListLoaderFactory implements Factory<ListingPromoLoader> {

    private final ListingPromoModule module;
    private final Provider<ListingPromoRepository> repositoryProvider;

    public ListingPromoModule_ProvidePromoListLoaderFactory(ListingPromoModule module
            , Provider<ListingPromoRepository> repositoryProvider){
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

    }

    @Override
    public ListingPromoLoader get() {
        // The repository is fetched before the module call; a null loader raises
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideLoader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListingPromoLoader> create(ListingPromoModule module
            , Provider<ListingPromoRepository> repositoryProvider) {
        return new ListingPromoModule_ProvidePromoListLoaderFactory(module, repositoryProvider);
    }
}
