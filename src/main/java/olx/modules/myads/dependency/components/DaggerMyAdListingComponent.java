/*
 * Builds the my-ads dependency graph in two levels. The outer component is created through
 * Builder.build() and wires its application-wide providers once, in initialize(). Preferences feed
 * an access token, and the token feeds an OAuth interceptor. The interceptor and a cookie jar feed
 * one HTTP client and RestAdapter, and that adapter yields both the my-ads service and the OAuth
 * manager. Each createFragmentComponent call builds a FragmentComponentImpl that reads those outer
 * providers and adds its own chain of mappers, data store, repository, loader and presenter,
 * ending in an injector for MyAdListPageFragment. Providers wrapped in DoubleCheck hand out one
 * instance per owning component; the others build anew on each get().
 */
package olx.modules.myads.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.contract.OpenApi2MyAdsService;
import olx.modules.myads.data.datasource.MyAdListDataStoreFactory;
import olx.modules.myads.data.datasource.MyAdListDataStoreFactory_Factory;
import olx.modules.myads.dependency.MyAdsConfig;
import olx.modules.myads.dependency.modules.MyAdListModule;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListItemDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListLoaderFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListPresenterFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvideAdListRepositoryFactory;
import olx.modules.myads.dependency.modules.MyAdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.myads.dependency.modules.MyAdListingModule;
import olx.modules.myads.dependency.modules.MyAdListingModule_ProvideMyAdsApiVersionFactory;
import olx.modules.myads.dependency.modules.MyAdListingModule_ProvideMyAdsConfigFactory;
import olx.modules.myads.dependency.modules.MyAdListingModule_ProvideMyAdsServiceFactory;
import olx.modules.myads.dependency.modules.MyAdListViewModule;
import olx.modules.myads.dependency.modules.MyAdListViewModule_ProvideAdListAdapterFactory;
import olx.modules.myads.dependency.modules.MyAdListViewModule_ProvideViewHolderFactory;
import olx.modules.myads.domain.interactor.MyAdListLoader;
import olx.modules.myads.domain.repository.MyAdListRepository;
import olx.modules.myads.presentation.presenter.MyAdListPresenter;
import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.modules.myads.presentation.view.MyAdListFragment;
import olx.modules.myads.presentation.view.MyAdListFragment_MembersInjector;
import olx.modules.myads.presentation.view.MyAdListPageFragment;
import olx.modules.myads.presentation.view.MyAdListPageFragment_MembersInjector;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

@SuppressWarnings("unchecked")
public final class DaggerMyAdListingComponent implements MyAdListingComponent {
  /**
   * Each field here is read after initialize() returns, either by inject() or by
   * FragmentComponentImpl through DaggerMyAdListingComponent.this. Providers needed only while
   * wiring stay local variables.
   */
  private MembersInjector<olx.modules.myads.presentation.view.MyAdListFragment> fragmentInjector;
  /**
   * Scoped, so one EventBus is shared by the list fragment and by every page fragment built from
   * this component.
   */
  private Provider<EventBus> eventBus;
  private Provider<MyAdsConfig> myAdsConfig;
  /**
   * The string from the module's api-version binding, handed to each page data store as its
   * config.
   */
  private Provider<String> configString;
  private Provider<OpenApi2MyAdsService> service;
  /**
   * Unscoped: each get() asks the AppComponent again.
   */
  private Provider<Context> context;
  private Provider<OAuthManager> oAuthManager;
  /**
   * The mapper from OpenApiModule's bad-request binding; page data stores receive it as their last
   * argument.
   */
  private Provider<ApiToDataMapper> dataMapper;

