package olx.modules.location.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.CityDataStoreFactory;
import olx.modules.location.data.CityDataStoreFactory_Factory;
import olx.modules.location.data.RegionDataStoreFactory;
import olx.modules.location.data.RegionDataStoreFactory_Factory;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.models.LocationModel_Factory;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.request.LocationRequestModel_Factory;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.CityModule_ProvideCityCacheFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityCloudDataStoreFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityDataMapperFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityDataSourceFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityLoaderFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityRepositoryFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideRegionPresenterImplFactory;
import olx.modules.location.dependency.modules.CityViewModule;
import olx.modules.location.dependency.modules.CityViewModule_ProvideCityListAdapterFactory;
import olx.modules.location.dependency.modules.CityViewModule_ProvideViewHolderFactory;
import olx.modules.location.dependency.modules.RegionModule;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCacheFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCloudDataStoreFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataMapperFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataSourceFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionLoaderFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionPresenterImplFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionRepositoryFactory;
import olx.modules.location.dependency.modules.RegionViewModule;
import olx.modules.location.dependency.modules.RegionViewModule_ProvideRegionListAdapterFactory;
import olx.modules.location.dependency.modules.RegionViewModule_ProvideViewHolderFactory;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.domain.repository.CityRepository;
import olx.modules.location.domain.repository.RegionRepository;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.modules.location.presentation.view.CityFragment;
import olx.modules.location.presentation.view.CityFragment_MembersInjector;
import olx.modules.location.presentation.view.RegionFragment;
import olx.modules.location.presentation.view.RegionFragment_MembersInjector;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;

/**
 * Outer provider fields hold bindings shared by every fragment subcomponent this instance creates.
 * Each inner Impl wires its own per-fragment providers on top of them.
 */
public final class DaggerLocationComponent implements LocationComponent {
  private Provider<Context> contextProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  private Provider<Integer> pageSizeProvider;
  private Provider<Preference<Integer>>
      cityPreferenceProvider;
  private Provider<Integer> cacheExpiryProvider;
  private Provider<String> baseUrlProvider;
  private Provider<OpenApi2LocationService>
      openApiServiceProvider;
  private Provider<OAuthManager> oauthManagerProvider;
  private Provider<ApiToDataMapper> apiMapperProvider;
  private Provider<Preference<Integer>>
      regionPreferenceProvider;
  private Provider<Integer> regionCacheExpiryProvider;

  /**
   * Each call builds a new subcomponent. DoubleCheck-cached objects are therefore per call and
   * never shared between two separately created region components.
   */
  @Override
  public RegionFragmentComponent regionFragmentComponent(
      ActivityModule activityModule,
      RegionModule regionModule,
      RegionViewModule regionViewModule) {
    return new RegionFragmentComponentImpl(activityModule, regionModule, regionViewModule);
  }

  @Override
  public CityFragmentComponent cityFragmentComponent(
      ActivityModule activityModule,
      CityModule cityModule,
      CityViewModule cityViewModule) {
    return new CityFragmentComponentImpl(activityModule, cityModule, cityViewModule);
  }

  /**
   * Has only a private no-arg constructor and no members, so nothing outside this class can create
   * or use it.
   */
  public static final class Builder {
    private Builder() {}
  }

  /**
   * Region graph. Providers are kept as fields, so repeated inject() calls reuse one graph and its
   * cached instances.
   */
  private final class RegionFragmentComponentImpl implements RegionFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> mapperProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<RegionDataStoreFactory> dataStoreFactoryProvider;
    private Provider<RegionRepository> repositoryProvider;
    private Provider<RegionLoader> loaderProvider;
    private Provider<RegionPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<RegionFragment>
        membersInjector;
    private final ActivityModule activityModule;
    private final RegionModule regionModule;
    private final RegionViewModule regionViewModule;

    private RegionFragmentComponentImpl(
        ActivityModule activityModule,
        RegionModule regionModule,
        RegionViewModule regionViewModule) {
      // Throws NullPointerException on a null module before any factory captures it.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.regionModule = Preconditions.checkNotNull(regionModule);
      this.regionViewModule = Preconditions.checkNotNull(regionViewModule);
      // Must come after the module fields are set, since the factories in initialize() capture
      // those references.
      initialize();
    }

