/*
 * Builds the object graph for the promote and paywall screens: a top-level component assembled by
 * Builder, plus six nested components that its create methods return. The outer initialize wires
 * the shared network stack (cookie jar, OAuth interceptor, HTTP client, REST adapter, OAuth and
 * promo services), the database providers and the cache expiry. Each nested component is an inner
 * class, so it reads those outer provider fields directly. Inside, it chains mapper, data store,
 * store factory, repository, loader and presenter, then hands the results to one fragment's
 * members injector. The inject methods fill a target's fields only when they are called.
 */
package sea.olxsulley.dependency.components.promote;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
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
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ApplyPaywallDataStoreFactory;
import olx.modules.promote.data.datasource.ApplyPromoDataStoreFactory;
import olx.modules.promote.data.datasource.ListingPaywallDataStoreFactory;
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStoreFactory;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataMapper;
import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenApi2ListingPaywallOptionsDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel_Factory;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel_Factory;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel_Factory;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel_Factory;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel_Factory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvideApplyPaywallLoaderFactory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvideAppPaywallDataMapperFactory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvideAppPaywallDataServiceFactory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvideApplyPaywallFactoryFactory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory;
import olx.modules.promote.dependency.modules.ApplyPaywallModule_ProvidePresenterFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvideApplyPromoLoaderFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvideAppPromoDataMapperFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvideAppPromoDataServiceFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvideApplyPromoFactoryFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvideApplyPromoRepositoryFactory;
import olx.modules.promote.dependency.modules.ApplyPromoModule_ProvidePresenterFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvideCheckingPromoPresenterFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvidePromoListDataServiceFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvidePromoListFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvidePromoListFactoryFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvidePromoListLoaderFactory;
import olx.modules.promote.dependency.modules.CheckingPromoModule_ProvidePromoListRepositoryFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvideListingPaywallPresenterFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListAdapterFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListDataServiceFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListFactoryFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListLoaderFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvidePaywallListRepositoryFactory;
import olx.modules.promote.dependency.modules.ListingPaywallModule_ProvideViewHolderFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule_ProvideViewHolderFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvideListingPromoPresenterFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvidePromoListDataServiceFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvidePromoListFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvidePromoListFactoryFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvidePromoListLoaderFactory;
import olx.modules.promote.dependency.modules.ListingPromoModule_ProvidePromoListRepositoryFactory;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule_ProvideCategoryListAdapterFactory;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule_ProvideViewHolderFactory;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule_ProvideLocationListAdapterFactory;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule_ProvideViewHolderFactory;
import olx.modules.promote.dependency.modules.PromoItemsCacheModule;
import olx.modules.promote.dependency.modules.PromoItemsCacheModule_ProvideAdDetailCacheFactory;
import olx.modules.promote.dependency.modules.PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory;
import olx.modules.promote.dependency.modules.PromoModule;
import olx.modules.promote.dependency.modules.PromoModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.promote.dependency.modules.PromoModule_ProvideDatabaseFactory;
import olx.modules.promote.dependency.modules.PromoModule_ProvideDatabaseHelperFactory;
import olx.modules.promote.dependency.modules.PromoModule_ProvideOlxPromoServiceFactory;
import olx.modules.promote.dependency.modules.PromoModule_ProvidePromoApiVersionFactory;
import olx.modules.promote.domain.interactor.ListingPaywallLoader;
import olx.modules.promote.domain.interactor.ListingPaywallOptionsLoader;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;
import olx.modules.promote.domain.repository.ApplyPromoRepository;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;
import olx.modules.promote.domain.repository.ListingPaywallRepository;
import olx.modules.promote.domain.repository.ListingPromoRepository;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ApplyPromoPresenter;
import olx.modules.promote.presentation.presenter.CheckingPromoPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.paywall.OlxIdPaywallCategoryFragment;
import sea.olxsulley.paywall.OlxIdPaywallCategoryFragment_MembersInjector;
import sea.olxsulley.paywall.OlxIdPaywallFragment;
import sea.olxsulley.paywall.OlxIdPaywallFragment_MembersInjector;
import sea.olxsulley.paywall.OlxIdPaywallLocationFragment;
import sea.olxsulley.paywall.OlxIdPaywallLocationFragment_MembersInjector;
import sea.olxsulley.paywall.OlxIdPaywallOptionFragment;
import sea.olxsulley.paywall.OlxIdPaywallOptionFragment_MembersInjector;
import sea.olxsulley.paywall.OlxIdPaywallOptionViewActivity;
import sea.olxsulley.paywall.OlxIdPaywallOptionViewActivity_MembersInjector;
import sea.olxsulley.paywall.OlxIdPaywallViewActivity;
import sea.olxsulley.paywall.OlxIdPaywallViewActivity_MembersInjector;
import sea.olxsulley.promote.OlxIdCheckingPromoFragment;
import sea.olxsulley.promote.OlxIdCheckingPromoFragment_MembersInjector;
import sea.olxsulley.promote.OlxIdListingPromoFragment;
import sea.olxsulley.promote.OlxIdListingPromoFragment_MembersInjector;

/**
 * Holds providers, not objects. Each field is a recipe that injectors call later, so no module
 * method runs while the component is constructed. Fields wrapped in DoubleCheck return the same
 * instance on every get() for the life of this component. Unwrapped factories ask their module
 * again on each get().
 */
