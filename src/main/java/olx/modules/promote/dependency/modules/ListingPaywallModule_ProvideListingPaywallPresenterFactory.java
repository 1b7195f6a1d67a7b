/*
 * Supplies the listing paywall presenter, handing the module the loader provider itself and a
 * DataSource resolved when get() runs. Passing the provider defers building the loader until the
 * presenter asks for one. create() takes the same three arguments as the constructor.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;
import olx.modules.promote.domain.interactor.ListingPaywallLoader;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;

public final class ListingPaywallModule_ProvideListingPaywallPresenterFactory implements Factory<ListingPaywallPresenter> {
  private final ListingPaywallModule module;

  private final Provider<ListingPaywallLoader> listingPaywallLoaderProvider;

  private final Provider<DataSource> dataSourceProvider;

  public ListingPaywallModule_ProvideListingPaywallPresenterFactory(
      ListingPaywallModule module,
      Provider<ListingPaywallLoader> listingPaywallLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    assert module != null;
    this.module = module;
    assert listingPaywallLoaderProvider != null;
    this.listingPaywallLoaderProvider = listingPaywallLoaderProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ListingPaywallPresenter get() {
    // Only the DataSource is resolved at this point. A null presenter from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideListingPaywallPresenter(
            listingPaywallLoaderProvider,
            dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallPresenter> create(
      ListingPaywallModule module,
      Provider<ListingPaywallLoader> listingPaywallLoaderProvider,
      Provider<DataSource> dataSourceProvider) {
    return new ListingPaywallModule_ProvideListingPaywallPresenterFactory(module, listingPaywallLoaderProvider, dataSourceProvider);
  }
}
