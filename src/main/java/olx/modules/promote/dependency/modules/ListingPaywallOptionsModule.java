/*
 * Declares how the listing-paywall-options objects are built and chained. A DataStore over the
 * promote-ads service feeds a lazily resolved DataStore factory, which feeds the repository, then
 * the loader, then the presenter; the presenter gets a Provider of loaders rather than one loader.
 * The Context passed in at construction is shared by the presenter, loader, data-store factory and
 * data store. Separately, the module adds a PaywallItemViewHolderFactory under integer key 0 to
 * the view-holder map and builds a fragment-scoped PaywallListAdapter from that map.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenApi2ListingPaywallOptionsDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenApi2ListingPaywallOptionsDataStore;
import olx.modules.promote.data.repository.ListingPaywallOptionsRepositoryImpl;
import olx.modules.promote.domain.interactor.ListingPaywallOptionsLoader;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenterImpl;
import olx.modules.promote.presentation.view.PaywallItemViewHolderFactory;
import olx.modules.promote.presentation.view.PaywallListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ListingPaywallOptionsModule {

  /**
   * Shared by each object this module builds that takes a Context. It is fixed at construction and
   * never replaced.
   */
  private final Context context;

  public ListingPaywallOptionsModule(Context context) {
    this.context = context;
  }

  @Provides
  @Named
  @FragmentScope
  BaseRecyclerViewAdapter createPaywallListAdapter(
      Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
    return new PaywallListAdapter(viewHolderFactories);
  }

  @Provides
  @IntoMap
  @IntKey(0)
  BaseViewHolderFactory createPaywallItemViewHolderFactory() {
    return new PaywallItemViewHolderFactory();
  }


  @Named
  @Provides
  public ListingPaywallOptionsPresenter createPaywallListPresenter(
      @Named Provider<ListingPaywallOptionsLoader> loaderProvider) {
    // The loader Provider itself is passed on rather than a loader, so the presenter decides when,
    // and how often, a loader is created.
    return new ListingPaywallOptionsPresenterImpl(
        context, loaderProvider
    );
  }

  @Named
  @Provides
  public ListingPaywallOptionsLoader createPaywallListLoader(
      @Named ListingPaywallOptionsRepository repository) {
    return new ListingPaywallOptionsLoader(context, repository);
  }

  @Named
  @Provides
  public ListingPaywallOptionsRepository createPaywallListRepository(
      @Named ListingPaywallOptionsDataStoreFactory dataStoreFactory) {
    return new ListingPaywallOptionsRepositoryImpl(dataStoreFactory);
  }

  @Named
  @Provides
  public ListingPaywallOptionsDataStoreFactory createPaywallListDataStoreFactory(
      @Named Lazy<DataStore> dataStore) {
    return new ListingPaywallOptionsDataStoreFactory(context, null, dataStore);
  }

  @Named
  @Provides
  public DataStore createPaywallListDataStore(
      @Named OAuthManager oauthManager,
      @Named String apiVersion,
      @Named ApiToDataMapper apiToDataMapper,
      @Named OlxPromoteAdsService promoteAdsService,
      @Named OpenApi2ListingPaywallOptionsDataMapper paywallOptionsMapper
  ) {
    // The constructor's order differs from this method's parameters: context, apiVersion, ads
    // service, OAuth manager, options mapper, then API-to-data mapper.
    return new OpenApi2ListingPaywallOptionsDataStore(context, apiVersion, promoteAdsService,
        oauthManager, paywallOptionsMapper, apiToDataMapper);
  }

  @Provides
  @Named
  public OpenApi2ListingPaywallOptionsDataMapper createPaywallOptionsMapper() {
    return new OpenApi2ListingPaywallOptionsDataMapper<>();
  }

}