public final class DaggerOlxIdPromoComponent implements OlxIdPromoComponent {
  /**
   * Not memoized. Each get() reads the callback from the app component again, so an injection sees
   * whatever the app component returns at that moment.
   */
  private Provider<ActivityCallback> activityCallbackProvider;
  /**
   * Memoized. The first get() asks the event bus module for a bus, and later calls return that
   * object, so both activity injectors share one bus per component.
   */
  private Provider<EventBus> eventBusProvider;
  /**
   * Both activity injectors are built from the same two providers and differ only in the activity
   * type they write into.
   */
  private MembersInjector<OlxIdPaywallOptionViewActivity> olxIdPaywallOptionViewActivityMembersInjector;
  private MembersInjector<OlxIdPaywallViewActivity> olxIdPaywallViewActivityMembersInjector;
  /**
   * Unscoped, so every get() on the database provider also asks the promo module for a helper.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;
  /**
   * Unscoped. The promo-items data source in each nested component reaches the database through
   * this provider on each of its own get() calls.
   */
  private Provider<SQLiteDatabase> provideDatabaseProvider;
  /**
   * Memoized expiry value in seconds. The promo module produces it once, and the ad-detail cache
   * of every nested component shares it.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;
  private Provider<Context> contextProvider;
  /**
   * One cookie jar per component. It is derived from the app context and reused by the memoized
   * HTTP client.
   */
  private Provider<CookieJar> provideCookieJarProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
  /**
   * Unscoped access-token preference. It feeds both the OAuth interceptor and the OAuth manager
   * factories.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;
  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;
  /**
   * Memoized client that combines the cookie jar and the OAuth interceptor, so every service built
   * on the adapter below sends its requests through this one client.
   */
  private Provider<Client> provideApiClientProvider;
  /**
   * Memoized REST adapter over that client. Both the OAuth service and the promo service are
   * created from it, so they share one client configuration.
   */
  private Provider<RestAdapter> provideAdapterProvider;
  private Provider<OAuthOlxService> provideOAuthServiceProvider;
  private Provider<String> provideOAuthApiVersionProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * Memoized OAuth manager. Its first get() pulls the OAuth service, API version, Gson and
   * access-token preference; later calls reuse the result.
   */
  private Provider<OAuthManager> provideOAuthManagerProvider;
  private Provider<String> providePromoApiVersionProvider;
  /**
   * Memoized mapper for bad-request responses. Every listing and apply data store in the nested
   * components receives it.
   */
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;
  /**
   * Memoized promo service, created from the same adapter as the OAuth service.
   */
  private Provider<OlxPromoteAdsService> provideOlxPromoServiceProvider;

  /**
   * Private, so a component can only come from Builder.build after its checks have passed. The
   * assert fires only when the JVM runs with assertions enabled.
   */
  private DaggerOlxIdPromoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields passed to it at that moment,
   * so a field must be assigned before any line that passes it on. Moving a dependent line above
   * its dependency would hand the factory a null provider, which would only surface when get()
   * runs.
   */
  private void initialize(final Builder builder) {

    // Bridges to the app component. The factory copies the app component into its own field when
    // it is constructed.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            // A null from the app component becomes a NullPointerException with the message below
            // at injection time, rather than a null field in the activity.
            ActivityCallback provided =
                Preconditions.checkNotNull(
                    appComponent.getActivityCallback(),
                    "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // Wrapped in DoubleCheck so the bus is created lazily once. The builder always supplies an
    // event bus module, so this factory always has one.
    this.eventBusProvider =
        DoubleCheck.provider(
            EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // The injector calls the providers every time injectMembers runs. An activity injected twice
    // gets the same memoized bus, but the callback is re-read from the app component.
    this.olxIdPaywallOptionViewActivityMembersInjector =
        OlxIdPaywallOptionViewActivity_MembersInjector.create(
            activityCallbackProvider, eventBusProvider);

    this.olxIdPaywallViewActivityMembersInjector =
        OlxIdPaywallViewActivity_MembersInjector.create(
            activityCallbackProvider, eventBusProvider);

    // The helper comes straight from the promo module, with no caching.
    this.provideDatabaseHelperProvider =
        PromoModule_ProvideDatabaseHelperFactory.create(builder.promoModule);

    // The database factory depends on the helper provider. Neither is memoized, so each database
    // request also triggers a helper request.
    this.provideDatabaseProvider =
        PromoModule_ProvideDatabaseFactory.create(builder.promoModule, provideDatabaseHelperProvider);

    // Memoized, so the promo module's expiry method runs at most once per component.
    this.provideCacheExpireInSecondsProvider =
        DoubleCheck.provider(PromoModule_ProvideCacheExpireInSecondsFactory.create(builder.promoModule));

    // Same pattern as the callback factory. It reads the app context on every get() and rejects
    // null with a NullPointerException.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided =
                Preconditions.checkNotNull(
                    appComponent.getAppContext(),
                    "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // The cookie jar needs the app context and is memoized, so any cookies it keeps last as long
    // as this component.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    // The preference chain is unscoped: shared preferences, then the preferences wrapper, then the
    // access-token preference, each re-derived through the data module on every get().
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);

    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);

    // Memoized so that every request made through the client uses one interceptor object.
    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));

