/*
 * Implements the ad details graph. The outer class holds providers for shared inputs such as the
 * database, API URL, service, OAuth manager, mappers, cache limit and event bus. Each fragment
 * subgraph wires its own chain on top of these: database to cache data source, then to cache, data
 * store, data store factory, repository, loader and presenter. The chain ends in the fragment's
 * injected fields, together with the event bus. Objects wrapped in DoubleCheck are created once
 * per subgraph; the data store factory is not.
 */
package olx.modules.details.dependency.components;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory_Factory;
import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsCacheModule_ProvideAdDetailCacheFactory;
import olx.modules.details.dependency.modules.AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailDataStoreFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailRepositoryFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailsLoaderFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdListPresenterFactory;
import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.domain.repository.AdDetailsRepository;
import olx.modules.details.presentation.presenter.AdDetailPresenter;
import olx.modules.details.presentation.view.AdDetailsActivity;
import olx.modules.details.presentation.view.AdDetailsFragment;
import olx.modules.details.presentation.view.AdDetailsFragment_MembersInjector;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.modules.ActivityModule;

public final class DaggerAdDetailsComponent implements AdDetailsComponent {
  private Provider<Context> context;

  private Provider<String> apiUrl;

  private Provider<OpenApi2DetailsService> service;

  private Provider<OAuthManager> oAuthManager;

  private Provider<ApiToDataMapper> apiToDataMapper;

  private Provider<ApiToDataMapper> listApiToDataMapper;

  private Provider<Integer> cacheLimit;

  private Provider<SQLiteDatabase> database;

  private Provider<EventBus> eventBus;

  private MembersInjector<AdDetailsActivity> activityInjector;

  @Override
  public void inject(AdDetailsActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public AdDetailsFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      AdDetailsModule adDetailsModule,
      AdDetailsCacheModule adDetailsCacheModule) {
    // Every call builds a new subgraph, so single-instance objects are shared only within that one
    // fragment graph.
    return new AdDetailsFragmentComponentImpl(activityModule, adDetailsModule, adDetailsCacheModule);
  }

  public static final class Builder {
    private Builder() {}
  }

  /**
   * Declared as an inner, non-static class so that initialize can read the outer component's
   * shared providers through DaggerAdDetailsComponent.this.
   */
  private final class AdDetailsFragmentComponentImpl implements AdDetailsFragmentComponent {
    private final ActivityModule activityModule;

    private final AdDetailsModule adDetailsModule;

    private final AdDetailsCacheModule adDetailsCacheModule;

    private Provider<DataSource> provideAdDetailsDatasourceProvider;

    private Provider<CacheableResponse> provideAdDetailCacheProvider;

    private Provider<DataStore> provideAdDetailDataStoreProvider;

    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;

    private Provider<AdDetailsRepository> provideAdDetailRepositoryProvider;

    private Provider<AdDetailsLoader> provideAdDetailsLoaderProvider;

    private Provider<AdDetailPresenter> provideAdListPresenterProvider;

    private MembersInjector<AdDetailsFragment> adDetailsFragmentMembersInjector;

    private AdDetailsFragmentComponentImpl(
        ActivityModule activityModuleParam,
        AdDetailsModule adDetailsModuleParam,
        AdDetailsCacheModule adDetailsCacheModuleParam) {
      // Null modules are rejected up front with NullPointerException, before initialize wires the
      // providers that depend on them.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.adDetailsModule = Preconditions.checkNotNull(adDetailsModuleParam);
      this.adDetailsCacheModule = Preconditions.checkNotNull(adDetailsCacheModuleParam);
      // This call must come after the three module fields are set, because every factory it
      // creates reads one of them.
      initialize();
    }

    /**
     * Order matters here. Each provider is assigned after the providers it takes as arguments;
     * otherwise it would capture a field that is still null.
     */
    private void initialize() {

      // The cache data source reads from the outer database provider. DoubleCheck makes it a
      // single instance for this subgraph, built lazily on the first get.
      this.provideAdDetailsDatasourceProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(
                  adDetailsCacheModule, DaggerAdDetailsComponent.this.database));

      // The cache combines that data source with the outer cacheLimit. Both the data store and the
      // data store factory below receive this same cache instance.
      this.provideAdDetailCacheProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailCacheFactory.create(
                  adDetailsCacheModule,
                  provideAdDetailsDatasourceProvider,
                  DaggerAdDetailsComponent.this.cacheLimit));

      // The data store pulls together the API URL, the cache, the service, the OAuth manager and
      // both mappers into one single instance per subgraph.
      this.provideAdDetailDataStoreProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailDataStoreFactory.create(
                  adDetailsModule,
                  DaggerAdDetailsComponent.this.apiUrl,
                  provideAdDetailCacheProvider,
                  DaggerAdDetailsComponent.this.service,
                  DaggerAdDetailsComponent.this.oAuthManager,
                  DaggerAdDetailsComponent.this.apiToDataMapper,
                  DaggerAdDetailsComponent.this.listApiToDataMapper));

      // This provider is not wrapped in DoubleCheck, so each get builds a fresh
      // AdDetailsDataStoreFactory. The noOp members injector means no fields are filled after
      // construction. Every factory still receives the subgraph's shared cache and data store.
      this.adDetailsDataStoreFactoryProvider =
          AdDetailsDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              DaggerAdDetailsComponent.this.context,
              provideAdDetailCacheProvider,
              provideAdDetailDataStoreProvider);

      // The repository, loader and presenter are each single per subgraph, so repeated gets hand
      // the fragment the same presenter.
      this.provideAdDetailRepositoryProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailRepositoryFactory.create(
                  adDetailsModule, adDetailsDataStoreFactoryProvider));

      this.provideAdDetailsLoaderProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailsLoaderFactory.create(
                  adDetailsModule, provideAdDetailRepositoryProvider));

      this.provideAdListPresenterProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdListPresenterFactory.create(
                  adDetailsModule, provideAdDetailsLoaderProvider));

      // The fragment receives its presenter from this subgraph and the event bus from the outer
      // component.
      this.adDetailsFragmentMembersInjector =
          AdDetailsFragment_MembersInjector.create(
              provideAdListPresenterProvider, DaggerAdDetailsComponent.this.eventBus);
    }

    @Override
    public void inject(AdDetailsFragment fragment) {
      adDetailsFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
