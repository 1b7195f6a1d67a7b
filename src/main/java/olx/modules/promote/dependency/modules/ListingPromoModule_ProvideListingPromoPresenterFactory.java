/*
 * Dagger factory that builds a ListingPromoPresenter through ListingPromoModule.providePresenter
 * on each get() call. The data source is resolved on every call. The loader provider is passed
 * through unresolved, so the presenter decides when loaders are made.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;

public final class ListingPromoModule_ProvideListingPromoPresenterFactory implements Factory<ListingPromoPresenter> {
    private final ListingPromoModule module;
    private final Provider<ListingPromoLoader> loaderProvider;
    private final Provider<DataSource> dataSourceProvider;

    public ListingPromoModule_ProvideListingPromoPresenterFactory(ListingPromoModule module
            , Provider<ListingPromoLoader> loaderProvider
            , Provider<DataSource> dataSourceProvider){
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ListingPromoPresenter get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(loaderProvider, dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListingPromoPresenter> create(ListingPromoModule module
            , Provider<ListingPromoLoader> loaderProvider, Provider<DataSource> dataSourceProvider) {
        return new ListingPromoModule_ProvideListingPromoPresenterFactory(module, loaderProvider, dataSourceProvider);
    }
}
