/*
 * Wires the filter feature's object graph: the builder collects the app component and module
 * instances, the constructor links every shared provider once, and three factory methods return
 * fragment and param-view subcomponents that read those outer providers. Providers wrapped in
 * DoubleCheck run their module method on the first get() and return that same value afterwards, so
 * the database, REST adapter, services, OAuth manager and error mappers are shared by all
 * subcomponents of one instance. Wiring creates no objects; module methods run only when an
 * injector pulls a value. Inner subcomponent classes read the outer fields, which are all set
 * before any factory method can be called because the private constructor runs initialize.
 */
package olx.modules.filter.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideLanguageFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryModule;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCategoryApiVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCategoryServiceFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCurrentCategoryVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideDatabaseFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideDatabaseHelperFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideNewCategoryVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideObjectMapperFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideOfflineCategoryResourceFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideInputLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvidePriceRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideSalaryRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideSelectionLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideViewHolderFactory;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideCategoryListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideViewHolderFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesDataMapperFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesLoaderFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesPresenterImplFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesRepositoryFactory;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.category.dependency.modules.GetCategoryModule_ProvideCategoryDataMapperFactory;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.category.presentation.view.paramview.layout.CheckboxLayout;
import olx.modules.category.presentation.view.paramview.layout.CheckboxLayout_MembersInjector;
import olx.modules.category.presentation.view.paramview.layout.ListLayout;
import olx.modules.category.presentation.view.paramview.layout.ListLayout_MembersInjector;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout_MembersInjector;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory_Factory;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.request.FilterRequestModel_Factory;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterApiVersionFactory;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterServiceFactory;
import olx.modules.filter.dependency.modules.FilterViewModule;
import olx.modules.filter.dependency.modules.FilterViewModule_ProvideFilterPresenterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionDataStoreFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsAdapterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsDataMapperFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsRepositoryFactory;
import olx.modules.filter.domain.repository.SuggestionsRepository;
import olx.modules.filter.presentation.presenter.FilterPresenter;
import olx.modules.filter.presentation.view.BaseArrayAdapter;
import olx.modules.filter.presentation.view.FilterActivity;
import olx.modules.filter.presentation.view.FilterActivity_MembersInjector;
import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.modules.filter.presentation.view.FilterCategoryFragment_MembersInjector;
import olx.modules.filter.presentation.view.FilterCategoryParamsLayout;
import olx.modules.filter.presentation.view.FilterCategoryParamsLayout_MembersInjector;
import olx.modules.filter.presentation.view.FilterFragment;
import olx.modules.filter.presentation.view.FilterFragment_MembersInjector;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Instances come only from Builder.build(), because the constructor is private; each instance owns
 * its own set of memoized providers.
 */
public final class DaggerFilterComponent implements FilterComponent {
    private Provider<ObjectMapper> objectMapper;
    private Provider<ApiToDataMapper> apiToDataMapper;
    /**
     * Maps OpenApi2 bad-request responses and goes to the suggestions data store, whereas
     * apiToDataMapper maps OpenApi ones for the category cloud stores; swapping them would pair a
     * store with the other API's error format.
     */
    private Provider<ApiToDataMapper> suggestionsApiMapper;

    /**
     * Memoized, so one OAuth manager serves the category cloud stores and the suggestions stores
     * of every subcomponent built from this instance.
     */
    private Provider<OAuthManager> oAuthManager;
    private Provider<Preference<String>> stringPreference;
    private Provider<OpenApiCategoryService> categoryService;
    /**
     * Memoized service on the shared RestAdapter; only the suggestions data store receives it.
     */
    private Provider<OpenApi2FilterService> filterService;

    /**
     * Reads the app context from AppComponent on each get() and throws NullPointerException if it
     * returns null; shared preferences, the cookie jar and both data store factories take it.
     */
    private Provider<Context> context;
    private Provider<Preference<Integer>> integerPreference;
    private Provider<Integer> integerValue;
    private Provider<String> stringValue;
    /**
     * Memoized and opened through the memoized helper, so every category data source of every
     * subcomponent works on one database.
     */
    private Provider<SQLiteDatabase> database;
    private Provider<String> secondStringValue;

    private Provider<Integer> maxPageSize;
    private Provider<Integer> defaultPageSize;