    /**
     * Order matters. Each create(...) captures the provider references as they are at that moment,
     * so a provider must be assigned before any line that passes it on. Moving a line above its
     * dependencies would hand a null to the factory.
     */
    private void initialize() {
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      // DoubleCheck memoizes the value. The first get() builds it, and later calls return that
      // same instance for the life of this component.
      this.dataSourceProvider = DoubleCheck.provider(
          RegionModule_ProvideRegionDataSourceFactory.create(regionModule, DaggerLocationComponent.this.databaseProvider));
      this.cacheableResponseProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionCacheFactory.create(regionModule, dataSourceProvider, DaggerLocationComponent.this.pageSizeProvider,
                  DaggerLocationComponent.this.cityPreferenceProvider,
                  DaggerLocationComponent.this.cacheExpiryProvider));
      this.mapperProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionDataMapperFactory.create(regionModule));
      // The cloud store and dataStoreFactoryProvider receive the same cached
      // cacheableResponseProvider, so both work against one cache instance.
      this.dataStoreProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionCloudDataStoreFactory.create(regionModule,
                  activityProvider,
                  DaggerLocationComponent.this.baseUrlProvider,
                  DaggerLocationComponent.this.openApiServiceProvider,
                  cacheableResponseProvider,
                  DaggerLocationComponent.this.oauthManagerProvider,
                  mapperProvider,
                  DaggerLocationComponent.this.apiMapperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new factory. repositoryProvider is
      // cached, so it normally asks only once.
      this.dataStoreFactoryProvider =
          RegionDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerLocationComponent.this.contextProvider,
              cacheableResponseProvider,
              dataStoreProvider);
      this.repositoryProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionRepositoryFactory.create(regionModule, dataStoreFactoryProvider));
      this.loaderProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionLoaderFactory.create(regionModule, activityProvider, repositoryProvider));
      this.presenterProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionPresenterImplFactory.create(regionModule,
                  loaderProvider,
                  DaggerLocationComponent.this.cityPreferenceProvider,
                  DaggerLocationComponent.this.cacheExpiryProvider));
      // Unscoped: every get() calls the module method again.
      this.viewHolderFactoryProvider = RegionViewModule_ProvideViewHolderFactory
          .create(regionViewModule);
      // Key 0 is the only view type registered, and builder(1) is sized for that single entry. A
      // new view type needs its own put with a distinct key.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), viewHolderFactoryProvider)
              .build();
      // Resolves each entry provider whenever the map is requested, yielding Map<Integer,
      // BaseViewHolderFactory> for the adapter.
      this.viewHolderFactoryMap = MapFactory
          .create(viewHolderFactoryProviderMapProvider);
      // Unscoped. Two injected fragments share the cached presenter but each gets its own adapter.
      this.adapterProvider =
          RegionViewModule_ProvideRegionListAdapterFactory.create(regionViewModule, viewHolderFactoryMap);
      // noOp because nothing is member-injected into LocationRequestModel. Each get() gives a new
      // instance.
      this.requestModelProvider =
          LocationRequestModel_Factory.create(MembersInjectors.noOp());
      // Arguments are positional and must follow the parameter order of
      // RegionFragment_MembersInjector.create. Here the request model comes before LocationModel.
      this.membersInjector = RegionFragment_MembersInjector
          .create(presenterProvider,
              adapterProvider,
              requestModelProvider,
              LocationModel_Factory.create());
    }

    @Override
    public void inject(RegionFragment fragment) {
      // Fills the fragment's injected fields from the providers above, resolving them at call
      // time.
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * City graph. It is wired like the region graph, with the same rule that providers are assigned
   * before use.
   */
  private final class CityFragmentComponentImpl implements CityFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> mapperProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<CityDataStoreFactory> dataStoreFactoryProvider;
    private Provider<CityRepository> repositoryProvider;
    private Provider<CityLoader> loaderProvider;
    private Provider<CityPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<CityFragment>
        membersInjector;
    private final ActivityModule activityModule;
    private final CityModule cityModule;
    private final CityViewModule cityViewModule;

    private CityFragmentComponentImpl(
        ActivityModule activityModule, CityModule cityModule, CityViewModule cityViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.cityModule = Preconditions.checkNotNull(cityModule);
      this.cityViewModule = Preconditions.checkNotNull(cityViewModule);
      initialize();
    }

    private void initialize() {
      // Same order constraint as the region initialize(): a dependency must be assigned before the
      // line that passes it.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.dataSourceProvider = DoubleCheck.provider(
          CityModule_ProvideCityDataSourceFactory.create(cityModule, DaggerLocationComponent.this.databaseProvider));
      this.cacheableResponseProvider =
          DoubleCheck.provider(
              CityModule_ProvideCityCacheFactory.create(cityModule, dataSourceProvider, DaggerLocationComponent.this.pageSizeProvider,
                  DaggerLocationComponent.this.cityPreferenceProvider,
                  DaggerLocationComponent.this.cacheExpiryProvider));
      this.mapperProvider =
          DoubleCheck.provider(CityModule_ProvideCityDataMapperFactory.create(cityModule));
      this.dataStoreProvider =
          DoubleCheck.provider(
              CityModule_ProvideCityCloudDataStoreFactory.create(cityModule,
                  activityProvider,
                  DaggerLocationComponent.this.baseUrlProvider,
                  DaggerLocationComponent.this.openApiServiceProvider,
                  cacheableResponseProvider,
                  DaggerLocationComponent.this.oauthManagerProvider,
                  mapperProvider,
                  DaggerLocationComponent.this.apiMapperProvider));
      this.dataStoreFactoryProvider =
          CityDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerLocationComponent.this.contextProvider,
              cacheableResponseProvider,
              dataStoreProvider);
      this.repositoryProvider =
          DoubleCheck.provider(CityModule_ProvideCityRepositoryFactory.create(cityModule, dataStoreFactoryProvider));
      this.loaderProvider =
          DoubleCheck.provider(CityModule_ProvideCityLoaderFactory.create(cityModule, activityProvider, repositoryProvider));
      this.presenterProvider =
          DoubleCheck.provider(
              CityModule_ProvideRegionPresenterImplFactory.create(cityModule,
                  loaderProvider,
                  DaggerLocationComponent.this.regionPreferenceProvider,
                  DaggerLocationComponent.this.regionCacheExpiryProvider));
      this.viewHolderFactoryProvider = CityViewModule_ProvideViewHolderFactory
          .create(cityViewModule);
      // Single view type under key 0, as in the region graph.
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), viewHolderFactoryProvider)
              .build();
      this.viewHolderFactoryMap = MapFactory
          .create(viewHolderFactoryProviderMapProvider);
      this.adapterProvider =
          CityViewModule_ProvideCityListAdapterFactory.create(cityViewModule, viewHolderFactoryMap);
      this.requestModelProvider =
          LocationRequestModel_Factory.create(MembersInjectors.noOp());
      // Positional, and in the reverse of the region order: LocationModel comes third and the
      // request model fourth, matching CityFragment_MembersInjector.create.
      this.membersInjector = CityFragment_MembersInjector.create(presenterProvider,
          adapterProvider,
          LocationModel_Factory.create(),
          requestModelProvider);
    }

    @Override
    public void inject(CityFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }
}
