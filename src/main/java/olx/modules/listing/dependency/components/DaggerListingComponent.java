/*
 * Wires the listing feature's objects by hand. The Builder collects four modules and the
 * AppComponent, and build() checks that every one is present. initialize() then chains providers
 * so that networking, OAuth, configuration and error-mapping objects are only made on their first
 * get(). Each createFragmentComponent call returns a ListingFragmentComponentImpl, which reads the
 * outer providers and adds per-fragment mappers, a data store, a repository, a loader, a presenter
 * and an adapter. Providers wrapped in DoubleCheck keep one instance for each component, while the
 * rest build a new object on every get().
 */
package olx.modules.listing.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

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
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.data.datasource.AdListDataStoreFactory_Factory;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.dependency.modules.AdListModule;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListItemDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListLoaderFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListPresenterFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListRepositoryFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListViewModule;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideAdListAdapterFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideAdListRequestModelFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideGalleryViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideLinearViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideViewHolderFactory;
import olx.modules.listing.dependency.modules.ListingModule;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingApiVersionFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingConfigFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingServiceFactory;
import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.domain.repository.AdListRepository;
import olx.modules.listing.presentation.presenter.AdListPresenter;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.modules.listing.presentation.view.AdListFragment_MembersInjector;
import olx.modules.listing.presentation.view.SwitchableRecyclerViewAdapter;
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

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Its provider fields are read directly by the inner ListingFragmentComponentImpl, so they have to
 * be assigned in the constructor before any fragment component is created.
 */
@SuppressWarnings("unchecked")
public final class DaggerListingComponent implements ListingComponent {

    /**
     * Unscoped: every get() asks the AppComponent again. It feeds shared preferences, the cookie
     * jar and the data store factory.
     */
    private Provider<Context> contextProvider;

    /**
     * One listing service per component, created from the memoized RestAdapter.
     */
    private Provider<OpenApi2ListingService> openApi2ListingServiceProvider;

    /**
     * Listing API version from ListingModule, passed to the cloud data store as its apiVersion.
     */
    private Provider<String> stringProvider;

    /**
     * One OAuthManager per component, built from the OAuth service, the OAuth API version, Gson
     * and the access-token preference.
     */
    private Provider<OAuthManager> oAuthManagerProvider;

    /**
     * One ListingConfig per component, read by the item mapper of every fragment component.
     */
    private Provider<ListingConfig> listingConfigProvider;

