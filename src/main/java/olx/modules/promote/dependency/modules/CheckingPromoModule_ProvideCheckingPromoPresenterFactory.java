/*
 * Supplies the checking-promo presenter, passing the loader provider itself through to the module
 * and resolving the DataSource to one instance at get() time. Because the loader is not resolved
 * here, creating the presenter does not build the loader. That is deferred until the presenter
 * calls the provider.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;

public final class CheckingPromoModule_ProvideCheckingPromoPresenterFactory implements Factory<CheckingPromoPresenter> {
  private final CheckingPromoModule module;

  private final Provider<ListingPromoLoader> listingPromoLoaderProvider;

  private final Provider<DataSource> dataSourceProvider;

  public CheckingPromoModule_ProvideCheckingPromoPresenterFactory(
      CheckingPromoModule module,
      Provider<ListingPromoLoader> listingPromoLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert listingPromoLoaderProvider != null;
    this.listingPromoLoaderProvider = listingPromoLoaderProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckingPromoPresenter get() {
    // Each later call the presenter makes to listingPromoLoaderProvider.get() yields whatever the
    // loader binding supplies. In CheckingPromoModule that binding builds a new ListingPromoLoader
    // each time.
    return Preconditions.checkNotNull(
        module.provideCheckingPromoPresenter(
            listingPromoLoaderProvider,
            dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingPromoPresenter> create(
      CheckingPromoModule module,
      Provider<ListingPromoLoader> listingPromoLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    return new CheckingPromoModule_ProvideCheckingPromoPresenterFactory(module, listingPromoLoaderProvider, dataSourceProvider);
  }
}
