/*
 * Wires the listing paywall screen. An OpenApi2 paywall mapper and network store sit behind a lazy
 * handle in a ListingPaywallDataStoreFactory, which backs a ListingPaywallRepositoryImpl, then a
 * ListingPaywallLoader and a ListingPaywallPresenterImpl. The module also supplies the list
 * adapter for the screen, built from a map of view holder factories to which it adds one entry.
 * The Context from the constructor is shared by the presenter, loader, data store factory and data
 * store. Only the adapter carries a scope, and every other provider here builds a new object on
 * each injection.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ListingPaywallDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataStore;
import olx.modules.promote.data.repository.ListingPaywallRepositoryImpl;
import olx.modules.promote.domain.interactor.ListingPaywallLoader;
import olx.modules.promote.domain.repository.ListingPaywallRepository;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenterImpl;
import olx.modules.promote.presentation.view.PaywallItemViewHolderFactory;
import olx.modules.promote.presentation.view.PaywallListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@Module
public class ListingPaywallModule {
  /**
   * Kept for the module's lifetime and handed to every object here that takes a Context.
   */
  private final Context context;

  public ListingPaywallModule(final Context context) {
    this.context = context;
  }


  /**
   * FragmentScope makes every injection within one component of that scope get the same adapter.
   * The map argument is the multibound map of view holder factories, including the entry
   * contributed below.
   */
  @Provides
  @Named
  @FragmentScope
  BaseRecyclerViewAdapter provideListingPaywallAdapter(final Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
    return new PaywallListAdapter(viewHolderFactories);
  }

  /**
   * Contributes a PaywallItemViewHolderFactory under key 1 to the Map<Integer,
   * BaseViewHolderFactory> the adapter receives. A second contribution using key 1 would be a
   * duplicate map key and fail the build.
   */
  @Provides
  @IntoMap
  @IntKey(1)
  BaseViewHolderFactory provideBaseViewHolderFactory() {
    return new PaywallItemViewHolderFactory();
  }

  /**
   * Takes the loader as a Provider, so building the presenter does not build the loader. A loader
   * is obtained only when the presenter calls the provider.
   */
  @Provides
  @Named
  public ListingPaywallPresenter provideListingPaywallPresenter(
      @Named final Provider<ListingPaywallLoader> listingPaywallLoaderProvider,
      @Named final DataSource dataSource) {
    return new ListingPaywallPresenterImpl(
        context,
        listingPaywallLoaderProvider,
        dataSource);
  }

  @Provides
  @Named
  public ListingPaywallLoader provideListingPaywallLoader(@Named final ListingPaywallRepository listingPaywallRepository) {
    return new ListingPaywallLoader(
        context,
        listingPaywallRepository);
  }

  @Provides
  @Named
  public ListingPaywallRepository provideListingPaywallRepository(
      @Named final ListingPaywallDataStoreFactory listingPaywallDataStoreFactory) {
    return new ListingPaywallRepositoryImpl(
        listingPaywallDataStoreFactory);
  }

  /**
   * The DataStore arrives as a Lazy, so the network store is built only when the data store
   * factory first calls get() on it.
   */
  @Provides
  @Named
  public ListingPaywallDataStoreFactory provideListingPaywallDataStoreFactory(
      @Named final CacheableResponse cacheableResponse,
      @Named final Lazy<DataStore> apiDataStore) {
    return new ListingPaywallDataStoreFactory(
        context,
        null,
        apiDataStore);
  }

  @Provides
  @Named
  public DataStore provideListingPaywallDataStore(
      @Named final OAuthManager oAuthManager,
      @Named final CacheableResponse cacheableResponse,
      @Named final String apiVersion,
      @Named final ApiToDataMapper apiToDataMapper,
      @Named final OlxPromoteAdsService olxPromoteAdsService,
      @Named final OpenApi2ListingPaywallDataMapper openApi2ListingPaywallDataMapper) {
    // The constructor's argument order differs from the parameter list (apiVersion second,
    // oAuthManager fifth), so keep the arguments matched by name.
    return new OpenApi2ListingPaywallDataStore(
        context,
        apiVersion,
        cacheableResponse,
        olxPromoteAdsService,
        oAuthManager,
        openApi2ListingPaywallDataMapper,
        apiToDataMapper);
  }

  /**
   * Unscoped, so each request for the mapper builds a new one.
   */
  @Provides
  @Named
  public OpenApi2ListingPaywallDataMapper provideOpenApi2ListingPaywallDataMapper() {
    return new OpenApi2ListingPaywallDataMapper();
  }
}