  /**
   * The assert runs only when assertions are enabled. build() is the only caller, and it passes
   * itself.
   */
  private DaggerMyAdListingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set the required modules and the AppComponent on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider as it stands, so a provider must be
   * assigned above the first line that passes it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get() create the bus, and every later get() returns that same
    // instance.
    this.eventBus = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // The list fragment injector needs only the event bus. It is built here so that inject() does
    // no wiring.
    this.fragmentInjector = MyAdListFragment_MembersInjector.create(eventBus);
    // The context is read lazily, so nothing touches the AppComponent until some provider's get()
    // runs.
    this.context = new DaggerMyAdListingComponent$1(builder.appComponent);
    // These three DataModule providers are not wrapped, so each get() goes back to the module. The
    // scoped interceptor and OAuth manager below each pull accessToken only on their first
    // successful get().
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    Provider<Preference<String>> accessToken =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // One client and adapter per component, shared by the my-ads and OAuth services.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
    // The cookie jar provider is scoped inline and referenced only here, so the client is its one
    // consumer.
    Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context)), oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    // Scoped, so every page fragment component built from this component reuses one service
    // instance.
    this.service = DoubleCheck.provider(MyAdListingModule_ProvideMyAdsServiceFactory.create(builder.myAdListingModule, restAdapter));
    this.configString = DoubleCheck.provider(MyAdListingModule_ProvideMyAdsApiVersionFactory.create(builder.myAdListingModule));
    // The OAuth manager takes its own OAuth service and version string, an unscoped Gson provider,
    // and the same access-token preference that the interceptor reads.
    this.oAuthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
        DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
    // The config and the bad-request mapper are not used by the outer component itself; they are
    // kept as fields only for FragmentComponentImpl to read.
    this.myAdsConfig = DoubleCheck.provider(MyAdListingModule_ProvideMyAdsConfigFactory.create(builder.myAdListingModule));
    this.dataMapper =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
  }

  /**
   * Fills the list fragment's injected members from the prebuilt injector; the event bus it
   * supplies is the component-wide instance.
   */
  @Override
  public void inject(MyAdListFragment myAdListFragment) {
    fragmentInjector.injectMembers(myAdListFragment);
  }

  /**
   * Each call returns a new FragmentComponentImpl with fresh fragment-scoped mappers, data store
   * and repository. It shares this component's service, OAuth manager, config, context and event
   * bus. A null module throws NullPointerException in the constructor.
   */
  @Override
  public MyAdListingFragmentComponent createFragmentComponent(
      ActivityModule activityModule, MyAdListModule myAdListModule) {
    return new FragmentComponentImpl(activityModule, myAdListModule);
  }

  /**
   * EventBusModule defaults to a new instance. Every other module and the AppComponent must be set
   * before build().
   */
  public static final class Builder {
    private EventBusModule eventBusModule;
    private DataModule dataModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private MyAdListingModule myAdListingModule;
    private AppComponent appComponent;

    private Builder() {}

    public MyAdListingComponent build() {
      // The default EventBusModule is created only here, so setEventBusModule can replace it at
      // any time before build().
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      // Checks run in field order, so when several modules are missing the exception names the
      // first one: DataModule before OpenApiModule, and so on.
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (myAdListingModule == null) {
        throw new IllegalStateException(MyAdListingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to the builder; initialize() captures the module objects
      // it holds. Setter calls made after build() therefore do not affect a built component.
      return new DaggerMyAdListingComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException. An unset module and a null one
     * therefore fail differently: only the unset one reaches build()'s IllegalStateException.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder setMyAdListingModule(MyAdListingModule myAdListingModule) {
      this.myAdListingModule = Preconditions.checkNotNull(myAdListingModule);
      return this;
    }

    /**
     * The AppComponent is read only through the context provider, and only once some provider
     * first needs a Context.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Per-fragment subgraph. As an inner class it reads the enclosing component's scoped providers,
   * so all fragment components made from one parent share those instances while each keeps its own
   * DoubleCheck-wrapped ones.
   */
  private final class FragmentComponentImpl implements MyAdListingFragmentComponent {
    private final ActivityModule activityModule;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    /**
     * Maps key 0 to the view-holder factory provider; MapFactory below turns it into a map of
     * instances for the adapter.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProvidersMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesMapProvider;
    private Provider<MyAdListAdapter> adapterProvider;
    private Provider<Activity> activityProvider;
    private Provider<ApiToDataMapper> photoDataMapperProvider;
    private Provider<ApiToDataMapper> itemDataMapperProvider;
    private Provider<ApiToDataMapper> adDataMapperProvider;
    private Provider<DataStore> cloudDataStoreProvider;
    private Provider<MyAdListDataStoreFactory> dataStoreFactoryProvider;
    private Provider<MyAdListRepository> repositoryProvider;
    private Provider<MyAdListLoader> loaderProvider;
    private Provider<olx.modules.myads.presentation.presenter.MyAdListPresenter> presenterProvider;
    private MembersInjector<olx.modules.myads.presentation.view.MyAdListPageFragment>
        pageFragmentInjector;
    /**
     * Created in the constructor rather than passed in, since MyAdListViewModule takes no
     * arguments.
     */
    private final MyAdListViewModule listViewModule;
    private final MyAdListModule listModule;

    /**
     * Null modules throw NullPointerException here, before any wiring runs.
     */
    private FragmentComponentImpl(ActivityModule activityModule, MyAdListModule listModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.listModule = Preconditions.checkNotNull(listModule);
      this.listViewModule = new MyAdListViewModule();
      // initialize() must come after the module fields are set, because every create() call reads
      // them.
      initialize();
    }

    private void initialize() {

      // Unscoped: each map built below calls this and gets a new MyAdViewHolderFactory.
      this.viewHolderFactoryProvider =
          MyAdListViewModule_ProvideViewHolderFactory.create(this.listViewModule);
      // builder(1) sizes the map for its single entry, key 0, which matches the @IntKey(0)
      // contribution in MyAdListViewModule.
      this.viewHolderFactoryProvidersMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), this.viewHolderFactoryProvider)
              .build();
      // Each get() resolves every provider in the map, so {0: provider} becomes {0: a new
      // MyAdViewHolderFactory}.
      this.viewHolderFactoriesMapProvider = MapFactory.create(this.viewHolderFactoryProvidersMapProvider);
      // Unscoped: each get() builds a new adapter around a freshly resolved factory map.
      this.adapterProvider =
          MyAdListViewModule_ProvideAdListAdapterFactory.create(
              this.listViewModule, this.viewHolderFactoriesMapProvider);
      // Unscoped: each get() asks the ActivityModule again.
      this.activityProvider =
          ActivityModule_ProvideActivityFactory.create(this.activityModule);
      // Mapper chain, each link scoped to this fragment component. The photo mapper comes first,
      // then the item mapper that wraps it together with the app-wide config, then the list mapper
      // that wraps the item mapper.
      this.photoDataMapperProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvidePhotoDataMapperFactory.create(this.listModule));
      this.itemDataMapperProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListItemDataMapperFactory.create(
                  this.listModule, this.photoDataMapperProvider, DaggerMyAdListingComponent.this.myAdsConfig));
      this.adDataMapperProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListDataMapperFactory.create(
                  this.listModule, this.itemDataMapperProvider));
      // The data store is scoped, so the repository works with a single instance of it. Its
      // arguments mix this component's activity and list mapper with the parent's service, config
      // string, OAuth manager and bad-request mapper.
      this.cloudDataStoreProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListCloudDataStoreFactory.create(
                  this.listModule,
                  this.activityProvider,
                  DaggerMyAdListingComponent.this.service,
                  DaggerMyAdListingComponent.this.configString,
                  DaggerMyAdListingComponent.this.oAuthManager,
                  this.adDataMapperProvider,
                  DaggerMyAdListingComponent.this.dataMapper));
      // Built through MyAdListDataStoreFactory's own factory with a no-op members injector, so
      // only its constructor arguments are set. It is unscoped, but the scoped repository asks for
      // it only once.
      this.dataStoreFactoryProvider =
          MyAdListDataStoreFactory_Factory.create(
              MembersInjectors.<MyAdListDataStoreFactory>noOp(),
              DaggerMyAdListingComponent.this.context,
              this.cloudDataStoreProvider);
      this.repositoryProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListRepositoryFactory.create(
                  this.listModule, this.dataStoreFactoryProvider));
      // Unscoped: each get() makes a new loader around the activity from ActivityModule and the
      // shared repository.
      this.loaderProvider =
          MyAdListModule_ProvideAdListLoaderFactory.create(
              this.listModule, this.activityProvider, this.repositoryProvider);
      // The presenter receives loaderProvider itself rather than a loader, so it can request new
      // loaders. The presenter is unscoped too, so each get() yields a new one.
      this.presenterProvider =
          MyAdListModule_ProvideAdListPresenterFactory.create(
              this.listModule, this.loaderProvider);
      // The page fragment injector draws on the adapter and presenter providers, both unscoped,
      // and on the parent's single event bus.
      this.pageFragmentInjector =
          MyAdListPageFragment_MembersInjector.create(
              this.adapterProvider, this.presenterProvider, DaggerMyAdListingComponent.this.eventBus);
    }

    @Override
    public void inject(MyAdListPageFragment myAdListPageFragment) {
      pageFragmentInjector.injectMembers(myAdListPageFragment);
    }
  }
}
