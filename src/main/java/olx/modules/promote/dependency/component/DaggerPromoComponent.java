/*
 * Builds the promote feature's dependency graph. The Builder collects four modules and the app
 * component, and the constructor wires six shared providers: database, cache expiry, OAuth
 * manager, promo API version, bad-request mapper and promote ads service. Six factory methods each
 * return a new inner component. The listing, checking and paywall ones read the shared providers
 * through DaggerPromoComponent.this and chain data mapper, data store, store factory, repository,
 * loader and presenter; the paywall, category and location ones also build a view holder map and
 * adapter. Each inner component's inject hands its providers to one fragment type's members
 * injector.
 */
package olx.modules.promote.dependency.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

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
import olx.modules.promote.presentation.view.CheckingPromoFragment;
import olx.modules.promote.presentation.view.CheckingPromoFragment_MembersInjector;
import olx.modules.promote.presentation.view.ListingPromoFragment;
import olx.modules.promote.presentation.view.ListingPromoFragment_MembersInjector;
import olx.modules.promote.presentation.view.PaywallFragment;
import olx.modules.promote.presentation.view.PaywallFragment_MembersInjector;
import olx.modules.promote.presentation.view.PaywallOptionsFragment;
import olx.modules.promote.presentation.view.PaywallOptionsFragment_MembersInjector;
import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment;
import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment_MembersInjector;
import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment;
import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * The only way to get an instance is builder() followed by build(), because the constructor below
 * is private; every inner component is then made from a finished instance.
 */
public final class DaggerPromoComponent implements PromoComponent {

    /**
     * Shared by every data store in the listing, checking and paywall components through
     * DaggerPromoComponent.this. Because initialize wraps it in DoubleCheck, each get() on it
     * returns the same service object for the life of this component.
     */
    private Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no cached database. Each inner
     * component's data source provider calls through to it, and it in turn depends on the database
     * helper provider that initialize creates inline.
     */
    private Provider<SQLiteDatabase> databaseProvider;

    /**
     * Cached per component by DoubleCheck, so every data store built under one
     * DaggerPromoComponent receives the same OAuth manager, built from the shared rest adapter and
     * the stored access token preference.
     */
    private Provider<OAuthManager> oAuthManagerProvider;

    /**
     * Filled from PromoModule's promo API version method and cached on first get(); every data
     * store factory in the inner components receives it alongside the OAuth manager.
     */
    private Provider<String> stringProvider;

    /**
     * Filled from OpenApiModule's OpenApi2 bad-request data mapper method and cached once per
     * component, then handed to every data store in the inner components.
     */
    private Provider<ApiToDataMapper> apiToDataMapperProvider;

    /**
     * Filled from PromoModule's cache-expire-in-seconds method, not from any size calculation;
     * each ad detail cache provider in the inner components takes it together with a data source.
     */
    private Provider<Integer> sizeProvider;

