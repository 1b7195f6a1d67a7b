/*
 * Wires the promotion-checking feature from the network store up to the presenter. An OpenApi2
 * listing-promo mapper feeds an OpenApi2ListingPromoDataStore, which is reached lazily through a
 * ListingPromoDataStoreFactory, which backs a ListingPromoRepositoryImpl, then a
 * ListingPromoLoader and finally a CheckingPromoPresenterImpl. The Context given to the
 * constructor is shared by the presenter, loader, data store factory and data store. No provider
 * method here carries a scope, so each injection point gets newly built objects.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataStore;
import olx.modules.promote.data.repository.ListingPromoRepositoryImpl;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.domain.repository.ListingPromoRepository;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenterImpl;

@Module
public class CheckingPromoModule {
  /**
   * Held for the module's lifetime and handed to every object here that takes a Context; they keep
   * whichever Context was passed in.
   */
  private final Context context;

  public CheckingPromoModule(final Context context) {
    this.context = context;
  }

  /**
   * Receives the loader as a Provider rather than an instance, so the presenter obtains loaders
   * when it needs them instead of having one built up front.
   */
  @Provides
  @Named
  public CheckingPromoPresenter provideCheckingPromoPresenter(
      @Named final Provider<ListingPromoLoader> listingPromoLoaderProvider,
      @Named final DataSource dataSource) {
    return new CheckingPromoPresenterImpl(
        context,
        listingPromoLoaderProvider,
        dataSource);
  }

  @Provides
  @Named
  public ListingPromoLoader provideListingPromoLoader(@Named final ListingPromoRepository listingPromoRepository) {
    return new ListingPromoLoader(
        context,
        listingPromoRepository);
  }

  @Provides
  @Named
  public ListingPromoRepository provideListingPromoRepository(
      @Named final ListingPromoDataStoreFactory listingPromoDataStoreFactory) {
    return new ListingPromoRepositoryImpl(
        listingPromoDataStoreFactory);
  }

  /**
   * The DataStore comes in as a Lazy, so building the data store factory does not build the
   * network store. The store is created on the first Lazy.get().
   */
  @Provides
  @Named
  public ListingPromoDataStoreFactory provideListingPromoDataStoreFactory(
      @Named final CacheableResponse cacheableResponse,
      @Named final Lazy<DataStore> apiDataStore) {
    return new ListingPromoDataStoreFactory(
        context,
        cacheableResponse,
        apiDataStore);
  }

  @Provides
  @Named
  public DataStore provideListingPromoDataStore(
      @Named final OAuthManager oAuthManager,
      @Named final CacheableResponse cacheableResponse,
      @Named final String apiVersion,
      @Named final ApiToDataMapper apiToDataMapper,
      @Named final OlxPromoteAdsService olxPromoteAdsService,
      @Named final OpenApi2ListingPromoDataMapper openApi2ListingPromoDataMapper) {
    // The constructor takes its arguments in a different order from this method's parameters
    // (apiVersion second, oAuthManager fifth), so keep them matched by name when editing.
    return new OpenApi2ListingPromoDataStore(
        context,
        apiVersion,
        cacheableResponse,
        olxPromoteAdsService,
        oAuthManager,
        openApi2ListingPromoDataMapper,
        apiToDataMapper);
  }

  @Provides
  @Named
  public OpenApi2ListingPromoDataMapper provideOpenApi2ListingPromoDataMapper() {
    return new OpenApi2ListingPromoDataMapper();
  }
}