    /**
     * Memoized bad-request mapper from OpenApiModule; the fragment component hands it to the cloud
     * data store as its errorResponseMapper.
     */
    private Provider<ApiToDataMapper> apiToDataMapperProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected missing
     * modules.
     */
    private DaggerListingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the six fields above from the builder's modules, as the app layer's listing component
     * does; the providers that only feed them are kept as locals.
     */
    private void initialize(final Builder builder) {
        // Created first because the shared-preferences chain and the cookie jar both take it.
        this.contextProvider = new DaggerListingComponent$1(builder.appComponent);
        // SharedPreferences, OlxSharedPreferences and the access-token preference are unscoped, so
        // each get() rebuilds the whole chain, down to a fresh Context lookup.
        Provider<SharedPreferences> sharedPreferences =
                DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
        Provider<OlxSharedPreferences> olxSharedPreferences =
                DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
        Provider<Preference<String>> accessToken =
                DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
        // Memoized, so the interceptor is built once, on the first get() of the API client below.
        Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
        // The client needs a memoized cookie jar built from the Context plus the interceptor; the
        // cookie jar provider is created inline because nothing else takes it.
        Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
                DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider)),
                oAuthInterceptor));
        // One RestAdapter serves both the listing service and the OAuth service below, so both use
        // the same client.
        Provider<RestAdapter> restAdapter =
                DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
        // Nothing is created here; the first get() builds the adapter, the client, the cookie jar
        // and the interceptor, in that chain.
        this.openApi2ListingServiceProvider =
                DoubleCheck.provider(ListingModule_ProvideListingServiceFactory.create(builder.listingModule, restAdapter));
        this.stringProvider =
                DoubleCheck.provider(ListingModule_ProvideListingApiVersionFactory.create(builder.listingModule));
        // The OAuth service reuses restAdapter. Gson comes from an unscoped factory, but it is
        // asked only once, when the memoized manager is first built.
        this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
                DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
        this.listingConfigProvider =
                DoubleCheck.provider(ListingModule_ProvideListingConfigFactory.create(builder.listingModule));
        this.apiToDataMapperProvider = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    }

    /**
     * Each call returns a new fragment component, so fragment-scoped objects such as the
     * repository and the request model are not shared between calls.
     */
    @Override
    public ListingFragmentComponent createFragmentComponent(ActivityModule activityModule,
            AdListModule adListModule) {

        return new ListingFragmentComponentImpl(activityModule, adListModule);
    }

    /**
     * Inner rather than static, so its initialize() can reach the outer component's provider
     * fields.
     */
    private final class ListingFragmentComponentImpl implements ListingFragmentComponent {

        private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;

        private Provider<BaseViewHolderFactory> linearViewHolderFactoryProvider;

        private Provider<BaseViewHolderFactory> galleryViewHolderFactoryProvider;

        /**
         * A map of providers; no view holder factory is built until viewHolderFactoryMapProvider
         * asks for one.
         */
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoriesProvider;

        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;

        /**
         * Unscoped: every get() creates a new adapter over a newly built map.
         */
        private Provider<SwitchableRecyclerViewAdapter> adapterProvider;

        private Provider<Activity> activityProvider;

        private Provider<ApiToDataMapper> photoDataMapperProvider;

        private Provider<ApiToDataMapper> adListItemDataMapperProvider;

        private Provider<ApiToDataMapper> adListDataMapperProvider;

        private Provider<DataStore> cloudDataStoreProvider;

        private Provider<AdListDataStoreFactory> dataStoreFactoryProvider;

        private Provider<AdListRepository> repositoryProvider;

        private Provider<AdListLoader> loaderProvider;

        /**
         * Unscoped: every injected fragment gets a new presenter, but their loaders all share this
         * component's memoized repository.
         */
        private Provider<AdListPresenter> presenterProvider;

        private Provider<AdListRequestModel> requestModelProvider;

        /**
         * Assigned last in initialize(), because it needs the adapter, presenter and request model
         * providers to be set already.
         */
        private MembersInjector<AdListFragment> adListFragmentMembersInjector;

        private final ActivityModule activityModule;

        private final AdListModule adListModule;

        /**
         * Unlike the other two modules, this one is created in the constructor instead of being
         * passed in by the caller.
         */
        private final AdListViewModule adListViewModule;

        private ListingFragmentComponentImpl(ActivityModule providedActivityModule,
                AdListModule providedAdListModule) {

            // checkNotNull throws NullPointerException at once, before any provider is wired.
            this.activityModule = Preconditions.checkNotNull(providedActivityModule);
            this.adListModule = Preconditions.checkNotNull(providedAdListModule);
            this.adListViewModule = new AdListViewModule();
            // Has to run after the three module fields are set, since every factory created there
            // captures one of them.
            initialize();
        }

        /**
         * Wires providers in dependency order, because each factory takes providers assigned
         * earlier; moving a statement up would hand a still-null field to a factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            this.viewHolderFactoryProvider =
                    AdListViewModule_ProvideViewHolderFactory.create(adListViewModule);

            this.linearViewHolderFactoryProvider =
                    AdListViewModule_ProvideLinearViewHolderFactory.create(adListViewModule);

            this.galleryViewHolderFactoryProvider =
                    AdListViewModule_ProvideGalleryViewHolderFactory.create(adListViewModule);

            // Capacity 3 matches the three entries, and the keys repeat the @IntKey values on the
            // matching AdListViewModule methods.
            this.viewHolderFactoriesProvider =
                    MapProviderFactory.<Integer, BaseViewHolderFactory>builder(3)
                            .put(0, viewHolderFactoryProvider)
                            .put(1, linearViewHolderFactoryProvider)
                            .put(2, galleryViewHolderFactoryProvider)
                            .build();

            // Turns the provider map into a Map of factories by calling get() on each entry
            // whenever a map is requested; because the entries are unscoped, each map holds new
            // factory objects.
            this.viewHolderFactoryMapProvider = MapFactory.create(
                    viewHolderFactoriesProvider);

            this.adapterProvider =
                    AdListViewModule_ProvideAdListAdapterFactory.create(
                            adListViewModule, viewHolderFactoryMapProvider);

            this.activityProvider =
                    ActivityModule_ProvideActivityFactory.create(
                            activityModule);

            // Mapper chain, memoized for this fragment component: the photo mapper feeds the item
            // mapper, which also takes the outer ListingConfig, and the item mapper feeds the list
            // mapper.
            this.photoDataMapperProvider =
                    DoubleCheck.provider(AdListModule_ProvidePhotoDataMapperFactory
                            .create(adListModule));

            this.adListItemDataMapperProvider =
                    DoubleCheck.provider(AdListModule_ProvideAdListItemDataMapperFactory
                            .create(adListModule, photoDataMapperProvider,
                                    listingConfigProvider));

            this.adListDataMapperProvider =
                    DoubleCheck.provider(AdListModule_ProvideAdListDataMapperFactory
                            .create(adListModule, adListItemDataMapperProvider));

            // Match arguments by position: the sixth provider, adListDataMapperProvider, fills the
            // module's adListDataMapper parameter, and the seventh, apiToDataMapperProvider, fills
            // errorResponseMapper, even though the factory stores them under other field names.
            this.cloudDataStoreProvider = DoubleCheck.provider(
                    AdListModule_ProvideAdListCloudDataStoreFactory.create(
                            adListModule, activityProvider, openApi2ListingServiceProvider,
                            stringProvider, oAuthManagerProvider,
                            adListDataMapperProvider, apiToDataMapperProvider));

            // Unscoped and with no members injection, so AdListDataStoreFactory is built from the
            // Context and the memoized cloud data store. The memoized repository below asks for it
            // only once.
            this.dataStoreFactoryProvider =
                    AdListDataStoreFactory_Factory.create(MembersInjectors.<AdListDataStoreFactory>noOp(),
                            contextProvider, cloudDataStoreProvider);

            this.repositoryProvider =
                    DoubleCheck.provider(AdListModule_ProvideAdListRepositoryFactory
                            .create(adListModule, dataStoreFactoryProvider));

            // Unscoped and given to the presenter as a Provider, so each get() made by the
            // presenter builds a new AdListLoader over the same repository.
            this.loaderProvider =
                    AdListModule_ProvideAdListLoaderFactory.create(
                            adListModule, activityProvider, repositoryProvider);

            this.presenterProvider =
                    AdListModule_ProvideAdListPresenterFactory.create(
                            adListModule, loaderProvider);

            // Memoized, so every fragment injected from this component receives the same
            // AdListRequestModel.
            this.requestModelProvider =
                    DoubleCheck.provider(AdListViewModule_ProvideAdListRequestModelFactory.create(
                            adListViewModule));

            this.adListFragmentMembersInjector =
                    AdListFragment_MembersInjector.create(adapterProvider, presenterProvider,
                            requestModelProvider);
        }

        /**
         * Each call fills the fragment from the providers above: a new adapter and presenter every
         * time, with a shared request model and repository.
         */
        @Override
        public void inject(AdListFragment adListFragment) {
            adListFragmentMembersInjector.injectMembers(adListFragment);
        }
    }

    /**
     * Made by builder(). Every module and the app component are required; the first one missing
     * throws IllegalStateException naming its class.
     */
    public static final class Builder {
        private ListingModule listingModule;

        private DataModule dataModule;

        private OpenApiModule openApiModule;

        private OAuthApiModule oAuthApiModule;

        private AppComponent appComponent;

        private Builder() { }

        public ListingComponent build() {
            if (listingModule == null) {
                throw new IllegalStateException(ListingModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            }
            if (openApiModule == null) {
                throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
            }
            if (oAuthApiModule == null) {
                throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // All five values are non-null at this point, which the component constructor's assert
            // relies on.
            return new DaggerListingComponent(this);
        }

        /**
         * Each setter throws NullPointerException on null right away, and calling one twice keeps
         * the last value.
         */
        public Builder listingModule(ListingModule listingModule) {
            this.listingModule = Preconditions.checkNotNull(listingModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder openApiModule(OpenApiModule openApiModule) {
            this.openApiModule = Preconditions.checkNotNull(openApiModule);
            return this;
        }

        public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
            this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