    /**
     * Built once in initialize; injectActivity reuses it for every FilterActivity.
     */
    private MembersInjector<FilterActivity> filterActivityInjector;

    /**
     * Only build() calls this, after it has checked that every required module and the app
     * component are set; the assert fires only when assertions are enabled.
     */
    private DaggerFilterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts an empty builder; set the required parts, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The activity callback is asked of the app component on every get(); the event bus is built
     * once per component. The fields read by the subcomponents follow the app layer's filter
     * component: integerPreference and maxPageSize are the current and new category versions,
     * defaultPageSize the cache expiry, integerValue the offline category resource, stringValue
     * the category API version and secondStringValue the filter API version.
     */
    private void initialize(final Builder builder) {
        // Not memoized: each get() asks the app component again, so an injected activity receives
        // whatever callback the component returns at that moment.
        Provider<ActivityCallback> activityCallback = new Factory<ActivityCallback>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ActivityCallback get() {
                return Preconditions.checkNotNull(appComponent.getActivityCallback(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The event bus provider is memoized here, so every FilterActivity injected by one
        // component instance receives the same bus.
        this.filterActivityInjector = FilterActivity_MembersInjector.create(activityCallback,
                DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule)));
        // Must be assigned before the shared-preference providers below, because those factories
        // keep the provider reference they are given; wiring them first would hand them null.
        this.context = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(appComponent.getAppContext(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Not memoized: each get() calls both DataModule methods again, starting from the context
        // provider.
        Provider<OlxSharedPreferences> olxSharedPreferences = DataModule_ProvideOlxSharedPreferencesFactory.create(
                builder.dataModule, DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context));
        // The language preference and the access token below both come from the same
        // OlxSharedPreferences chain; neither is memoized.
        this.stringPreference = DataModule_ProvideLanguageFactory.create(builder.dataModule, olxSharedPreferences);
        Provider<Preference<String>> accessToken =
                DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
        // One helper per component, so the database provider below is always opened from the same
        // helper.
        Provider<SQLiteOpenHelper> databaseHelper =
                DoubleCheck.provider(CategoryModule_ProvideDatabaseHelperFactory.create(builder.categoryModule));
        this.database = DoubleCheck.provider(CategoryModule_ProvideDatabaseFactory.create(builder.categoryModule, databaseHelper));
        this.defaultPageSize = DoubleCheck.provider(CategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.categoryModule));
        // Memoized preference wrapper built on OlxSharedPreferences; both the category cache and
        // the categories presenter receive this provider.
        this.integerPreference = DoubleCheck.provider(
                CategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.categoryModule, olxSharedPreferences));
        this.maxPageSize = DoubleCheck.provider(CategoryModule_ProvideNewCategoryVersionFactory.create(builder.categoryModule));
        this.stringValue = DoubleCheck.provider(CategoryModule_ProvideCategoryApiVersionFactory.create(builder.categoryModule));
        // Takes the access-token preference and is memoized, so the single API client built next
        // uses one interceptor.
        Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
        // The client and its cookie jar are memoized, and the cookie jar reads the app context,
        // which is why context is wired first.
        Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
                DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context)),
                oAuthInterceptor));
        // One memoized RestAdapter backs the category, OAuth and filter services, so they share
        // the client, cookie jar and OAuth interceptor; it must be wired before any of those
        // services.
        Provider<RestAdapter> restAdapter =
                DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
        this.categoryService =
                DoubleCheck.provider(CategoryModule_ProvideCategoryServiceFactory.create(builder.categoryModule, restAdapter));
        // The manager combines its own memoized service and API version with a Gson provider and
        // the access token; the Gson provider is not memoized, so each get() on it runs the
        // DataModule method again.
        this.oAuthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
                DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
        // OpenApi bad-request mapper, handed to the category cloud stores of both fragment
        // subcomponents.
        this.apiToDataMapper = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
        // Goes only to the category offline stores, together with integerValue.
        this.objectMapper = DoubleCheck.provider(CategoryModule_ProvideObjectMapperFactory.create(builder.categoryModule));
        this.integerValue =
                DoubleCheck.provider(CategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.categoryModule));
        this.secondStringValue = DoubleCheck.provider(FilterModule_ProvideFilterApiVersionFactory.create(builder.filterModule));
        // Built on the same RestAdapter as categoryService, so the filter and category services
        // share one client.
        this.filterService =
                DoubleCheck.provider(FilterModule_ProvideFilterServiceFactory.create(builder.filterModule, restAdapter));
        this.suggestionsApiMapper = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    }

    /**
     * Can be called for many activities: they share the memoized event bus, but each gets the
     * callback the app component returns at injection time.
     */
    @Override
    public void injectActivity(FilterActivity filterActivity) {
        filterActivityInjector.injectMembers(filterActivity);
    }

    /**
     * Each call builds a new subcomponent, so its memoized category cache, data stores,
     * repository, loader and presenter belong to that call only, while the database, services,
     * mappers and OAuth manager come from this instance. A null module makes the subcomponent
     * constructor throw NullPointerException.
     */
    @Override
    public FilterFragmentComponent filterFragmentComponent(ActivityModule activityModule,
                                                           CategoryCacheModule categoryCacheModule,
                                                           GetCategoryModule getCategoryModule,
                                                           GetCategoriesModule getCategoriesModule,
                                                           SuggestionsModule suggestionsModule,
                                                           FilterViewModule filterViewModule) {
        return new FilterFragmentComponentImpl(activityModule, categoryCacheModule, getCategoryModule,
                getCategoriesModule, suggestionsModule, filterViewModule);
    }

    /**
     * Same per-call rule as filterFragmentComponent; this subcomponent takes CategoryViewModule
     * instead of the suggestions and filter view modules.
     */
    @Override
    public FilterCategoryFragmentComponent filterCategoryFragmentComponent(ActivityModule activityModule,
                                                                           CategoryCacheModule categoryCacheModule,
                                                                           GetCategoryModule getCategoryModule,
                                                                           GetCategoriesModule getCategoriesModule,
                                                                           CategoryViewModule categoryViewModule) {
        return new FilterCategoryFragmentComponentImpl(activityModule, categoryCacheModule, getCategoryModule,
                getCategoriesModule, categoryViewModule);
    }

    /**
     * The returned subcomponent reads none of the outer providers; only the activity and
     * param-view modules feed it.
     */
    @Override
    public FilterCategoryParamViewComponent filterCategoryParamViewComponent(ActivityModule activityModule, CategoryParamViewModule categoryParamViewModule) {
        return new FilterCategoryParamViewComponentImpl(activityModule, categoryParamViewModule);
    }

    /**
     * The app component and the category, data, OpenApi, OAuth and filter modules are required;
     * EventBusModule is created with its no-argument constructor when none was set.
     */
    public static final class Builder {
        /**
         * Optional: build() substitutes a module made with the no-argument constructor when this
         * is still null.
         */
        private EventBusModule eventBusModule;
        private CategoryModule categoryModule;
        private DataModule dataModule;
        private OpenApiModule openApiModule;
        private OAuthApiModule oAuthApiModule;
        private FilterModule filterModule;
        /**
         * Its reference is captured by the context and callback providers, which call it on each
         * get() rather than copying values at build time.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the required parts in a fixed order and throws IllegalStateException for the
         * first one missing; with both dataModule and filterModule unset, for example, the message
         * is DataModule's canonical name followed by "must be set". Each call returns a new
         * component over the same module instances.
         */
        public FilterComponent build() {
            if (eventBusModule == null) {
                this.eventBusModule = new EventBusModule();
            }
            if (categoryModule == null) {
                throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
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
            if (filterModule == null) {
                throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFilterComponent(this);
        }

        /**
         * Each setter rejects null at once with NullPointerException, returns this for chaining,
         * and replaces any module set earlier.
         */
        public Builder eventBusModule(EventBusModule eventBusModule) {
            this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
            return this;
        }

        public Builder categoryModule(CategoryModule categoryModule) {
            this.categoryModule = Preconditions.checkNotNull(categoryModule);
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

        public Builder filterModule(FilterModule filterModule) {
            this.filterModule = Preconditions.checkNotNull(filterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Serves the parameter layouts; none of its providers is memoized, so each injection runs the
     * module methods again.
     */
    private final class FilterCategoryParamViewComponentImpl implements FilterCategoryParamViewComponent {
        // modules
        private final CategoryParamViewModule categoryParamViewModule;
        private final ActivityModule activityModule;

        /**
         * Resolves both entries of the provider map on each get(), handing the adapters a map
         * keyed 0 and 1.
         */
        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryMapProvider;
        private Provider<BaseViewHolderFactory> viewHolderFactory;
        private Provider<BaseViewHolderFactory> multipleSelectViewHolderFactory;

        private Provider<BaseRecyclerViewAdapter> multipleSelectAdapter;
        private Provider<BaseRecyclerViewAdapter> listAdapter;

        private Provider<Activity> activity;

        private Provider<BaseLayout> priceRangeLayout;
        private Provider<BaseLayout> selectionLayout;
        private Provider<BaseLayout> inputLayout;
        private Provider<BaseLayout> rangeLayout;
        private Provider<BaseLayout> salaryRangeLayout;

        private MembersInjector<MultipleSelectLayout> multipleSelectLayoutInjector;
        private MembersInjector<CheckboxLayout> checkboxLayoutInjector;
        private MembersInjector<ListLayout> listLayoutInjector;
        private MembersInjector<FilterCategoryParamsLayout> filterCategoryParamsLayoutInjector;

        /**
         * Both modules are null-checked and stored before initialize, which reads them.
         */
        private FilterCategoryParamViewComponentImpl(ActivityModule activityModule,
                                                     CategoryParamViewModule categoryParamViewModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
            initialize();
        }

        private void initialize() {
            // view holders
            this.viewHolderFactory = CategoryParamViewModule_ProvideViewHolderFactory.create(categoryParamViewModule);
            this.multipleSelectViewHolderFactory =
                    CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory.create(categoryParamViewModule);
            // Key 0 holds the plain view holder factory and key 1 the multiple-select one; 2 is
            // the expected entry count, matching the two puts.
            this.viewHolderFactoryMapProvider =
                    MapProviderFactory
                            .<Integer, BaseViewHolderFactory>builder(2)
                            .put(0, viewHolderFactory)
                            .put(1, multipleSelectViewHolderFactory)
                            .build();
            this.viewHolderFactoryMap = MapFactory.<Integer, BaseViewHolderFactory>create(viewHolderFactoryMapProvider);

            // Multiple select adapter and injector
            this.multipleSelectAdapter = CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory
                    .create(categoryParamViewModule, viewHolderFactoryMap);
            // MultipleSelectLayout and CheckboxLayout draw from the same unmemoized adapter
            // provider, so each injected layout receives the result of its own get().
            this.multipleSelectLayoutInjector = MultipleSelectLayout_MembersInjector.create(multipleSelectAdapter);
            this.checkboxLayoutInjector = CheckboxLayout_MembersInjector.create(multipleSelectAdapter);

            // list adapter and injector
            this.listAdapter = CategoryParamViewModule_ProvideParamListAdapterFactory
                    .create(categoryParamViewModule, viewHolderFactoryMap);
            // List layouts take the adapter built on the same two-entry view holder map as the
            // multiple-select adapter.
            this.listLayoutInjector = ListLayout_MembersInjector.create(listAdapter);

            // Created before the layouts because each layout factory takes this provider.
            activity = ActivityModule_ProvideActivityFactory.create(activityModule);

            // param layouts
            this.priceRangeLayout =
                    CategoryParamViewModule_ProvidePriceRangeLayoutFactory.create(categoryParamViewModule, activity);
            this.selectionLayout =
                    CategoryParamViewModule_ProvideSelectionLayoutFactory.create(categoryParamViewModule, activity);
            this.inputLayout =
                    CategoryParamViewModule_ProvideInputLayoutFactory.create(categoryParamViewModule, activity);
            this.rangeLayout =
                    CategoryParamViewModule_ProvideRangeLayoutFactory.create(categoryParamViewModule, activity);
            this.salaryRangeLayout =
                    CategoryParamViewModule_ProvideSalaryRangeLayoutFactory.create(categoryParamViewModule, activity);

            // Injecting a FilterCategoryParamsLayout calls each of these five layout providers, so
            // every injection builds a fresh set against the activity.
            this.filterCategoryParamsLayoutInjector =
                    FilterCategoryParamsLayout_MembersInjector.create(priceRangeLayout, selectionLayout,
                            inputLayout, rangeLayout, salaryRangeLayout);
        }

        /**
         * Hands the layout a multiple-select adapter through the injector wired above.
         */
        @Override
        public void injectMultipleSelectLayout(MultipleSelectLayout multipleSelectLayout) {
            multipleSelectLayoutInjector.injectMembers(multipleSelectLayout);
        }

        @Override
        public void injectListLayout(ListLayout listLayout) {
            listLayoutInjector.injectMembers(listLayout);
        }

        /**
         * Gives the layout its five parameter sub-layouts: price range, selection, input, range
         * and salary range.
         */
        @Override
        public void injectFilterCategoryParamsLayout(FilterCategoryParamsLayout filterCategoryParamsLayout) {
            filterCategoryParamsLayoutInjector.injectMembers(filterCategoryParamsLayout);
        }
    }

    /**
     * Builds the category list screen: memoized data sources feed one cache shared by the cloud
     * and offline stores, and the repository, loader and presenter above them are memoized as
     * well, once per subcomponent instance; the view side is not memoized.
     */
    private final class FilterCategoryFragmentComponentImpl implements FilterCategoryFragmentComponent {
        // view
        private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
        private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryMapProvider;
        private Provider<BaseViewHolderFactory> viewHolderFactory;

        private Provider<BaseRecyclerViewAdapter> categoryListAdapter;

        // data
        private Provider<ApiToDataMapper> categoryDataMapper;
        private Provider<ApiToDataMapper> categoriesDataMapper;
        private Provider<DataStore> cloudDataStore;

        // activity
        private Provider<Activity> activity;

        // presentation
        private Provider<CategoryRequestModel> categoryRequestModelProvider;
        private Provider<CategoriesPresenter> categoriesPresenter;
        // injector
        private MembersInjector<FilterCategoryFragment> filterCategoryFragmentInjector;

        // modules
        private final GetCategoryModule getCategoryModule;
        private final GetCategoriesModule getCategoriesModule;
        private final CategoryCacheModule categoryCacheModule;
        private final CategoryViewModule categoryViewModule;
        private final ActivityModule activityModule;

        private Provider<DataStore> offlineDataStore;
        private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactory;
        private Provider<CacheableResponse> cacheableResponse;
        private Provider<DataSource> categoryDataSource;
        private Provider<DataSource> parameterDataSource;
        private Provider<CategoriesRepository> categoriesRepository;
        private Provider<CategoriesLoader> categoriesLoader;

        /**
         * The five modules are null-checked and stored first because initialize reads them.
         */
        private FilterCategoryFragmentComponentImpl(ActivityModule activityModule,
                                                    CategoryCacheModule categoryCacheModule,
                                                    GetCategoryModule getCategoryModule,
                                                    GetCategoriesModule getCategoriesModule,
                                                    CategoryViewModule categoryViewModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
            this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
            this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
            this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
            initialize();
        }

        private void initialize() {
            // Activity comes first because the cloud store, offline store and loader below take
            // this provider.
            this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

            // data sources
            this.parameterDataSource = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory
                    .create(categoryCacheModule, database, stringPreference));
            // Takes the parameter source just above along with the outer database and language
            // preference, so the parameter source must be wired first.
            this.categoryDataSource = DoubleCheck.provider(
                    CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, database,
                            parameterDataSource, stringPreference));

            // Category Cache
            this.cacheableResponse = DoubleCheck.provider(
                    CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, categoryDataSource,
                            defaultPageSize, integerPreference, maxPageSize));

            // The category mapper uses the language preference, and the categories mapper below
            // wraps it.
            this.categoryDataMapper = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory
                    .create(getCategoryModule, stringPreference));
            this.categoriesDataMapper = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory
                    .create(getCategoriesModule, categoryDataMapper));

            // The cloud store gets the category API version, service, cache, OAuth manager,
            // categories mapper and OpenApi bad-request mapper; its cache is the same memoized
            // instance the offline store receives.
            this.cloudDataStore = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
                    getCategoriesModule, activity, stringValue, categoryService, cacheableResponse, oAuthManager,
                    categoriesDataMapper, apiToDataMapper));
            // The offline store gets objectMapper and integerValue together with the same
            // categories mapper and cache as the cloud store.
            this.offlineDataStore = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
                    getCategoriesModule, activity, objectMapper, categoriesDataMapper, cacheableResponse,
                    integerValue));
            // Not memoized and given a no-op members injector, so each get() creates a factory
            // holding the app context, cache and both stores; the memoized repository below calls
            // it only once.
            this.categoriesDataStoreFactory = CategoriesDataStoreFactory_Factory.create(
                    (MembersInjector) MembersInjectors.noOp(), context, cacheableResponse, cloudDataStore,
                    offlineDataStore);

            this.categoriesRepository = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule,
                            categoriesDataStoreFactory));
            // The loader works against the activity and the memoized repository.
            this.categoriesLoader = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, activity,
                            categoriesRepository));
            // Receives integerPreference and maxPageSize, the same memoized providers the category
            // cache uses.
            this.categoriesPresenter = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule,
                            categoriesLoader, integerPreference, maxPageSize));
            // Single-entry view holder map under key 0, rebuilt on each get() because none of
            // these view providers is memoized.
            this.viewHolderFactory = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
            this.viewHolderFactoryMapProvider =
                    MapProviderFactory
                            .<Integer, BaseViewHolderFactory>builder(1).put(0, viewHolderFactory)
                            .build();
            this.viewHolderFactoryMap = MapFactory.<Integer, BaseViewHolderFactory>create(viewHolderFactoryMapProvider);

            this.categoryListAdapter = CategoryViewModule_ProvideCategoryListAdapterFactory
                    .create(categoryViewModule, viewHolderFactoryMap);
            // Not memoized: every injected fragment gets its own request model, with no members
            // injected into it.
            this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
            // Pairs the memoized presenter with an unmemoized adapter, the language preference and
            // the request model provider.
            this.filterCategoryFragmentInjector =
                    FilterCategoryFragment_MembersInjector.create(categoriesPresenter, categoryListAdapter, stringPreference,
                            categoryRequestModelProvider);
        }

        /**
         * Calling this again for a recreated fragment hands it the same presenter, while the
         * adapter provider runs again.
         */
        @Override
        public void injectFilterCategoryFragment(FilterCategoryFragment categoryFragment) {
            filterCategoryFragmentInjector.injectMembers(categoryFragment);
        }
    }

    /**
     * Builds the main filter screen: it repeats the category chain with its own memoized cache,
     * stores, repository, loader and presenter, and adds an unmemoized suggestions chain that runs
     * from data mapper through data store, factory and repository to adapter.
     */
    private final class FilterFragmentComponentImpl implements FilterFragmentComponent {

        // presentation
        private Provider<FilterRequestModel> filterRequestModel;
        private Provider<CategoryRequestModel> categoryRequestModel;
        private Provider<CategoriesPresenter> categoriesPresenter;
        private Provider<FilterPresenter> filterPresenter;

        private Provider<BaseArrayAdapter> suggestionsAdapter;

        // activity
        private Provider<Activity> activity;

        // data
        private Provider<ApiToDataMapper> categoryDataMapper;
        private Provider<ApiToDataMapper> categoriesDataMapper;
        private Provider<ApiToDataMapper> suggestionsDataMapper;
        private Provider<DataStore> cloudDataStore;
        private Provider<DataStore> suggestionsDataStore;

        // repository + datasource
        // category repository + datasource
        private Provider<DataStore> offlineDataStore;
        private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactory;
        private Provider<SuggestionsDataStoreFactory> suggestionsDataStoreFactory;
        private Provider<CacheableResponse> cacheableResponse;
        private Provider<DataSource> categoryDataSource;
        private Provider<DataSource> parameterDataSource;
        private Provider<CategoriesRepository> categoriesRepository;
        private Provider<SuggestionsRepository> suggestionsRepository;
        private Provider<CategoriesLoader> categoriesLoader;

        // injectors
        private MembersInjector<FilterFragment> filterFragmentInjector;

        // modules
        private final GetCategoryModule getCategoryModule;
        private final GetCategoriesModule getCategoriesModule;
        private final CategoryCacheModule categoryCacheModule;
        private final SuggestionsModule suggestionsModule;
        private final FilterViewModule filterViewModule;
        private final ActivityModule activityModule;

        /**
         * All six modules are null-checked and stored before initialize reads them.
         */
        private FilterFragmentComponentImpl(ActivityModule activityModule,
                                            CategoryCacheModule categoryCacheModule,
                                            GetCategoryModule getCategoryModule,
                                            GetCategoriesModule getCategoriesModule,
                                            SuggestionsModule suggestionsModule,
                                            FilterViewModule filterViewModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
            this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
            this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
            this.suggestionsModule = Preconditions.checkNotNull(suggestionsModule);
            this.filterViewModule = Preconditions.checkNotNull(filterViewModule);
            initialize();
        }

        private void initialize() {
            // Both request models use no-op member injection and are not memoized, so each
            // injected fragment receives new ones.
            this.filterRequestModel = FilterRequestModel_Factory.create(MembersInjectors.noOp());
            this.categoryRequestModel = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
            // Not memoized: each injection calls the FilterViewModule method again.
            this.filterPresenter = FilterViewModule_ProvideFilterPresenterFactory.create(filterViewModule);

            // activity
            this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

            // category cache
            this.parameterDataSource = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory
                    .create(categoryCacheModule, database, stringPreference));
            // Needs the parameter data source wired just above; both read the outer database and
            // language preference.
            this.categoryDataSource = DoubleCheck.provider(
                    CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, database,
                            parameterDataSource, stringPreference));

            // Category Cache
            this.cacheableResponse = DoubleCheck.provider(
                    CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, categoryDataSource,
                            defaultPageSize, integerPreference, maxPageSize));

            this.categoryDataMapper = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory
                    .create(getCategoryModule, stringPreference));
            this.categoriesDataMapper = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory
                    .create(getCategoriesModule, categoryDataMapper));

            // Same inputs as in the category fragment subcomponent, but a separate memoized
            // instance with its own cache per FilterFragmentComponentImpl.
            this.cloudDataStore = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
                    getCategoriesModule, activity, stringValue, categoryService, cacheableResponse, oAuthManager,
                    categoriesDataMapper, apiToDataMapper));

            this.offlineDataStore = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
                    getCategoriesModule, activity, objectMapper, categoriesDataMapper, cacheableResponse,
                    integerValue));
            // Unmemoized factory holding the app context, cache and both stores; the memoized
            // repository below asks it once.
            this.categoriesDataStoreFactory = CategoriesDataStoreFactory_Factory.create(
                    (MembersInjector) MembersInjectors.noOp(), context, cacheableResponse, cloudDataStore,
                    offlineDataStore);

            this.categoriesRepository = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule,
                            categoriesDataStoreFactory));

            this.categoriesLoader = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, activity,
                            categoriesRepository));
            // Memoized per subcomponent and fed the same version providers as the cache.
            this.categoriesPresenter = DoubleCheck.provider(
                    GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule,
                            categoriesLoader, integerPreference, maxPageSize));

            // Suggestions
            this.suggestionsDataMapper = SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(suggestionsModule);
            // Uses the filter API version and the OpenApi2 filter service with the OpenApi2
            // bad-request mapper from the outer component; only the OAuth manager is shared with
            // the category stores.
            this.suggestionsDataStore =
                    SuggestionsModule_ProvideSuggestionDataStoreFactory.create(suggestionsModule, activity,
                            secondStringValue, filterService, oAuthManager, suggestionsDataMapper, suggestionsApiMapper);
            // The factory keeps the app context and the store provider; no members are injected
            // into it.
            this.suggestionsDataStoreFactory = SuggestionsDataStoreFactory_Factory.create(
                    (MembersInjector) MembersInjectors.noOp(), context, suggestionsDataStore);

            // Neither the repository nor the adapter is memoized, so each injection builds a new
            // adapter, repository, factory, data store and data mapper.
            this.suggestionsRepository = SuggestionsModule_ProvideSuggestionsRepositoryFactory
                    .create(suggestionsModule, suggestionsDataStoreFactory);
            // The adapter receives the activity and the repository it queries.
            this.suggestionsAdapter = SuggestionsModule_ProvideSuggestionsAdapterFactory
                    .create(suggestionsModule, activity, suggestionsRepository);

            // FilterFragment receives both request models, both presenters and the suggestions
            // adapter.
            this.filterFragmentInjector =
                    FilterFragment_MembersInjector.create(filterRequestModel, categoryRequestModel, filterPresenter,
                            categoriesPresenter, suggestionsAdapter);
        }

        /**
         * A second call for another fragment reuses the memoized categories presenter but builds a
         * new suggestions chain and filter presenter.
         */
        @Override
        public void injectFilterFragment(FilterFragment filterFragment) {
            filterFragmentInjector.injectMembers(filterFragment);
        }
    }
}