    /**
     * Java asserts are off unless enabled at runtime, so this line usually does nothing;
     * Builder.build(), the only caller, passes itself after checking every part.
     */
    private DaggerPromoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder, so components built from separate builders share no
     * providers and no DoubleCheck-cached objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the fields above from the builder's modules, as the app layer's promo component
     * does; the providers that only feed them are kept as locals.
     */
    private void initialize(final Builder builder) {
        // Feeds both the shared preferences chain and the cookie jar below, so it must come first;
        // it asks the app component for its context on every get() rather than holding one.
        Provider<Context> context = new DaggerPromoComponent$1(builder.appComponent);
        // The database helper provider exists only as an argument here. Neither it nor the
        // database provider is wrapped in DoubleCheck, so this component caches no helper or
        // database object.
        this.databaseProvider = PromoModule_ProvideDatabaseFactory.create(builder.promoModule,
                PromoModule_ProvideDatabaseHelperFactory.create(builder.promoModule));
        // DoubleCheck calls the module's expiry method at most once per component and then returns
        // the same Integer to every ad detail cache built by the inner components.
        this.sizeProvider = DoubleCheck.provider(PromoModule_ProvideCacheExpireInSecondsFactory.create(builder.promoModule));
        // Start of a preference chain: context feeds SharedPreferences, which feeds the
        // OlxSharedPreferences wrapper, which feeds the access token preference. None of the three
        // is wrapped in DoubleCheck.
        Provider<SharedPreferences> sharedPreferences =
                DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
        Provider<OlxSharedPreferences> olxSharedPreferences =
                DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
        // The access token preference has two readers: the OAuth interceptor placed on the HTTP
        // client and the OAuth manager built further down.
        Provider<Preference<String>> accessToken =
                DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
        // One client and adapter per component, shared by the promo and OAuth services.
        Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
        // Order matters: the interceptor must exist before the client and the client before the
        // adapter. The cookie jar uses the same context provider and is cached inline, so it is
        // reachable only through this client provider.
        Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
                DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context)), oAuthInterceptor));
        // Both service providers below take restAdapter, so neither can be moved above this line;
        // the adapter itself is built at most once from the cached client.
        Provider<RestAdapter> restAdapter =
                DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
        // Manager inputs, in argument order: the OAuth service built on the shared adapter, the
        // OAuth API version, a Gson provider that is not cached here, and the same access token
        // preference the interceptor reads. The outer DoubleCheck gives every data store under
        // this component the same manager object.
        this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
                DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
        // Has no inputs, so its place in the sequence is free; what matters is that every field is
        // set before any inner component reads it, which holds because inner components can only
        // be made from a built instance.
        this.stringProvider = DoubleCheck.provider(PromoModule_ProvidePromoApiVersionFactory.create(builder.promoModule));
        // Cached once per component and handed to each data store next to the API version string.
        this.apiToDataMapperProvider = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
        // Last field assigned; after this line all six shared providers are non-null, which each
        // inner initialize() relies on when it reads them through DaggerPromoComponent.this.
        this.olxPromoteAdsServiceProvider = DoubleCheck.provider(
                PromoModule_ProvideOlxPromoServiceFactory.create(builder.promoModule, restAdapter));
    }

    /**
     * Each call builds a new ListingPromoComponentImpl with its own providers, so
     * DoubleCheck-cached objects such as the apply-promo presenter are shared only among fragments
     * injected by the same returned component; the six outer providers are the same for all of
     * them.
     */
    @Override
    public ListingPromoComponent listingPromoComponent(
            ActivityModule activityModule,
            ListingPromoModule listingPromoModule,
            ApplyPromoModule applyPromoModule) {
        return new ListingPromoComponentImpl(
                activityModule,
                listingPromoModule,
                applyPromoModule);
    }

    /**
     * Same lifetime rules as listingPromoComponent; the returned graph has the listing chain only
     * and no apply chain, and it injects CheckingPromoFragment.
     */
    @Override
    public CheckingPromoComponent checkingPromoComponent(
            ActivityModule activityModule,
            CheckingPromoModule checkingPromoModule) {
        return new CheckingPromoComponentImpl(activityModule, checkingPromoModule);
    }

    /**
     * The apply paywall module also goes to listingPaywallOptionsComponent, but each returned
     * component wraps it in its own DoubleCheck providers, so this code gives each screen a
     * separate cache for the apply-paywall presenter even when both receive the same module
     * object.
     */
    @Override
    public ListingPaywallComponent listingPaywallComponent(
            ActivityModule activityModule,
            ListingPaywallModule listingPaywallModule,
            ApplyPaywallModule applyPaywallModuleModule) {
        return new ListingPaywallComponentImpl(
                activityModule,
                listingPaywallModule,
                applyPaywallModuleModule);
    }

    /**
     * Besides the activity module it takes the options module and the apply paywall module; unlike
     * the listing paywall component, the options chain it builds is given no ad detail cache.
     */
    @Override
    public ListingPaywallOptionsComponent listingPaywallOptionsComponent(
            ActivityModule activityModule,
            ListingPaywallOptionsModule listingPaywallOptionsModule,
            ApplyPaywallModule applyPaywallModuleModule) {
        return new ListingPaywallOptionsComponentImpl(
                activityModule,
                listingPaywallOptionsModule,
                applyPaywallModuleModule);
    }

    /**
     * Takes only a view module: the returned component builds an adapter from a one-entry view
     * holder map and reads none of the outer network or database providers.
     */
    @Override
    public PaywallCategoryComponent paywallCategoryComponent(
            PaywallCategoryViewModule paywallCategoryViewModule) {
        return new PaywallCategoryComponentImpl(paywallCategoryViewModule);
    }

    /**
     * Mirrors paywallCategoryComponent for the location chooser fragment; no outer provider is
     * used.
     */
    @Override
    public PaywallLocationComponent paywallLocationComponent(
            PaywallLocationViewModule paywallLocationViewModule) {
        return new PaywallLocationComponentImpl(paywallLocationViewModule);
    }

    /**
     * Non-static so that initialize() can read the outer component's shared providers through
     * DaggerPromoComponent.this. It wires two chains for ListingPromoFragment: listing promos,
     * with no DoubleCheck, and applying a promo, with DoubleCheck on every step.
     */
    private final class ListingPromoComponentImpl implements ListingPromoComponent {

        /**
         * Not cached; built over the outer database and handed to the ad detail cache and to both
         * presenters.
         */
        private Provider<DataSource> dataSourceProvider;
        /**
         * Built from the data source and the outer expiry provider; the listing data store and the
         * listing store factory both receive it.
         */
        private Provider<CacheableResponse> adDetailCacheProvider;
        private Provider<OpenApi2ListingPromoDataMapper> provideListingPromoDataMapperProvider;

        private Provider<DataStore> provideListingPromoStoreProvider;
        private Provider<ListingPromoDataStoreFactory> provideListingPromoFactoryProvider;

        private Provider<ListingPromoRepository> provideListingPromoRepositoryProvider;
        private Provider<ListingPromoLoader> provideListingPromoLoaderProvider;
        private Provider<ListingPromoPresenter> provideListingPresenterProvider;


        private Provider<OpenApi2ApplyPromoDataMapper> provideApplyPromoDataMapperProvider;
        private Provider<DataStore> provideApplyPromoDataServiceProvider;
        private Provider<ApplyPromoDataStoreFactory> provideApplyPromoFactoryProvider;
        private Provider<ApplyPromoRepository> provideApplyPromoRepositoryProvider;

        /**
         * Typed as BaseLoader rather than a promo-specific loader; the apply presenter factory
         * receives it in that form.
         */
        private Provider<BaseLoader> provideApplyPromoLoaderProvider;

        private Provider<ApplyPromoPresenter> providePresenterProvider;

        /**
         * Both request model providers are built with a no-op members injector, so each one only
         * constructs the model and injects nothing into its fields.
         */
        private Provider<ListingPromoRequestModel> listingPromoRequestModelProvider;
        private Provider<ApplyPromoRequestModel> applyPromoRequestModelProvider;

        private MembersInjector<ListingPromoFragment> listingPromoFragmentMembersInjector;

        private final ActivityModule activityModule;

        private final ListingPromoModule listingPromoModule;

        private final ApplyPromoModule applyPromoModule;

        /**
         * Created in the constructor rather than passed in, so each inner component has its own
         * PromoItemsCacheModule instance and its own cache providers.
         */
        private final PromoItemsCacheModule promoItemsCacheModule;

        /**
         * Each passed module is checked by Preconditions, which throws NullPointerException on
         * null, before initialize() runs, so no provider is ever built around a null module.
         */
        private ListingPromoComponentImpl(
                ActivityModule activityModuleParam,
                ListingPromoModule listingPromoModuleParam,
                ApplyPromoModule applyPromoModuleParam) {
            activityModule = Preconditions.checkNotNull(activityModuleParam);
            listingPromoModule = Preconditions.checkNotNull(listingPromoModuleParam);
            applyPromoModule = Preconditions.checkNotNull(applyPromoModuleParam);
            promoItemsCacheModule = new PromoItemsCacheModule();
            initialize();
        }

        private void initialize() {

            // Steps must run top to bottom: each create(...) reads providers assigned on earlier
            // lines, and a field that is still null at that point would be passed on as null.
            dataSourceProvider = PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(promoItemsCacheModule,
                    DaggerPromoComponent.this.databaseProvider);
            // The outer expiry Integer and this data source go into one cache provider, which is
            // then handed both to the store on the next statements and to the store factory after
            // it.
            adDetailCacheProvider = PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(promoItemsCacheModule,
                    dataSourceProvider, DaggerPromoComponent.this.sizeProvider);
            provideListingPromoDataMapperProvider = ListingPromoModule_ProvidePromoListFactory.create(listingPromoModule);
            // Joins the outer OAuth manager, API version, bad-request mapper and promote service
            // with this component's ad detail cache and the listing data mapper made just above.
            provideListingPromoStoreProvider = ListingPromoModule_ProvidePromoListDataServiceFactory.create(
                    listingPromoModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    adDetailCacheProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    provideListingPromoDataMapperProvider);
            // The store factory receives both the cache and the store, and then feeds repository,
            // loader and presenter in that order; none of these listing providers is
            // DoubleCheck-cached, so this component does not pin one listing presenter.
            provideListingPromoFactoryProvider = ListingPromoModule_ProvidePromoListFactoryFactory.create(
                    listingPromoModule,
                    adDetailCacheProvider, provideListingPromoStoreProvider);
            provideListingPromoRepositoryProvider = ListingPromoModule_ProvidePromoListRepositoryFactory.create(
                    listingPromoModule,
                    provideListingPromoFactoryProvider);
            provideListingPromoLoaderProvider = ListingPromoModule_ProvidePromoListLoaderFactory.create(
                    listingPromoModule, provideListingPromoRepositoryProvider);
            // The listing presenter also gets the data source directly, not only through the
            // loader chain.
            provideListingPresenterProvider = ListingPromoModule_ProvideListingPromoPresenterFactory.create(
                    listingPromoModule,
                    provideListingPromoLoaderProvider, dataSourceProvider);



            // Unlike the listing chain, every apply step is wrapped in DoubleCheck, so within one
            // ListingPromoComponentImpl the mapper, store, store factory, repository, loader and
            // presenter are each built at most once. Example: injecting two fragments through the
            // same component gives both the same ApplyPromoPresenter.
            provideApplyPromoDataMapperProvider = DoubleCheck.provider(ApplyPromoModule_ProvideAppPromoDataMapperFactory.create(applyPromoModule));
            // Same outer inputs as the listing store, but without the ad detail cache.
            provideApplyPromoDataServiceProvider = DoubleCheck.provider(ApplyPromoModule_ProvideAppPromoDataServiceFactory.create(
                    applyPromoModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    provideApplyPromoDataMapperProvider));
            provideApplyPromoFactoryProvider = DoubleCheck.provider(
                    ApplyPromoModule_ProvideApplyPromoFactoryFactory.create(
                            applyPromoModule,
                            provideApplyPromoDataServiceProvider));
            provideApplyPromoRepositoryProvider = DoubleCheck.provider(
                    ApplyPromoModule_ProvideApplyPromoRepositoryFactory.create(applyPromoModule,
                            provideApplyPromoFactoryProvider));
            provideApplyPromoLoaderProvider = DoubleCheck.provider(
                    ApplyPromoModule_ProvideApplyPromoLoaderFactory.create(applyPromoModule, provideApplyPromoRepositoryProvider));
            // The apply presenter shares the uncached data source provider with the listing
            // presenter.
            providePresenterProvider = DoubleCheck.provider(
                    ApplyPromoModule_ProvidePresenterFactory.create(applyPromoModule,
                            provideApplyPromoLoaderProvider,dataSourceProvider));
            listingPromoRequestModelProvider = ListingPromoRequestModel_Factory.create(MembersInjectors.<ListingPromoRequestModel>noOp());
            applyPromoRequestModelProvider = ApplyPromoRequestModel_Factory.create(MembersInjectors.<ApplyPromoRequestModel>noOp());


            // Built last because it needs every provider set above; inject() only delegates to it,
            // passing the listing and apply presenters and one request model of each kind.
            listingPromoFragmentMembersInjector = ListingPromoFragment_MembersInjector.create(provideListingPresenterProvider,
                    providePresenterProvider,
                    listingPromoRequestModelProvider,
                    applyPromoRequestModelProvider);
        }

        /**
         * May be called for more than one fragment; the DoubleCheck-cached apply objects are then
         * shared between them, while the listing providers are asked again.
         */
        @Override
        public void inject(ListingPromoFragment listingPromoFragment) {
            listingPromoFragmentMembersInjector.injectMembers(listingPromoFragment);
        }
    }

    /**
     * Same listing chain as ListingPromoComponentImpl but built from CheckingPromoModule, still
     * typed with the listing promo mapper, store factory, repository and loader classes; there is
     * no apply-promo chain, and it serves CheckingPromoFragment.
     */
    private final class CheckingPromoComponentImpl implements CheckingPromoComponent {

        private Provider<DataSource> dataSourceProvider;
        private Provider<CacheableResponse> adDetailCacheProvider;
        private Provider<OpenApi2ListingPromoDataMapper> provideCheckingPromoDataMapperProvider;
        private Provider<DataStore> provideCheckingPromoStoreProvider;
        private Provider<ListingPromoDataStoreFactory> provideCheckingPromoFactoryProvider;
        private Provider<ListingPromoRepository> provideCheckingPromoRepositoryProvider;
        private Provider<ListingPromoLoader> provideCheckingPromoLoaderProvider;
        private Provider<CheckingPromoPresenter> provideCheckingPromoPresenterProvider;
        private Provider<ListingPromoRequestModel> listingPromoRequestModelProvider;
        private MembersInjector<CheckingPromoFragment> checkingPromoFragmentMembersInjector;
        private final ActivityModule activityModule;
        private final CheckingPromoModule checkingPromoModule;
        private final PromoItemsCacheModule promoItemsCacheModule;

        private CheckingPromoComponentImpl(
                ActivityModule activityModuleParam,
                CheckingPromoModule checkingPromoModuleParam) {
            activityModule = Preconditions.checkNotNull(activityModuleParam);
            checkingPromoModule = Preconditions.checkNotNull(checkingPromoModuleParam);
            promoItemsCacheModule = new PromoItemsCacheModule();
            initialize();
        }

        private void initialize() {

            // Nothing in this chain uses DoubleCheck, so this component caches no checking
            // presenter, repository, store or cache object.
            dataSourceProvider =
                    PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(promoItemsCacheModule,
                            DaggerPromoComponent.this.databaseProvider);
            adDetailCacheProvider = PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(
                    promoItemsCacheModule,
                    dataSourceProvider,DaggerPromoComponent.this.sizeProvider);
            provideCheckingPromoDataMapperProvider = CheckingPromoModule_ProvidePromoListFactory.create(checkingPromoModule);
            // Same inputs as the listing promo store: the outer OAuth manager, API version,
            // bad-request mapper and promote service, plus this component's cache and mapper.
            provideCheckingPromoStoreProvider = CheckingPromoModule_ProvidePromoListDataServiceFactory.create(
                    checkingPromoModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    adDetailCacheProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    provideCheckingPromoDataMapperProvider);
            provideCheckingPromoFactoryProvider = CheckingPromoModule_ProvidePromoListFactoryFactory.create(
                    checkingPromoModule,
                    adDetailCacheProvider, provideCheckingPromoStoreProvider);
            provideCheckingPromoRepositoryProvider = CheckingPromoModule_ProvidePromoListRepositoryFactory.create(
                    checkingPromoModule,
                    provideCheckingPromoFactoryProvider);
            provideCheckingPromoLoaderProvider = CheckingPromoModule_ProvidePromoListLoaderFactory.create(
                    checkingPromoModule, provideCheckingPromoRepositoryProvider);
            // Like the listing presenter, it gets the loader and the data source.
            provideCheckingPromoPresenterProvider = CheckingPromoModule_ProvideCheckingPromoPresenterFactory.create(
                    checkingPromoModule,
                    provideCheckingPromoLoaderProvider, dataSourceProvider);
            // Only the listing promo request model is needed here, since this component has no
            // apply chain.
            listingPromoRequestModelProvider = ListingPromoRequestModel_Factory.create(MembersInjectors.<ListingPromoRequestModel>noOp());
            checkingPromoFragmentMembersInjector =
                    CheckingPromoFragment_MembersInjector.create(provideCheckingPromoPresenterProvider,
                            listingPromoRequestModelProvider);
        }

        /**
         * Each call runs the members injector again, so every injected fragment triggers fresh
         * get() calls on these uncached providers.
         */
        @Override
        public void inject(CheckingPromoFragment checkingPromoFragment) {
            checkingPromoFragmentMembersInjector.injectMembers(checkingPromoFragment);
        }
    }

    /**
     * Serves PaywallFragment with a view holder map and adapter, the paywall listing chain and the
     * apply-paywall chain. Providers used only inside initialize() are locals, but they stay alive
     * through the providers that hold them.
     */
    private final class ListingPaywallComponentImpl implements ListingPaywallComponent {

        private Provider<ListingPaywallDataStoreFactory> providePaywallListFactoryProvider;
        private Provider<ListingPaywallRepository> providePaywallListRepositoryProvider;
        private Provider<ListingPaywallLoader> providePaywallListLoaderProvider;
        private Provider<ListingPaywallPresenter> provideListingPaywallPresenterProvider;

        private Provider<ApplyPaywallDataStoreFactory> provideApplyPaywallFactoryProvider;
        private Provider<BaseLoader> provideApplyPaywallLoaderProvider;
        private Provider<ApplyPaywallPresenter> providePresenterProvider;

        private Provider<ListingPaywallRequestModel> listingPaywallRequestModelProvider;
        private Provider<ApplyPaywallRequestModel> applyPaywallRequestModelProvider;

        private Provider<BaseRecyclerViewAdapter> provideListingPaywallAdapterProvider;
        private Provider<BaseViewHolderFactory> provideViewHolderProvider;
        /**
         * Map from key to provider of view holder factory; provideViewHolderProvider3 resolves it
         * into a map from key to factory.
         */
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> provideViewHolderProvider2;
        private Provider<Map<Integer, BaseViewHolderFactory>> provideViewHolderProvider3;

        private MembersInjector<PaywallFragment>  paywallFragmentMembersInjector;
        private final ActivityModule activityModule;
        private final ListingPaywallModule listingPaywallModule;
        private final ApplyPaywallModule applyPaywallModule;
        private final PromoItemsCacheModule promoItemsCacheModule;
        private ListingPaywallComponentImpl(
                ActivityModule activityModuleParam,
                ListingPaywallModule listingPaywallModuleParam,
                ApplyPaywallModule applyPaywallModuleParam) {
            activityModule = Preconditions.checkNotNull(activityModuleParam);
            listingPaywallModule = Preconditions.checkNotNull(listingPaywallModuleParam);
            applyPaywallModule = Preconditions.checkNotNull(applyPaywallModuleParam);
            promoItemsCacheModule = new PromoItemsCacheModule();
            initialize();
        }

        private void initialize() {

            // builder(1) sizes the map for one entry and put(0, ...) registers the module's view
            // holder factory under key 0. MapFactory then calls each entry's provider when its own
            // get() runs. Example: get() on provideViewHolderProvider3 yields the one-entry map {0
            // -> the module's factory}.
            provideViewHolderProvider = ListingPaywallModule_ProvideViewHolderFactory.create(listingPaywallModule);
            provideViewHolderProvider2 = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                    .put(0, provideViewHolderProvider).build();
            provideViewHolderProvider3 = MapFactory.create(provideViewHolderProvider2);
            // The adapter is DoubleCheck-cached, so the view holder map is resolved once for it,
            // and later injections through this component get the same adapter.
            provideListingPaywallAdapterProvider = DoubleCheck.provider(
                    ListingPaywallModule_ProvidePaywallListAdapterFactory.create(listingPaywallModule, provideViewHolderProvider3));

            // Built after the adapter because the adapter does not depend on it; order only
            // matters among providers that read one another.
            Provider<DataSource> dataSourceProvider =
                    PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(promoItemsCacheModule,
                            DaggerPromoComponent.this.databaseProvider);
            Provider<CacheableResponse> adDetailCacheProvider = PromoItemsCacheModule_ProvideAdDetailCacheFactory.create(
                    promoItemsCacheModule,
                    dataSourceProvider,DaggerPromoComponent.this.sizeProvider);
            Provider<OpenApi2ListingPaywallDataMapper> providePaywallListDataMapperProvider =
                    ListingPaywallModule_ProvidePaywallListFactory.create(listingPaywallModule);
            // Same outer inputs as the promo stores plus this component's cache and paywall data
            // mapper; as in the promo listing chain, none of the listing steps here is
            // DoubleCheck-cached.
            Provider<DataStore> providePaywallListStoreProvider = ListingPaywallModule_ProvidePaywallListDataServiceFactory.create(
                    listingPaywallModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    adDetailCacheProvider,DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    providePaywallListDataMapperProvider);
            providePaywallListFactoryProvider = ListingPaywallModule_ProvidePaywallListFactoryFactory.create(
                    listingPaywallModule,
                    adDetailCacheProvider, providePaywallListStoreProvider);
            providePaywallListRepositoryProvider =
                    ListingPaywallModule_ProvidePaywallListRepositoryFactory.create(listingPaywallModule,
                            providePaywallListFactoryProvider);
            providePaywallListLoaderProvider =
                    ListingPaywallModule_ProvidePaywallListLoaderFactory.create(listingPaywallModule, providePaywallListRepositoryProvider);
            provideListingPaywallPresenterProvider =
                    ListingPaywallModule_ProvideListingPaywallPresenterFactory.create(
                    listingPaywallModule,
                    providePaywallListLoaderProvider, dataSourceProvider);


            // Start of the DoubleCheck-cached apply-paywall chain;
            // ListingPaywallOptionsComponentImpl contains the same sequence, so a change here
            // needs the same change there to keep the two screens wired alike.
            Provider<OpenApi2ApplyPaywallDataMapper> provideApplyPaywallDataMapperProvider =
                    DoubleCheck.provider(ApplyPaywallModule_ProvideAppPaywallDataMapperFactory.create(applyPaywallModule));
            Provider<DataStore> provideApplyPaywallDataServiceProvider = DoubleCheck.provider(ApplyPaywallModule_ProvideAppPaywallDataServiceFactory.create(
                    applyPaywallModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    provideApplyPaywallDataMapperProvider));
            provideApplyPaywallFactoryProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvideApplyPaywallFactoryFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallDataServiceProvider));
            Provider<ApplyPaywallRepository> provideApplyPaywallRepositoryProvider =
                    DoubleCheck.provider(ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallFactoryProvider));
            provideApplyPaywallLoaderProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvideApplyPaywallLoaderFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallRepositoryProvider));
            // The apply presenter receives the same data source provider as the listing paywall
            // presenter.
            providePresenterProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvidePresenterFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallLoaderProvider,dataSourceProvider));
            listingPaywallRequestModelProvider = ListingPaywallRequestModel_Factory.create(MembersInjectors.<ListingPaywallRequestModel>noOp());
            applyPaywallRequestModelProvider = ApplyPaywallRequestModel_Factory.create(MembersInjectors.<ApplyPaywallRequestModel>noOp());

            // Five providers, in this order: adapter, listing paywall presenter, apply paywall
            // presenter, listing request model, apply request model.
            paywallFragmentMembersInjector = PaywallFragment_MembersInjector.create(
                    provideListingPaywallAdapterProvider,
                    provideListingPaywallPresenterProvider,
                    providePresenterProvider,
                    listingPaywallRequestModelProvider,
                    applyPaywallRequestModelProvider);
        }

        /**
         * Injecting two fragments through one component gives them the same adapter and apply
         * presenter, because both come from DoubleCheck providers.
         */
        @Override
        public void inject(PaywallFragment paywallFragment) {
            paywallFragmentMembersInjector.injectMembers(paywallFragment);
        }
    }

    /**
     * Serves PaywallOptionsFragment. Its listing half differs from ListingPaywallComponentImpl:
     * the options data store gets no ad detail cache, the store factory takes only the store, and
     * the presenter takes only the loader, so the data source is read only by the apply presenter.
     */
    private final class ListingPaywallOptionsComponentImpl implements ListingPaywallOptionsComponent {

        private Provider<OpenApi2ListingPaywallOptionsDataMapper> providePaywallOptionsMapperProvider;
        private Provider<DataStore> providePaywallOptionsListDataServiceProvider;
        private Provider<ListingPaywallOptionsDataStoreFactory> providePaywallOptionsListFactoryProvider;
        private Provider<ListingPaywallOptionsRepository> providePaywallListOptionsRepositoryProvider;
        private Provider<ListingPaywallOptionsLoader> providePaywallOptionsListLoaderProvider;
        private Provider<ListingPaywallOptionsPresenter> provideListingOptionsPaywallPresenterProvider;

        private Provider<ApplyPaywallDataStoreFactory> provideApplyPaywallFactoryProvider;
        private Provider<BaseLoader> provideApplyPaywallLoaderProvider;
        private Provider<ApplyPaywallPresenter> providePresenterProvider;

        private Provider<ListingPaywallOptionsRequestModel> listingPaywallOptionsRequestModelProvider;
        private Provider<ApplyPaywallRequestModel> applyPaywallRequestModelProvider;

        private Provider<BaseRecyclerViewAdapter> providePaywallOptionsListAdapterProvider;
        private Provider<BaseViewHolderFactory> provideViewHolderProvider;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> provideViewHolderProvider2;
        private Provider<Map<Integer, BaseViewHolderFactory>> provideViewHolderProvider3;

        private MembersInjector<PaywallOptionsFragment> paywallOptionsFragmentMembersInjector;
        private final ActivityModule activityModule;
        private final ListingPaywallOptionsModule listingPaywallOptionsModule;
        private final ApplyPaywallModule applyPaywallModule;
        private final PromoItemsCacheModule promoItemsCacheModule;

        private ListingPaywallOptionsComponentImpl(
                ActivityModule activityModuleParam,
                ListingPaywallOptionsModule listingPaywallOptionsModuleParam,
                ApplyPaywallModule applyPaywallModuleParam) {
            activityModule = Preconditions.checkNotNull(activityModuleParam);
            listingPaywallOptionsModule = Preconditions.checkNotNull(listingPaywallOptionsModuleParam);
            applyPaywallModule = Preconditions.checkNotNull(applyPaywallModuleParam);
            // This cache module is used only for the data source below; no ad detail cache is
            // built in this component.
            promoItemsCacheModule = new PromoItemsCacheModule();
            initialize();
        }

        private void initialize() {

            // Same one-entry map as the listing paywall: key 0 maps to this module's view holder
            // factory.
            provideViewHolderProvider = ListingPaywallOptionsModule_ProvideViewHolderFactory.create(listingPaywallOptionsModule);
            provideViewHolderProvider2 = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
                    .put(0, provideViewHolderProvider).build();
            provideViewHolderProvider3 = MapFactory.create(provideViewHolderProvider2);
            providePaywallOptionsListAdapterProvider = DoubleCheck.provider(
                    ListingPaywallOptionsModule_ProvidePaywallOptionsListAdapterFactory.create(listingPaywallOptionsModule, provideViewHolderProvider3));

            Provider<DataSource> dataSourceProvider =
                    PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory.create(promoItemsCacheModule,
                            DaggerPromoComponent.this.databaseProvider);
            providePaywallOptionsMapperProvider =
                    ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory.create(listingPaywallOptionsModule);
            // Unlike the other listing stores, it receives no cache provider, only the outer OAuth
            // manager, API version, bad-request mapper, promote service and the options mapper.
            providePaywallOptionsListDataServiceProvider = ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory.create(
                    listingPaywallOptionsModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    providePaywallOptionsMapperProvider);
            providePaywallOptionsListFactoryProvider =
                    ListingPaywallOptionsModule_ProvidePaywallOptionsListFactoryFactory.create(
                            listingPaywallOptionsModule,
                            providePaywallOptionsListDataServiceProvider);
            providePaywallListOptionsRepositoryProvider =
                    ListingPaywallOptionsModule_ProvidePaywallListOptionsRepositoryFactory.create(
                    listingPaywallOptionsModule,
                    providePaywallOptionsListFactoryProvider);
            providePaywallOptionsListLoaderProvider =
                    ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory.create(
                    listingPaywallOptionsModule, providePaywallListOptionsRepositoryProvider);
            // Takes only the loader; unlike the other listing presenters, it gets no data source.
            provideListingOptionsPaywallPresenterProvider =
                    ListingPaywallOptionsModule_ProvideListingOptionsPaywallPresenterFactory.create(
                    listingPaywallOptionsModule,
                    providePaywallOptionsListLoaderProvider);


            // Same DoubleCheck-cached apply-paywall chain as in ListingPaywallComponentImpl,
            // rebuilt here, so this component keeps its own cached repository and presenter, apart
            // from the listing paywall screen's.
            Provider<OpenApi2ApplyPaywallDataMapper> provideApplyPaywallDataMapperProvider =
                    DoubleCheck.provider(ApplyPaywallModule_ProvideAppPaywallDataMapperFactory.create(applyPaywallModule));
            Provider<DataStore> provideApplyPaywallDataServiceProvider = DoubleCheck.provider(ApplyPaywallModule_ProvideAppPaywallDataServiceFactory.create(
                    applyPaywallModule,
                    DaggerPromoComponent.this.oAuthManagerProvider,
                    DaggerPromoComponent.this.stringProvider,
                    DaggerPromoComponent.this.apiToDataMapperProvider,
                    DaggerPromoComponent.this.olxPromoteAdsServiceProvider,
                    provideApplyPaywallDataMapperProvider));
            provideApplyPaywallFactoryProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvideApplyPaywallFactoryFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallDataServiceProvider));
            Provider<ApplyPaywallRepository> provideApplyPaywallRepositoryProvider =
                    DoubleCheck.provider(ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallFactoryProvider));
            provideApplyPaywallLoaderProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvideApplyPaywallLoaderFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallRepositoryProvider));
            providePresenterProvider = DoubleCheck.provider(
                    ApplyPaywallModule_ProvidePresenterFactory.create(
                            applyPaywallModule,
                            provideApplyPaywallLoaderProvider,dataSourceProvider));
            listingPaywallOptionsRequestModelProvider = ListingPaywallOptionsRequestModel_Factory.create(MembersInjectors.<ListingPaywallOptionsRequestModel>noOp());
            applyPaywallRequestModelProvider = ApplyPaywallRequestModel_Factory.create(MembersInjectors.<ApplyPaywallRequestModel>noOp());

            // Same five-slot order as the paywall fragment, with the options adapter, options
            // presenter and options request model in place of the listing ones.
            paywallOptionsFragmentMembersInjector = PaywallOptionsFragment_MembersInjector.create(
                    providePaywallOptionsListAdapterProvider,
                    provideListingOptionsPaywallPresenterProvider,
                    providePresenterProvider,
                    listingPaywallOptionsRequestModelProvider,
                    applyPaywallRequestModelProvider);
        }

        @Override
        public void inject(PaywallOptionsFragment paywallOptionsFragment) {
            paywallOptionsFragmentMembersInjector.injectMembers(paywallOptionsFragment);
        }
    }

    /**
     * Holds only a view holder map and a list adapter for PaywallCategoryFragment; no data,
     * network or presenter providers are built.
     */
    private final class PaywallCategoryComponentImpl implements PaywallCategoryComponent {

        private Provider<BaseViewHolderFactory> provideViewHolderProvider;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> provideViewHolderProvider2;
        private Provider<Map<Integer, BaseViewHolderFactory>> provideViewHolderProvider3;

        private Provider<BaseRecyclerViewAdapter> provideCategoryListAdapterProvider;

        private MembersInjector<PaywallCategoryFragment> paywallCategoryFragmentMembersInjector;
        private final PaywallCategoryViewModule paywallCategoryViewModule;

        private PaywallCategoryComponentImpl(
                PaywallCategoryViewModule paywallCategoryViewModuleParam) {
            this.paywallCategoryViewModule = Preconditions.checkNotNull(paywallCategoryViewModuleParam);
            initialize();
        }

        private void initialize() {
            this.provideViewHolderProvider = PaywallCategoryViewModule_ProvideViewHolderFactory.create(
                    paywallCategoryViewModule);
            // One entry under key 0, so get() on provideViewHolderProvider3 returns {0 -> the
            // category view holder factory}.
            this.provideViewHolderProvider2 = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, this.provideViewHolderProvider).build();
            this.provideViewHolderProvider3 = MapFactory.create(this.provideViewHolderProvider2);
            // Unlike the paywall adapters, it is not wrapped in DoubleCheck, so this component
            // holds no cached adapter.
            this.provideCategoryListAdapterProvider =
                    PaywallCategoryViewModule_ProvideCategoryListAdapterFactory.create(
                            paywallCategoryViewModule, this.provideViewHolderProvider3);
            this.paywallCategoryFragmentMembersInjector =
                    PaywallCategoryFragment_MembersInjector.create(this.provideCategoryListAdapterProvider);
        }

        /**
         * Each call asks the adapter provider again, since nothing here caches it.
         */
        @Override
        public void inject(PaywallCategoryFragment paywallCategoryFragment) {
            this.paywallCategoryFragmentMembersInjector.injectMembers(paywallCategoryFragment);
        }
    }

    /**
     * Same shape as PaywallCategoryComponentImpl, using the location module's view holder factory
     * and adapter.
     */
    private final class PaywallLocationComponentImpl implements PaywallLocationComponent {

        private Provider<BaseViewHolderFactory> provideViewHolderProvider;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> provideViewHolderProvider2;
        private Provider<Map<Integer, BaseViewHolderFactory>> provideViewHolderProvider3;

        private Provider<BaseRecyclerViewAdapter> provideLocationListAdapterProvider;

        private MembersInjector<PaywallLocationFragment> paywallLocationFragmentMembersInjector;
        private final PaywallLocationViewModule paywallLocationViewModule;

        private PaywallLocationComponentImpl(
                PaywallLocationViewModule paywallLocationViewModuleParam) {
            this.paywallLocationViewModule = Preconditions.checkNotNull(paywallLocationViewModuleParam);
            initialize();
        }

        private void initialize() {
            this.provideViewHolderProvider = PaywallLocationViewModule_ProvideViewHolderFactory.create(
                    paywallLocationViewModule);
            this.provideViewHolderProvider2 = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();
            this.provideViewHolderProvider3 = MapFactory.create(provideViewHolderProvider2);
            // Also not DoubleCheck-cached, as in the category component.
            this.provideLocationListAdapterProvider =
                    PaywallLocationViewModule_ProvideLocationListAdapterFactory.create(
                            paywallLocationViewModule, this.provideViewHolderProvider3);
            this.paywallLocationFragmentMembersInjector =
                    PaywallLocationFragment_MembersInjector.create(this.provideLocationListAdapterProvider);
        }

        @Override
        public void inject(PaywallLocationFragment paywallLocationFragment) {
            this.paywallLocationFragmentMembersInjector.injectMembers(paywallLocationFragment);
        }
    }

    /**
     * The private constructor means only builder() can create a Builder. Every module and the app
     * component are required; build() throws IllegalStateException naming the first missing one.
     */
    public static final class Builder {
        /**
         * Supplies the database, database helper, cache expiry, promo API version and promote
         * service providers.
         */
        private PromoModule promoModule;
        /**
         * Supplies the cookie jar, HTTP client, rest adapter and bad-request mapper.
         */
        private OpenApiModule openApiModule;
        /**
         * Supplies shared preferences, the OlxSharedPreferences wrapper, the access token
         * preference and Gson.
         */
        private DataModule dataModule;
        /**
         * Supplies the OAuth interceptor, OAuth service, OAuth API version and OAuth manager.
         */
        private OAuthApiModule oAuthApiModule;
        /**
         * Read only to build the Context provider in initialize(); nothing else is taken from it.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A setter given null throws at once, so a field can only still be null here when its
         * setter was never called.
         */
        public PromoComponent build() {
            if (promoModule == null) {
                throw new IllegalStateException(PromoModule.class.getCanonicalName() + " must be set");
            }
            if (openApiModule == null) {
                throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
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
            // Each build() makes a new component with its own DoubleCheck caches; calling it again
            // on the same builder yields a second, independent graph over the same module objects.
            return new DaggerPromoComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once; calling it again replaces the module,
         * and it returns this so calls can be chained.
         */
        public Builder setPromoModule(PromoModule promoModule) {
            this.promoModule = Preconditions.checkNotNull(promoModule);
            return this;
        }

        /**
         * Same null and replace rules as setPromoModule.
         */
        public Builder setOpenApiModule(OpenApiModule openApiModule) {
            this.openApiModule = Preconditions.checkNotNull(openApiModule);
            return this;
        }

        /**
         * Same null and replace rules as setPromoModule.
         */
        public Builder setDataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Same null and replace rules as setPromoModule.
         */
        public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
            this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
            return this;
        }

        /**
         * Same null and replace rules as setPromoModule; the app component is needed only for the
         * Context provider.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