    // The client needs both the cookie jar and the interceptor. Its first get() therefore creates
    // them too, if they do not exist yet.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule,
                provideCookieJarProvider,
                provideOAuthInterceptorProvider));

    // The adapter depends only on the client. Requesting either service below first builds the
    // whole client chain.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));

    // The OAuth service is created from the shared adapter and memoized.
    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideAdapterProvider));

    // Memoized OAuth API version, used only by the OAuth manager here.
    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is unscoped. In this file only the OAuth manager factory depends on it.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // The OAuth manager gathers the service, version, Gson and token preference. Because it is
    // memoized, this dependency set is resolved once per component.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));

    // Memoized promo API version. Each nested data store receives this one provider.
    this.providePromoApiVersionProvider =
        DoubleCheck.provider(PromoModule_ProvidePromoApiVersionFactory.create(builder.promoModule));

    // Memoized bad-request mapper, created by the open API module with no inputs.
    this.provideOpenApi2BadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // Built from the same memoized adapter as the OAuth service, so promo calls go through the
    // client that carries the cookie jar and the OAuth interceptor.
    this.provideOlxPromoServiceProvider =
        DoubleCheck.provider(
            PromoModule_ProvideOlxPromoServiceFactory.create(builder.promoModule, provideAdapterProvider));
  }

  /**
   * Writes the callback and the event bus into the option view activity through its injector.
   */
  @Override
  public void injectPaywallOptionViewActivity(OlxIdPaywallOptionViewActivity activity) {
    olxIdPaywallOptionViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same injection as above, for the paywall view activity.
   */
  @Override
  public void injectPaywallViewActivity(OlxIdPaywallViewActivity activity) {
    olxIdPaywallViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call returns a new nested component. It has its own memoized apply-promo objects, but
   * still draws the network stack and database from this component. Null modules are rejected with
   * a NullPointerException.
   */
  @Override
  public OlxIdListingPromoComponent createListingPromoComponent(
      ActivityModule activityModule,
      ListingPromoModule listingPromoModule,
      ApplyPromoModule applyPromoModule) {
    return new ListingPromoComponentImpl(activityModule, listingPromoModule, applyPromoModule);
  }

  /**
   * Returns a new checking component on each call. It shares this component's network and database
   * providers and rejects null modules.
   */
  @Override
  public OlxIdCheckPromoComponent createCheckPromoComponent(
      ActivityModule activityModule, CheckingPromoModule checkingPromoModule) {
    return new CheckPromoComponentImpl(activityModule, checkingPromoModule);
  }

  /**
   * Returns a new paywall listing component. It gets its own memoized adapter and apply-paywall
   * chain on top of the shared outer providers.
   */
  @Override
  public OlxIdListingPaywallComponent createListingPaywallComponent(
      ActivityModule activityModule,
      ListingPaywallModule listingPaywallModule,
      ApplyPaywallModule applyPaywallModule) {
    return new ListingPaywallComponentImpl(activityModule, listingPaywallModule, applyPaywallModule);
  }

  /**
   * Returns a new paywall options component. The apply module is the same type used by the paywall
   * listing component, but each nested instance memoizes its own apply objects.
   */
  @Override
  public OlxIdListingPaywallOptionsComponent createListingPaywallOptionsComponent(
      ActivityModule activityModule,
      ListingPaywallOptionsModule listingPaywallOptionsModule,
      ApplyPaywallModule applyPaywallModule) {
    return new ListingPaywallOptionsComponentImpl(activityModule, listingPaywallOptionsModule, applyPaywallModule);
  }

  /**
   * Needs only a view module. The returned component reads none of the outer network or database
   * providers.
   */
  @Override
  public OlxIdPaywallCategoryComponent createPaywallCategoryComponent(
      PaywallCategoryViewModule paywallCategoryViewModule){
    return new PaywallCategoryComponentImpl(paywallCategoryViewModule);
  }

  /**
   * Like the category factory method, this needs only the location view module and uses no outer
   * providers.
   */
  @Override
  public OlxIdPaywallLocationComponent createPaywallLocationComponent(
      PaywallLocationViewModule paywallLocationViewModule){
    return new PaywallLocationComponentImpl(paywallLocationViewModule);
  }

  /**
   * Serves the promo list fragment with two presenters, one for listing promos and one for
   * applying a promo. The listing chain is unscoped while the apply chain is memoized per
   * instance. Injecting two fragments through one instance asks the listing module for a presenter
   * twice, but hands both fragments the same ApplyPromoPresenter object.
   */
  private final class ListingPromoComponentImpl implements OlxIdListingPromoComponent {
    private final ActivityModule activityModule;

    private Provider<ListingPromoPresenter> providePresenterProvider;
    private Provider<OpenApi2ListingPromoDataMapper> providePromoListProvider;
    private Provider<DataStore> providePromoListDataServiceProvider;
    private Provider<ListingPromoDataStoreFactory> providePromoListFactoryProvider;
    private Provider<ListingPromoRepository> providePromoListRepositoryProvider;
    private Provider<ListingPromoLoader> providePromoListLoaderProvider;
    private Provider<OpenApi2ApplyPromoDataMapper> provideAppPromoDataMapperProvider;
    private Provider<DataStore> provideAppPromoDataServiceProvider;
    private Provider<ApplyPromoDataStoreFactory> provideApplyPromoFactoryProvider;
    private Provider<ApplyPromoRepository> provideApplyPromoRepositoryProvider;
    private Provider<BaseLoader> provideApplyPromoLoaderProvider;
    /**
     * Holds the apply presenter. The numeric suffix only separates it from the listing presenter
     * field.
     */
    private Provider<ApplyPromoPresenter> providePresenterProvider2;
    private Provider<ListingPromoRequestModel> listingPromoRequestModelProvider;
    private Provider<ApplyPromoRequestModel> applyPromoRequestModelProvider;
    private MembersInjector<OlxIdListingPromoFragment> olxIdListingPromoFragmentMembersInjector;
    private final ListingPromoModule listingPromoModule;
    private final ApplyPromoModule applyPromoModule;
    /**
     * Created in the constructor rather than passed in, so every instance of this nested component
     * owns its own cache module.
     */
    private final PromoItemsCacheModule promoItemsCacheModule;
    private Provider<DataSource> providePromoItemsDatasourceProvider;
    private Provider<CacheableResponse> provideAdDetailCacheProvider;

    /**
     * Constructor arguments are checked for null before anything is wired, so a bad call fails
     * here rather than during injection.
     */
    private ListingPromoComponentImpl(
        ActivityModule activityModule,
        ListingPromoModule listingPromoModule,
        ApplyPromoModule applyPromoModule) {


      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.listingPromoModule = Preconditions.checkNotNull(listingPromoModule);
      this.applyPromoModule = Preconditions.checkNotNull(applyPromoModule);

      // A fresh cache module is made here, because the create method does not accept one.
      this.promoItemsCacheModule = new PromoItemsCacheModule();
      initialize();
    }

    /**
     * The same ordering rule as the outer initialize applies: each provider must be assigned
     * before it is passed into a later create call.
     */
    private void initialize() {
      // The promo-items data source reads through the outer database provider. That provider is
      // unscoped, so each get() here reaches the promo module's database method again.
      this.providePromoItemsDatasourceProvider =
      PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(
              promoItemsCacheModule, provideDatabaseProvider);


      // Combines the unscoped data source with the outer memoized expiry seconds to form the
      // ad-detail cache. Each get() builds the cache again.
      this.provideAdDetailCacheProvider =
          PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(
              promoItemsCacheModule,
              providePromoItemsDatasourceProvider,
              provideCacheExpireInSecondsProvider);

      // Unscoped mapper from the listing module. It feeds only the listing data store below.
      this.providePromoListProvider =
          ListingPromoModule_ProvidePromoListFactory.create(listingPromoModule);

      // The listing data store receives every network piece from the outer component, plus the
      // ad-detail cache and the mapper, through six providers.
      this.providePromoListDataServiceProvider =
          ListingPromoModule_ProvidePromoListDataServiceFactory.create(
              listingPromoModule,
              provideOAuthManagerProvider,
              provideAdDetailCacheProvider,
              providePromoApiVersionProvider,
              provideOpenApi2BadRequestDataMapperProvider,
              provideOlxPromoServiceProvider,
              providePromoListProvider);

      // The store factory receives both the cache and the network data store, so the repository
      // below is built on a factory that holds both.
      this.providePromoListFactoryProvider =
          ListingPromoModule_ProvidePromoListFactoryFactory.create(
              listingPromoModule,
              provideAdDetailCacheProvider,
              providePromoListDataServiceProvider);

      // Repository over the store factory. It is unscoped, like the rest of the listing chain.
      this.providePromoListRepositoryProvider =
          ListingPromoModule_ProvidePromoListRepositoryFactory.create(
              listingPromoModule, providePromoListFactoryProvider);

      // The loader wraps the repository. Each get() rebuilds the chain down to the mapper.
      this.providePromoListLoaderProvider =
          ListingPromoModule_ProvidePromoListLoaderFactory.create(
              listingPromoModule, providePromoListRepositoryProvider);

      // The listing presenter takes the loader and its own data source provider. Because the data
      // source is unscoped, the presenter and the cache each request their data source separately.
      this.providePresenterProvider =
          ListingPromoModule_ProvideListingPromoPresenterFactory.create(
              listingPromoModule,
              providePromoListLoaderProvider,
              providePromoItemsDatasourceProvider);

      // From here on the apply chain is wrapped in DoubleCheck, so each of these objects is built
      // once per nested component instance.
      this.provideAppPromoDataMapperProvider =
          DoubleCheck.provider(
              ApplyPromoModule_ProvideAppPromoDataMapperFactory.create(applyPromoModule));

      // The apply data store takes the shared network providers and the memoized mapper, but no
      // cache provider, unlike the listing store.
      this.provideAppPromoDataServiceProvider =
          DoubleCheck.provider(
              ApplyPromoModule_ProvideAppPromoDataServiceFactory.create(
                  applyPromoModule,
                  provideOAuthManagerProvider,
                  providePromoApiVersionProvider,
                  provideOpenApi2BadRequestDataMapperProvider,
                  provideOlxPromoServiceProvider,
                  provideAppPromoDataMapperProvider));

      // Memoized factory over the single memoized apply data store.
      this.provideApplyPromoFactoryProvider =
          DoubleCheck.provider(
              ApplyPromoModule_ProvideApplyPromoFactoryFactory.create(
                  applyPromoModule, provideAppPromoDataServiceProvider));

      // Memoized repository built on the memoized factory.
      this.provideApplyPromoRepositoryProvider =
          DoubleCheck.provider(
              ApplyPromoModule_ProvideApplyPromoRepositoryFactory.create(
                  applyPromoModule, provideApplyPromoFactoryProvider));

      // The loader is typed as the base loader, but it is still memoized once per instance.
      this.provideApplyPromoLoaderProvider =
          DoubleCheck.provider(
              ApplyPromoModule_ProvideApplyPromoLoaderFactory.create(
                  applyPromoModule, provideApplyPromoRepositoryProvider));

      // The apply presenter reuses the unscoped data source provider. Only the presenter object
      // itself is memoized.
      this.providePresenterProvider2 =
          DoubleCheck.provider(
              ApplyPromoModule_ProvidePresenterFactory.create(
                  applyPromoModule,
                  provideApplyPromoLoaderProvider,
                  providePromoItemsDatasourceProvider));

      // Each get() constructs a new request model, and the no-op injector means no fields are
      // injected into it afterwards.
      this.listingPromoRequestModelProvider =
          ListingPromoRequestModel_Factory.create(MembersInjectors.noOp());
      // Same pattern for the apply request model: a new object on every get(), with no member
      // injection.
      this.applyPromoRequestModelProvider =
          ApplyPromoRequestModel_Factory.create(MembersInjectors.noOp());


      // The four providers are passed in the order of the injector's create signature: listing
      // presenter, apply presenter, listing request, apply request.
      this.olxIdListingPromoFragmentMembersInjector =
          OlxIdListingPromoFragment_MembersInjector.create(
              providePresenterProvider,
              providePresenterProvider2,
              listingPromoRequestModelProvider,
              applyPromoRequestModelProvider);
    }

    /**
     * Fills the fragment's presenters and request models. Calling it twice on one fragment gives
     * it a new listing presenter and request models but the same apply presenter.
     */
    @Override
    public void injectListingPromoFragment(OlxIdListingPromoFragment listingPromoFragment) {
      olxIdListingPromoFragmentMembersInjector.injectMembers(listingPromoFragment);
    }
  }

  /**
   * Uses the same listing-promo data types as the listing component, but is wired through the
   * checking module and has no apply side. The fragment receives one presenter and one request
   * model, and nothing created inside this class is memoized.
   */
  private final class CheckPromoComponentImpl implements OlxIdCheckPromoComponent {
    private final ActivityModule activityModule;

    private MembersInjector<OlxIdCheckingPromoFragment> olxIdCheckingPromoFragmentMembersInjector;
    private Provider<CheckingPromoPresenter> providePresenterProvider;
    private Provider<OpenApi2ListingPromoDataMapper> providePromoListProvider;
    private Provider<DataStore> providePromoListDataServiceProvider;
    private Provider<ListingPromoDataStoreFactory> providePromoListFactoryProvider;
    private Provider<ListingPromoRepository> providePromoListRepositoryProvider;
    private Provider<ListingPromoLoader> providePromoListLoaderProvider;
    private Provider<ListingPromoRequestModel> listingPromoRequestModelProvider;
    private final CheckingPromoModule checkingPromoModule;
    private final PromoItemsCacheModule promoItemsCacheModule;
    private Provider<DataSource> providePromoItemsDatasourceProvider;
    private Provider<CacheableResponse> provideAdDetailCacheProvider;

    private CheckPromoComponentImpl(
        ActivityModule activityModule, CheckingPromoModule checkingPromoModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.checkingPromoModule = Preconditions.checkNotNull(checkingPromoModule);

      // A cache module is owned per instance, as in the listing component.
      this.promoItemsCacheModule = new PromoItemsCacheModule();

      initialize();
    }

    /**
     * Dependencies are assigned before their consumers, so every provider passed to a create call
     * already exists.
     */
    private void initialize() {
      // Uses the outer unscoped database provider, so each data source request reaches the promo
      // module's database method.
      this.providePromoItemsDatasourceProvider =
          PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(
              promoItemsCacheModule, provideDatabaseProvider);

      // The ad-detail cache combines this data source with the outer memoized expiry, and is
      // rebuilt on each get().
      this.provideAdDetailCacheProvider =
          PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(
              promoItemsCacheModule,
              providePromoItemsDatasourceProvider,
              provideCacheExpireInSecondsProvider);

      this.providePromoListProvider =
          CheckingPromoModule_ProvidePromoListFactory.create(checkingPromoModule);

      // The data store takes the same six inputs as the listing component's store, but the
      // checking module produces it.
      this.providePromoListDataServiceProvider =
          CheckingPromoModule_ProvidePromoListDataServiceFactory.create(
              checkingPromoModule,
              provideOAuthManagerProvider,
              provideAdDetailCacheProvider,
              providePromoApiVersionProvider,
              provideOpenApi2BadRequestDataMapperProvider,
              provideOlxPromoServiceProvider,
              providePromoListProvider);

      // The store factory gets both the cache and the network store.
      this.providePromoListFactoryProvider =
          CheckingPromoModule_ProvidePromoListFactoryFactory.create(
              checkingPromoModule,
              provideAdDetailCacheProvider,
              providePromoListDataServiceProvider);

      this.providePromoListRepositoryProvider =
          CheckingPromoModule_ProvidePromoListRepositoryFactory.create(
              checkingPromoModule, providePromoListFactoryProvider);

      this.providePromoListLoaderProvider =
          CheckingPromoModule_ProvidePromoListLoaderFactory.create(
              checkingPromoModule, providePromoListRepositoryProvider);

      // The checking presenter gets the loader and a data source, and is recreated through the
      // module on every get().
      this.providePresenterProvider =
          CheckingPromoModule_ProvideCheckingPromoPresenterFactory.create(
              checkingPromoModule,
              providePromoListLoaderProvider,
              providePromoItemsDatasourceProvider);

      // Each get() makes a new request model, with no field injection.
      this.listingPromoRequestModelProvider =
          ListingPromoRequestModel_Factory.create(MembersInjectors.noOp());

      // Only two providers are needed, because this fragment receives just a presenter and a
      // request model.
      this.olxIdCheckingPromoFragmentMembersInjector =
          OlxIdCheckingPromoFragment_MembersInjector.create(
              providePresenterProvider, listingPromoRequestModelProvider);
    }

    /**
     * Writes the presenter and request model into the checking fragment. Each call asks the module
     * chain for a new presenter.
     */
    @Override
    public void injectCheckingPromoFragment(OlxIdCheckingPromoFragment checkingPromoFragment) {
      olxIdCheckingPromoFragmentMembersInjector.injectMembers(checkingPromoFragment);
    }
  }

  /**
   * Serves the paywall fragment. It combines the paywall listing chain, the memoized apply-paywall
   * chain and a recycler adapter built from a view holder factory map. The adapter and the apply
   * objects are created once per instance, while the listing chain is rebuilt on each get().
   */
  private final class ListingPaywallComponentImpl implements OlxIdListingPaywallComponent {
    private final ActivityModule activityModule;

    private Provider<ListingPaywallPresenter> providePresenterProvider;
    private Provider<OpenApi2ListingPaywallDataMapper> providePaywallListProvider;
    private Provider<DataStore> providePaywallListDataServiceProvider;
    private Provider<ListingPaywallDataStoreFactory> providePaywallListFactoryProvider;
    private Provider<ListingPaywallRepository> providePaywallListRepositoryProvider;
    private Provider<ListingPaywallLoader> providePaywallListLoaderProvider;
    private Provider<OpenApi2ApplyPaywallDataMapper> provideAppPaywallDataMapperProvider;
    private Provider<DataStore> provideAppPaywallDataServiceProvider;
    private Provider<ApplyPaywallDataStoreFactory> provideApplyPaywallFactoryProvider;
    private Provider<ApplyPaywallRepository> provideApplyPaywallRepositoryProvider;
    private Provider<BaseLoader> provideApplyPaywallLoaderProvider;
    private Provider<ApplyPaywallPresenter> providePresenterProvider2;
    private Provider<ListingPaywallRequestModel> listingPaywallRequestModelProvider;
    private Provider<ApplyPaywallRequestModel> applyPaywallRequestModelProvider;
    private MembersInjector<OlxIdPaywallFragment> olxIdPaywallFragmentMembersInjector;
    private final ListingPaywallModule listingPaywallModule;
    private final ApplyPaywallModule applyPaywallModule;
    private final PromoItemsCacheModule promoItemsCacheModule;
    private Provider<DataSource> providePromoItemsDatasourceProvider;
    private Provider<CacheableResponse> provideAdDetailCacheProvider;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    /**
     * Map from integer key to view holder factory provider. Here it has one entry.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfViewHolderFactoryProvider;
    /**
     * The same map, with each provider already resolved to a factory instance.
     */
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndViewHolderFactoryProvider;
    private Provider<BaseRecyclerViewAdapter> providePaywallListAdapterProvider;

    private ListingPaywallComponentImpl(
        ActivityModule activityModule,
        ListingPaywallModule listingPaywallModule,
        ApplyPaywallModule applyPaywallModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.listingPaywallModule = Preconditions.checkNotNull(listingPaywallModule);
      this.applyPaywallModule = Preconditions.checkNotNull(applyPaywallModule);
      this.promoItemsCacheModule = new PromoItemsCacheModule();
      initialize();
    }

    /**
     * The view holder map is set up first because the memoized adapter below needs it. The cache
     * chain comes next because the data store needs the cache.
     */
    private void initialize() {

      // Unscoped view holder factory from the listing paywall module.
      this.provideViewHolderProvider =
          ListingPaywallModule_ProvideViewHolderFactory.create(listingPaywallModule);

      // Single-entry map with key 0 for the module's view holder factory. The argument 1 sizes the
      // builder for that one entry, and the key is what put receives here.
      this.mapOfIntegerAndProviderOfViewHolderFactoryProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();

      // On each get(), MapFactory calls every provider in the map, turning {0 → provider} into {0
      // → view holder factory}.
      this.mapOfIntegerAndViewHolderFactoryProvider =
          MapFactory.create(mapOfIntegerAndProviderOfViewHolderFactoryProvider);


      // The data source reads through the outer database provider, as in the promo components.
      this.providePromoItemsDatasourceProvider =
              PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(
                      promoItemsCacheModule, provideDatabaseProvider);


      // The ad-detail cache uses the outer memoized expiry and this unscoped data source.
      this.provideAdDetailCacheProvider =
              PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(
                      promoItemsCacheModule,
                      providePromoItemsDatasourceProvider,
                      provideCacheExpireInSecondsProvider);

      // Memoized, so the adapter is built once per instance, from the map resolved at its first
      // get(). Later injections reuse that adapter.
      this.providePaywallListAdapterProvider =
              DoubleCheck.provider(
                      ListingPaywallModule_ProvidePaywallListAdapterFactory.create(
                              listingPaywallModule, mapOfIntegerAndViewHolderFactoryProvider));

      // Unscoped mapper for paywall listings from the module.
      this.providePaywallListProvider =
          ListingPaywallModule_ProvidePaywallListFactory.create(listingPaywallModule);

      // Receives the same network inputs and cache as the promo listing stores, with the paywall
      // mapper in place of the promo one.
      this.providePaywallListDataServiceProvider =
              ListingPaywallModule_ProvidePaywallListDataServiceFactory.create(
                      listingPaywallModule,
                      provideOAuthManagerProvider,
                      provideAdDetailCacheProvider,
                      providePromoApiVersionProvider,
                      provideOpenApi2BadRequestDataMapperProvider,
                      provideOlxPromoServiceProvider,
                      providePaywallListProvider);


      // Store factory over the cache and the network store, unscoped.
      this.providePaywallListFactoryProvider =
              ListingPaywallModule_ProvidePaywallListFactoryFactory.create(
                      listingPaywallModule,
                      provideAdDetailCacheProvider,
                      providePaywallListDataServiceProvider);


      // Repository over the store factory. It is not cached.
      this.providePaywallListRepositoryProvider =
          ListingPaywallModule_ProvidePaywallListRepositoryFactory.create(
              listingPaywallModule, providePaywallListFactoryProvider);

      // The loader is rebuilt each time the presenter is requested.
      this.providePaywallListLoaderProvider =
          ListingPaywallModule_ProvidePaywallListLoaderFactory.create(
              listingPaywallModule, providePaywallListRepositoryProvider);

      // The listing paywall presenter takes the loader and a data source. Both come through
      // unscoped providers.
      this.providePresenterProvider =
          ListingPaywallModule_ProvideListingPaywallPresenterFactory.create(
              listingPaywallModule,
              providePaywallListLoaderProvider,
              providePromoItemsDatasourceProvider);

      // The apply-paywall chain starts here and is memoized per instance, in the same way as the
      // apply-promo chain.
      this.provideAppPaywallDataMapperProvider =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvideAppPaywallDataMapperFactory.create(applyPaywallModule));

      // The apply data store takes the network providers and the mapper, without the cache.
      this.provideAppPaywallDataServiceProvider =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvideAppPaywallDataServiceFactory.create(
                  applyPaywallModule,
                  provideOAuthManagerProvider,
                  providePromoApiVersionProvider,
                  provideOpenApi2BadRequestDataMapperProvider,
                  provideOlxPromoServiceProvider,
                  provideAppPaywallDataMapperProvider));

      // Memoized store factory over the apply data store.
      this.provideApplyPaywallFactoryProvider =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvideApplyPaywallFactoryFactory.create(
                  applyPaywallModule, provideAppPaywallDataServiceProvider));

      // Memoized repository over that factory.
      this.provideApplyPaywallRepositoryProvider =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory.create(
                  applyPaywallModule, provideApplyPaywallFactoryProvider));

      // Memoized loader, exposed as the base loader type.
      this.provideApplyPaywallLoaderProvider =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvideApplyPaywallLoaderFactory.create(
                  applyPaywallModule, provideApplyPaywallRepositoryProvider));

      // Memoized apply presenter. It shares the data source provider with the listing presenter,
      // but each asks for its own instance.
      this.providePresenterProvider2 =
          DoubleCheck.provider(
              ApplyPaywallModule_ProvidePresenterFactory.create(
                  applyPaywallModule,
                  provideApplyPaywallLoaderProvider,
                  providePromoItemsDatasourceProvider));

      // A new listing request model on each get(), with no member injection.
      this.listingPaywallRequestModelProvider =
          ListingPaywallRequestModel_Factory.create(MembersInjectors.noOp());

      // A new apply request model on each get().
      this.applyPaywallRequestModelProvider =
          ApplyPaywallRequestModel_Factory.create(MembersInjectors.noOp());

      // Five providers, with the memoized adapter first. The order matches the injector's create
      // signature.
      this.olxIdPaywallFragmentMembersInjector =
          OlxIdPaywallFragment_MembersInjector.create(
              providePaywallListAdapterProvider,
              providePresenterProvider,
              providePresenterProvider2,
              listingPaywallRequestModelProvider,
              applyPaywallRequestModelProvider);
    }

    /**
     * Injects the adapter, both presenters and both request models into the paywall fragment.
     */
    @Override
    public void injectPaywallFragment(OlxIdPaywallFragment paywallFragment) {
      olxIdPaywallFragmentMembersInjector.injectMembers(paywallFragment);
    }
  }

  /**
   * Serves the paywall option fragment. It differs from the paywall listing component in that its
   * listing store and store factory get no ad-detail cache, and its listing presenter gets only a
   * loader. The apply-paywall chain and the memoized adapter are wired the same way.
   */
  private final class ListingPaywallOptionsComponentImpl implements OlxIdListingPaywallOptionsComponent {
    private final ActivityModule activityModule;

    private Provider<ListingPaywallOptionsPresenter> providePresenterProvider;
    private Provider<OpenApi2ListingPaywallOptionsDataMapper> providePaywallListProvider;
    private Provider<DataStore> providePaywallListDataServiceProvider;
    private Provider<ListingPaywallOptionsDataStoreFactory> providePaywallListFactoryProvider;
    private Provider<ListingPaywallOptionsRepository> providePaywallListRepositoryProvider;
    private Provider<ListingPaywallOptionsLoader> providePaywallListLoaderProvider;
    private Provider<OpenApi2ApplyPaywallDataMapper> provideAppPaywallDataMapperProvider;
    private Provider<DataStore> provideAppPaywallDataServiceProvider;
    private Provider<ApplyPaywallDataStoreFactory> provideApplyPaywallFactoryProvider;
    private Provider<ApplyPaywallRepository> provideApplyPaywallRepositoryProvider;
    private Provider<BaseLoader> provideApplyPaywallLoaderProvider;
    private Provider<ApplyPaywallPresenter> providePresenterProvider2;
    /**
     * Despite its name, this field holds the options request model type.
     */
    private Provider<ListingPaywallOptionsRequestModel> listingPaywallRequestModelProvider;
    private Provider<ApplyPaywallRequestModel> applyPaywallRequestModelProvider;
    private MembersInjector<OlxIdPaywallOptionFragment> olxIdPaywallOptionFragmentMembersInjector;
    private final ListingPaywallOptionsModule listingPaywallOptionsModule;
    private final ApplyPaywallModule applyPaywallModule;
    private final PromoItemsCacheModule promoItemsCacheModule;
    /**
     * In this component only the apply presenter uses this data source. No cache is built from it.
     */
    private Provider<DataSource> providePromoItemsDatasourceProvider;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndViewHolderFactoryProvider;
    private Provider<BaseRecyclerViewAdapter> preselectedAdapterProvider;

    private ListingPaywallOptionsComponentImpl(
        ActivityModule activityModule,
        ListingPaywallOptionsModule listingPaywallOptionsModule,
        ApplyPaywallModule applyPaywallModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.listingPaywallOptionsModule = Preconditions.checkNotNull(listingPaywallOptionsModule);
      this.applyPaywallModule = Preconditions.checkNotNull(applyPaywallModule);
      this.promoItemsCacheModule = new PromoItemsCacheModule();
      initialize();
    }

    /**
     * The map and adapter are wired first, then the options listing chain, then the memoized apply
     * chain.
     */
    private void initialize() {

      // Unscoped view holder factory from the options module.
      this.provideViewHolderProvider =
              ListingPaywallOptionsModule_ProvideViewHolderFactory.create(listingPaywallOptionsModule);

      // Single entry with key 0, as in the paywall listing component.
      this.mapOfIntegerAndProviderOfViewHolderFactoryProvider =
              MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();

      // Resolves the map's one provider on each get().
      this.mapOfIntegerAndViewHolderFactoryProvider =
              MapFactory.create(mapOfIntegerAndProviderOfViewHolderFactoryProvider);


      // The data source reads through the outer database provider. Its only consumer here is the
      // apply presenter.
      this.providePromoItemsDatasourceProvider =
              PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(
                      promoItemsCacheModule, provideDatabaseProvider);

      // Memoized adapter, built once per instance from the resolved map.
      this.preselectedAdapterProvider =
              DoubleCheck.provider(
                      ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory.create(
                              listingPaywallOptionsModule, mapOfIntegerAndViewHolderFactoryProvider));

      // The options mapper comes from a module method named for a mapper, and is stored in the
      // field named for a list.
      this.providePaywallListProvider =
              ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory.create(listingPaywallOptionsModule);

      // The data store gets the OAuth manager, version, bad-request mapper, promo service and
      // options mapper. There is no cache input here.
      this.providePaywallListDataServiceProvider =
              ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory.create(
                      listingPaywallOptionsModule,
                      provideOAuthManagerProvider,

                      providePromoApiVersionProvider,
                      provideOpenApi2BadRequestDataMapperProvider,
                      provideOlxPromoServiceProvider,
                      providePaywallListProvider);


      // The store factory takes only the network data store.
      this.providePaywallListFactoryProvider =
              ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory.create(
                      listingPaywallOptionsModule,

                      providePaywallListDataServiceProvider);


      // Unscoped repository over the options store factory.
      this.providePaywallListRepositoryProvider =
              ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory.create(
                      listingPaywallOptionsModule, providePaywallListFactoryProvider);

      // The loader is rebuilt through the unscoped chain on every get().
      this.providePaywallListLoaderProvider =
              ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory.create(
                      listingPaywallOptionsModule, providePaywallListRepositoryProvider);

      // The options presenter is given only the loader, with no data source.
      this.providePresenterProvider =
              ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory.create(
                      listingPaywallOptionsModule,
                      providePaywallListLoaderProvider);

      // The memoized apply chain starts here and mirrors the paywall listing component.
      this.provideAppPaywallDataMapperProvider =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvideAppPaywallDataMapperFactory.create(applyPaywallModule));

      // The apply data store uses the shared network providers plus the apply mapper.
      this.provideAppPaywallDataServiceProvider =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvideAppPaywallDataServiceFactory.create(
                              applyPaywallModule,
                              provideOAuthManagerProvider,
                              providePromoApiVersionProvider,
                              provideOpenApi2BadRequestDataMapperProvider,
                              provideOlxPromoServiceProvider,
                              provideAppPaywallDataMapperProvider));

      // Memoized factory over the apply store.
      this.provideApplyPaywallFactoryProvider =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvideApplyPaywallFactoryFactory.create(
                              applyPaywallModule, provideAppPaywallDataServiceProvider));

      // Memoized repository.
      this.provideApplyPaywallRepositoryProvider =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory.create(
                              applyPaywallModule, provideApplyPaywallFactoryProvider));

      // Memoized loader, exposed as the base loader type.
      this.provideApplyPaywallLoaderProvider =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvideApplyPaywallLoaderFactory.create(
                              applyPaywallModule, provideApplyPaywallRepositoryProvider));

      // The memoized apply presenter gets the loader and the data source.
      this.providePresenterProvider2 =
              DoubleCheck.provider(
                      ApplyPaywallModule_ProvidePresenterFactory.create(
                              applyPaywallModule,
                              provideApplyPaywallLoaderProvider,
                              providePromoItemsDatasourceProvider));

      // A new options request model on each get().
      this.listingPaywallRequestModelProvider =
              ListingPaywallOptionsRequestModel_Factory.create(MembersInjectors.noOp());

      // A new apply request model on each get().
      this.applyPaywallRequestModelProvider =
              ApplyPaywallRequestModel_Factory.create(MembersInjectors.noOp());

      // Five providers, in the injector's expected order: adapter, options presenter, apply
      // presenter, then the two request models.
      this.olxIdPaywallOptionFragmentMembersInjector =
              OlxIdPaywallOptionFragment_MembersInjector.create(
                      preselectedAdapterProvider,
                      providePresenterProvider,
                      providePresenterProvider2,
                      listingPaywallRequestModelProvider,
                      applyPaywallRequestModelProvider);
    }

    /**
     * Injects the adapter, presenters and request models into the option fragment.
     */
    @Override
    public void injectPaywallOptionFragment(OlxIdPaywallOptionFragment paywallOptionFragment) {
      olxIdPaywallOptionFragmentMembersInjector.injectMembers(paywallOptionFragment);
    }
  }

  /**
   * Builds one adapter from a single-entry view holder map and injects it into the category
   * fragment. The adapter provider is not memoized, so each injection asks the module for an
   * adapter again.
   */
  private final class PaywallCategoryComponentImpl implements OlxIdPaywallCategoryComponent {

    private final PaywallCategoryViewModule paywallCategoryViewModule;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<BaseRecyclerViewAdapter> providePreselectedAdapterProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
            mapOfIntegerAndProviderOfViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndViewHolderFactoryProvider;
    private MembersInjector<OlxIdPaywallCategoryFragment>
            olxIdPaywallCategoryFragmentMembersInjector;

    /**
     * Rejects a null view module with a NullPointerException before wiring.
     */
    private PaywallCategoryComponentImpl(PaywallCategoryViewModule paywallCategoryViewModule) {

      this.paywallCategoryViewModule = Preconditions.checkNotNull(paywallCategoryViewModule);

      initialize();
    }

    /**
     * The view holder provider must exist before the map, and the map before the adapter.
     */
    private void initialize() {
      this.provideViewHolderProvider =
              PaywallCategoryViewModule_ProvideViewHolderFactory.create(paywallCategoryViewModule);

      // One entry, key 0, holding the category view holder factory.
      this.mapOfIntegerAndProviderOfViewHolderFactoryProvider =
              MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                      .put(0, provideViewHolderProvider)
                      .build();

      // Resolves the single provider each time the adapter factory requests the map.
      this.mapOfIntegerAndViewHolderFactoryProvider =
              MapFactory.create(mapOfIntegerAndProviderOfViewHolderFactoryProvider);

      // Not wrapped in DoubleCheck, unlike the paywall adapters. Each get() builds the map and
      // asks the module for an adapter.
      this.providePreselectedAdapterProvider =
              PaywallCategoryViewModule_ProvideCategoryListAdapterFactory.create(
                      paywallCategoryViewModule, mapOfIntegerAndViewHolderFactoryProvider);

      // The injector needs only the adapter provider.
      this.olxIdPaywallCategoryFragmentMembersInjector =
              OlxIdPaywallCategoryFragment_MembersInjector.create(providePreselectedAdapterProvider);
    }

    /**
     * Writes the adapter into the category fragment. A second call supplies an adapter obtained
     * from the module again.
     */
    @Override
    public void injectPaywallCategoryFragment(
            OlxIdPaywallCategoryFragment paywallCategoryFragment) {
      olxIdPaywallCategoryFragmentMembersInjector.injectMembers(paywallCategoryFragment);
    }
  }

  /**
   * Mirrors the category component, using the location view module. It has the same single-entry
   * map and the same unmemoized adapter.
   */
  private final class PaywallLocationComponentImpl implements OlxIdPaywallLocationComponent {

    private final PaywallLocationViewModule paywallLocationViewModule;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<BaseRecyclerViewAdapter> providePreselectedAdapterProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
            mapOfIntegerAndProviderOfViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndViewHolderFactoryProvider;
    private MembersInjector<OlxIdPaywallLocationFragment>
            olxIdPaywallLocationFragmentMembersInjector;

    /**
     * Rejects a null location view module before wiring.
     */
    private PaywallLocationComponentImpl(PaywallLocationViewModule paywallLocationViewModule) {

      this.paywallLocationViewModule = Preconditions.checkNotNull(paywallLocationViewModule);

      initialize();
    }

    /**
     * The view holder, map and adapter are wired in dependency order.
     */
    private void initialize() {
      this.provideViewHolderProvider =
              PaywallLocationViewModule_ProvideViewHolderFactory.create(paywallLocationViewModule);

      // One entry, key 0, holding the location view holder factory.
      this.mapOfIntegerAndProviderOfViewHolderFactoryProvider =
              MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                      .put(0, provideViewHolderProvider)
                      .build();

      // Turns the provider map into a map of resolved factories on each get().
      this.mapOfIntegerAndViewHolderFactoryProvider =
              MapFactory.create(mapOfIntegerAndProviderOfViewHolderFactoryProvider);

      // An unmemoized adapter: each get() goes back to the location module.
      this.providePreselectedAdapterProvider =
              PaywallLocationViewModule_ProvideLocationListAdapterFactory.create(
                      paywallLocationViewModule, mapOfIntegerAndViewHolderFactoryProvider);

      // The location fragment injector receives just the adapter provider.
      this.olxIdPaywallLocationFragmentMembersInjector =
              OlxIdPaywallLocationFragment_MembersInjector.create(providePreselectedAdapterProvider);
    }

    /**
     * Writes an adapter into the location fragment, built anew through the module on each call.
     */
    @Override
    public void injectPaywallLocationFragment(
            OlxIdPaywallLocationFragment paywallLocationFragment) {
      olxIdPaywallLocationFragmentMembersInjector.injectMembers(paywallLocationFragment);
    }
  }

  /**
   * Collects modules and the app component. Setters reject null immediately, and build checks that
   * every required value is present.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private DataModule dataModule;

    /**
     * There is no setter for this field, so build always fills it with a new EventBusModule.
     */
    private EventBusModule eventBusModule;

    private PromoModule promoModule;

    private AppComponent appComponent;

    /**
     * Reachable only through the static builder() method.
     */
    private Builder() {}

    /**
     * The checks run in a fixed order and stop at the first missing value. With neither
     * promoModule nor appComponent set, the exception names PromoModule. The event bus default is
     * applied first, so it can never cause a failure. Calling build twice yields two independent
     * components, each with its own memoized instances.
     */
    public OlxIdPromoComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (promoModule == null) {
        // The message uses the module's canonical class name followed by " must be set".
        throw new IllegalStateException(PromoModule.class.getCanonicalName() + " must be set");
      }

      if (openApiModule == null) {
        throw new IllegalStateException(
            OpenApiModule.class.getCanonicalName() + " must be set");
      }

      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, whose initialize reads the module fields
      // directly.
      return new DaggerOlxIdPromoComponent(this);
    }

    /**
     * Returns this so calls can be chained. A later call replaces an earlier value.
     */
    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    /**
     * Same null check and chaining as the other setters.
     */
    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    /**
     * Stores the data module used for Gson and the preference chain.
     */
    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Stores the promo module that supplies the database, expiry, API version and promo service.
     */
    public Builder setPromoModule(PromoModule promoModule) {
      this.promoModule = Preconditions.checkNotNull(promoModule);
      return this;
    }

    /**
     * Stores the app component that the callback and context factories read on each get().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
