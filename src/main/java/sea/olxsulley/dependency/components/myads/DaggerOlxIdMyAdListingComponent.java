/*
 * Wires the my-ads listing screen as a Dagger component: the Builder collects modules and the app
 * component, the constructor builds one provider graph for activity-level objects, and
 * FragmentComponentImpl builds a per-fragment graph on top of it. Data flows from shared
 * preferences and the stored access token through the OAuth interceptor, HTTP client and
 * RestAdapter into the my-ads and OAuth services. The fragment graph feeds those services into the
 * cloud data store, repository, loader and presenter. Fragment components read the outer
 * component's provider fields directly, so the outer initialize must finish before any fragment
 * component exists, which the constructor ensures.
 */
package sea.olxsulley.dependency.components.myads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.CookieJar;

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
import olx.modules.myads.dependency.components.MyAdListingFragmentComponent;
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
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMyAdListingActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.myads.OlxIdMyAdListPageFragment;
import sea.olxsulley.myads.OlxIdMyAdListPageFragment_MembersInjector;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity_MembersInjector;

/**
 * Providers wrapped in DoubleCheck.provider return one cached instance per component after their
 * first get. The others are plain factories that call their module or the app component again on
 * every get, for example the context, shared preferences, user manager and Gson.
 */
public final class DaggerOlxIdMyAdListingComponent implements OlxIdMyAdListingComponent {
  /**
   * Cached, so MyAdListFragment and every page fragment injected through fragment components of
   * this same instance receive the same EventBus.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<MyAdListFragment> myAdListFragmentMembersInjector;

  private Provider<ActivityCallback> getActivityCallbackProvider;

  private Provider<Context> getContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  private Provider<Preference<Boolean>> provideCoachMarkMyAdListingActivityProvider;

  private Provider<OlxIdUserManager> providerUserManagerProvider;

  private MembersInjector<OlxIdMyAdsListingActivity> olxIdMyAdsListingActivityMembersInjector;

  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  private Provider<Client> provideApiClientProvider;

  private Provider<RestAdapter> provideAdapterProvider;

  private Provider<OpenApi2MyAdsService> provideMyAdsServiceProvider;

  private Provider<String> provideMyAdsApiVersionProvider;

  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OAuthManager> provideOAuthManagerProvider;

  private Provider<MyAdsConfig> provideMyAdsConfigProvider;

  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  @Override
  public MyAdListingFragmentComponent createFragmentComponent(
      ActivityModule activityModule, MyAdListModule myAdListModule) {
    // Delegates to createFragmentComponent2 so that callers holding only the base
    // MyAdListingComponent type still get the OlxId fragment component, with its OlxId view-holder
    // binding.
    return createFragmentComponent2(activityModule, myAdListModule);
  }

  @Override
  public OlxIdMyAdListingFragmentComponent createFragmentComponent2(
      ActivityModule activityModule, MyAdListModule myAdListModule) {
    // Every call builds a new FragmentComponentImpl, so its DoubleCheck-cached mappers, cloud data
    // store and repository belong to that one fragment component, while the outer component's
    // cached services are shared among all of them.
    return new FragmentComponentImpl(activityModule, myAdListModule);
  }

  /**
   * Private: instances come only from Builder.build, which has already checked that every required
   * module is present.
   */
  private DaggerOlxIdMyAdListingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider is built from fields set earlier, e.g.
   * provideAccessTokenDataProvider must precede providerUserManagerProvider and
   * provideOAuthInterceptorProvider. Moving a line above its inputs would hand the dependent
   * factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        DoubleCheck.provider(
            EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    this.myAdListFragmentMembersInjector =
        MyAdListFragment_MembersInjector.create(eventBusProvider);

    // Anonymous factories bridge to the parent AppComponent. appComponent is read from the builder
    // once, here; each get() asks it again and throws NullPointerException with this message if it
    // returns null.
    this.getActivityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, getContextProvider);

    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);

    this.provideCoachMarkMyAdListingActivityProvider =
        OlxIdDataModule_ProvideCoachMarkMyAdListingActivityFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);

    this.providerUserManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);

    // The activity injector needs the activity callback, the coach-mark flag preference and the
    // user manager; none of these providers is cached, so each injection gets whatever their
    // sources produce at that moment.
    this.olxIdMyAdsListingActivityMembersInjector =
        OlxIdMyAdsListingActivity_MembersInjector.create(
            getActivityCallbackProvider, provideCoachMarkMyAdListingActivityProvider,
            providerUserManagerProvider);

    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, getContextProvider));

    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));

    // The API client combines the cached cookie jar and OAuth interceptor; the single cached
    // RestAdapter built on it then backs both the my-ads service and the OAuth service.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(
                builder.openApiModule, provideApiClientProvider));

    this.provideMyAdsServiceProvider =
        DoubleCheck.provider(
            MyAdListingModule_ProvideMyAdsServiceFactory.create(
                builder.myAdListingModule, provideAdapterProvider));

    this.provideMyAdsApiVersionProvider =
        DoubleCheck.provider(
            MyAdListingModule_ProvideMyAdsApiVersionFactory.create(builder.myAdListingModule));

    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideAdapterProvider));

    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is left uncached here, so the DataModule factory is consulted each time a consumer asks
    // for it.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // The OAuth manager depends on the OAuth service, its API version, Gson and the stored access
    // token. It is cached and later reaches the cloud data store of each fragment component.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));

    // The config and bad-request mapper, like the my-ads service and its API version, are consumed
    // only by FragmentComponentImpl, which reads these fields from the enclosing instance.
    this.provideMyAdsConfigProvider =
        DoubleCheck.provider(MyAdListingModule_ProvideMyAdsConfigFactory.create(builder.myAdListingModule));

    this.provideOpenApi2BadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
  }

  /**
   * MyAdListFragment receives only the EventBus; the adapter and presenter bindings exist only in
   * the fragment component.
   */
  @Override
  public void inject(MyAdListFragment myAdListFragment) {
    myAdListFragmentMembersInjector.injectMembers(myAdListFragment);
  }

  @Override
  public void injectActivity(OlxIdMyAdsListingActivity olxIdMyAdsListingActivity) {
    // Fills the activity's fields with the callback, the coach-mark preference and the user
    // manager.
    olxIdMyAdsListingActivityMembersInjector.injectMembers(olxIdMyAdsListingActivity);
  }

  /**
   * Setters reject null immediately through Preconditions.checkNotNull. build reads the fields
   * without clearing them, so one builder can produce several components sharing the same module
   * instances.
   */
  public static final class Builder {
    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private EventBusModule eventBusModule;

    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private MyAdListingModule myAdListingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * EventBusModule and OlxIdDataModule fall back to new default instances when unset.
     * DataModule, OpenApiModule, OAuthApiModule, MyAdListingModule and AppComponent are mandatory,
     * and a missing one throws IllegalStateException naming its class. Example:
     * builder().setAppComponent(app).build() fails on DataModule first, because the checks run in
     * this order.
     */
    public OlxIdMyAdListingComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (myAdListingModule == null) {
        throw new IllegalStateException(
            MyAdListingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdMyAdListingComponent(this);
    }

    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder setMyAdListingModule(MyAdListingModule myAdListingModule) {
      this.myAdListingModule = Preconditions.checkNotNull(myAdListingModule);
      return this;
    }

    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Non-static inner class, so it reads the enclosing component's providers (EventBus, context,
   * my-ads service, API version, OAuth manager, config, bad-request mapper) and can only exist
   * alongside a fully initialized outer component.
   */
  private final class FragmentComponentImpl implements OlxIdMyAdListingFragmentComponent {
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;

    private Provider<MyAdListAdapter> provideAdListAdapterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ApiToDataMapper> providePhotoDataMapperProvider;

    private Provider<ApiToDataMapper> provideAdListItemDataMapperProvider;

    private Provider<ApiToDataMapper> provideAdListDataMapperProvider;

    private Provider<DataStore> provideAdListCloudDataStoreProvider;

    private Provider<MyAdListDataStoreFactory> myAdListDataStoreFactoryProvider;

    private Provider<MyAdListRepository> provideAdListRepositoryProvider;

    private Provider<MyAdListLoader> provideAdListLoaderProvider;

    private Provider<MyAdListPresenter> provideAdListPresenterProvider;

    private MembersInjector<MyAdListPageFragment> myAdListPageFragmentMembersInjector;

    private MembersInjector<OlxIdMyAdListPageFragment> olxIdMyAdListPageFragmentMembersInjector;

    private final MyAdListModule myAdListModule;

    private final ActivityModule activityModule;

    /**
     * Created internally rather than passed in, so callers cannot replace the view-holder or
     * adapter bindings.
     */
    private final OlxIdMyAdListViewModule olxIdMyAdListViewModule;

    /**
     * Both modules are required; a null ActivityModule or MyAdListModule throws
     * NullPointerException before any provider is built.
     */
    private FragmentComponentImpl(ActivityModule activityModule, MyAdListModule myAdListModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);

      this.myAdListModule = Preconditions.checkNotNull(myAdListModule);

      this.olxIdMyAdListViewModule = new OlxIdMyAdListViewModule();
      // Must run after the three module fields are assigned, since the factories capture those
      // references when they are created.
      initialize();
    }

    private void initialize() {

      this.provideViewHolderProvider =
          OlxIdMyAdListViewModule_ProvideViewHolderFactory.create(olxIdMyAdListViewModule);

      // Single-entry map from view type to provider, with key 0 matching the @IntKey(0) binding in
      // OlxIdMyAdListViewModule; builder(1) sizes it for that one entry.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(0, provideViewHolderProvider)
              .build();

      // MapFactory calls each entry's provider on every get, so each request yields {0: a new
      // OlxIdMyAdViewHolderFactory} because the view-holder provider is unscoped.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider =
          MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);

      // Unscoped: each injection builds a new MyAdListAdapter with its own freshly built
      // view-holder map.
      this.provideAdListAdapterProvider =
          OlxIdMyAdListViewModule_ProvideAdListAdapterFactory.create(
              olxIdMyAdListViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);

      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Mapper chain: the photo mapper feeds the item mapper together with the outer MyAdsConfig,
      // and the item mapper feeds the list mapper. Each one is cached per fragment component.
      this.providePhotoDataMapperProvider =
          DoubleCheck.provider(MyAdListModule_ProvidePhotoDataMapperFactory.create(myAdListModule));

      this.provideAdListItemDataMapperProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListItemDataMapperFactory.create(
                  myAdListModule, providePhotoDataMapperProvider, provideMyAdsConfigProvider));

      this.provideAdListDataMapperProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListDataMapperFactory.create(
                  myAdListModule, provideAdListItemDataMapperProvider));

      // The cloud data store joins the activity, the outer component's cached my-ads service, API
      // version and OAuth manager, the list mapper and the bad-request mapper. It is cached, so
      // everything in this fragment component shares one store.
      this.provideAdListCloudDataStoreProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListCloudDataStoreFactory.create(
                  myAdListModule,
                  provideActivityProvider,
                  provideMyAdsServiceProvider,
                  provideMyAdsApiVersionProvider,
                  provideOAuthManagerProvider,
                  provideAdListDataMapperProvider,
                  provideOpenApi2BadRequestDataMapperProvider));

      // MembersInjectors.noOp() means the data store factory receives no field injection, only its
      // constructor arguments: the app context and the cloud data store provider.
      this.myAdListDataStoreFactoryProvider =
          MyAdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              getContextProvider,
              provideAdListCloudDataStoreProvider);

      this.provideAdListRepositoryProvider =
          DoubleCheck.provider(
              MyAdListModule_ProvideAdListRepositoryFactory.create(
                  myAdListModule, myAdListDataStoreFactoryProvider));

      // Loader and presenter are unscoped, so each injected fragment gets its own presenter and
      // loader, while both draw on this fragment component's single cached repository.
      this.provideAdListLoaderProvider =
          MyAdListModule_ProvideAdListLoaderFactory.create(
              myAdListModule, provideActivityProvider, provideAdListRepositoryProvider);

      this.provideAdListPresenterProvider =
          MyAdListModule_ProvideAdListPresenterFactory.create(
              myAdListModule, provideAdListLoaderProvider);

      // Both page-fragment injectors take the same adapter, presenter and EventBus providers, so
      // the two fragment types receive identical kinds of bindings.
      this.myAdListPageFragmentMembersInjector =
          MyAdListPageFragment_MembersInjector.create(
              provideAdListAdapterProvider, provideAdListPresenterProvider, eventBusProvider);

      this.olxIdMyAdListPageFragmentMembersInjector =
          OlxIdMyAdListPageFragment_MembersInjector.create(
              provideAdListAdapterProvider, provideAdListPresenterProvider, eventBusProvider);
    }

    @Override
    public void inject(MyAdListPageFragment myAdListPageFragment) {
      // Supplies a fresh adapter and presenter plus the component-wide EventBus to the page
      // fragment.
      myAdListPageFragmentMembersInjector.injectMembers(myAdListPageFragment);
    }
  }
}
