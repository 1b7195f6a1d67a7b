/*
 * Wires the posting feature's object graph for one Builder-configured instance. The root providers
 * are assigned once in initialize, and each plus method opens a nested component that reads those
 * root providers through the outer instance. DoubleCheck-wrapped providers yield one object per
 * owning component instance, so every nested component created from the same root shares the REST
 * adapter, OAuth manager, posting config and event bus. Each nested component builds its own
 * presenters, loaders and repositories. Injection always goes through a MembersInjector built in
 * initialize, so a component must be fully constructed before inject is called.
 */
package olx.modules.posting.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import de.greenrobot.event.EventBus;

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
import olx.data.responses.mappers.DataToRequestMapper;
import olx.data.responses.mappers.RequestToApiMapper;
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
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideCheckboxLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideInputLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideListLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvidePriceLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideSalaryRangeLayoutFactory;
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
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationModule;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideGeolocationConfigFactory;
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
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.posting.data.datasource.AdDetailsDataStoreFactory_Factory;
import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory;
import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory_Factory;
import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory;
import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory_Factory;
import olx.modules.posting.data.datasource.PostAdDataStoreFactory;
import olx.modules.posting.data.datasource.PostAdDataStoreFactory_Factory;
import olx.modules.posting.data.datasource.RecommendationDataStoreFactory;
import olx.modules.posting.data.datasource.RecommendationDataStoreFactory_Factory;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.request.ImageRequestModel_Factory;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel_Factory;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.data.model.request.RecommendationRequestModel_Factory;
import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel;
import olx.modules.posting.data.model.request.SaveImageToLocalRequestModel_Factory;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.dependency.modules.GetAdDetailsModule;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideAdDetailDataStoreFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideAdDetailRepositoryFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideAdDetailsLoaderFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideAdListPresenterFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideOpenApiPhotoDataMapperFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory;
import olx.modules.posting.dependency.modules.GetAdDetailsModule_ProvidePostingRequestMapperFactory;
import olx.modules.posting.dependency.modules.ImageDeleteModule;
import olx.modules.posting.dependency.modules.ImageDeleteModule_ProvideImageDeleteDataMapperFactory;
import olx.modules.posting.dependency.modules.ImageDeleteModule_ProvideImageDeleteDataStoreFactory;
import olx.modules.posting.dependency.modules.ImageDeleteModule_ProvideImageDeleteLoaderFactory;
import olx.modules.posting.dependency.modules.ImageDeleteModule_ProvideImageDeletePresenterFactory;
import olx.modules.posting.dependency.modules.ImageDeleteModule_ProvideImageDeleteRepositoryFactory;
import olx.modules.posting.dependency.modules.ImageEditorModule;
import olx.modules.posting.dependency.modules.ImageEditorModule_ProvideSaveImageLoaderFactory;
import olx.modules.posting.dependency.modules.ImageEditorModule_ProvideSaveImageToLocalFactory;
import olx.modules.posting.dependency.modules.ImageUploadModule;
import olx.modules.posting.dependency.modules.ImageUploadModule_ProvideImageUploadDataMapperFactory;
import olx.modules.posting.dependency.modules.ImageUploadModule_ProvideImageUploadDataStoreFactory;
import olx.modules.posting.dependency.modules.ImageUploadModule_ProvideImageUploadLoaderFactory;
import olx.modules.posting.dependency.modules.ImageUploadModule_ProvideImageUploadPresenterFactory;
import olx.modules.posting.dependency.modules.ImageUploadModule_ProvideImageUploadRepositoryFactory;
import olx.modules.posting.dependency.modules.PostAdModule;
import olx.modules.posting.dependency.modules.PostAdModule_ProvideImageUploadDataStoreFactory;
import olx.modules.posting.dependency.modules.PostAdModule_ProvideOpenApiPostAdDataMapperFactory;
import olx.modules.posting.dependency.modules.PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory;
import olx.modules.posting.dependency.modules.PostAdModule_ProvidePostAdLoaderFactory;
import olx.modules.posting.dependency.modules.PostAdModule_ProvidePostAdPresenterFactory;
import olx.modules.posting.dependency.modules.PostAdModule_ProvidePostAdRepositoryFactory;
import olx.modules.posting.dependency.modules.PostingModule;
import olx.modules.posting.dependency.modules.PostingModule_ProvidePhoneNumberUtilFactory;
import olx.modules.posting.dependency.modules.PostingModule_ProvidePostingApiVersionFactory;
import olx.modules.posting.dependency.modules.PostingModule_ProvidePostingConfigFactory;
import olx.modules.posting.dependency.modules.PostingModule_ProvidePostingFileProviderFactory;
import olx.modules.posting.dependency.modules.PostingModule_ProvidePostingServiceFactory;
import olx.modules.posting.dependency.modules.PostingViewModule;
import olx.modules.posting.dependency.modules.PostingViewModule_ProvideImageAdapterFactory;
import olx.modules.posting.dependency.modules.PostingViewModule_ProvideViewHolderFactory;
import olx.modules.posting.dependency.modules.RecommendationModule;
import olx.modules.posting.dependency.modules.RecommendationModule_ProvideRecomendationDataStoreFactory;
import olx.modules.posting.dependency.modules.RecommendationModule_ProvideRecommendationDataMapperFactory;
import olx.modules.posting.dependency.modules.RecommendationModule_ProvideRecommendationLoaderFactory;
import olx.modules.posting.dependency.modules.RecommendationModule_ProvideRecommendationPresenterFactory;
import olx.modules.posting.dependency.modules.RecommendationModule_ProvideRecommendationRepositoryFactory;
import olx.modules.posting.domain.interactor.AdDetailsLoader;
import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.domain.interactor.RecommendationLoader;
import olx.modules.posting.domain.repository.AdDetailsRepository;
import olx.modules.posting.domain.repository.ImageDeleteRepository;
import olx.modules.posting.domain.repository.ImageUploadRepository;
import olx.modules.posting.domain.repository.PostAdRepository;
import olx.modules.posting.domain.repository.RecommendationRepository;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenter;
import olx.modules.posting.presentation.presenter.image.FileLoader;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenter;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenter;
import olx.modules.posting.presentation.presenter.postad.PostAdPresenter;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenter;
import olx.modules.posting.presentation.view.ImageEditorFragment;
import olx.modules.posting.presentation.view.ImageEditorFragment_MembersInjector;
import olx.modules.posting.presentation.view.PostingActivity;
import olx.modules.posting.presentation.view.PostingActivity_MembersInjector;
import olx.modules.posting.presentation.view.PostingCategoryFragment;
import olx.modules.posting.presentation.view.PostingCategoryFragment_MembersInjector;
import olx.modules.posting.presentation.view.PostingCategoryParamsLayout;
import olx.modules.posting.presentation.view.PostingCategoryParamsLayout_MembersInjector;
import olx.modules.posting.presentation.view.PostingFragment;
import olx.modules.posting.presentation.view.PostingFragment_MembersInjector;
import olx.modules.posting.presentation.view.PostingImageContainerFragment;
import olx.modules.posting.presentation.view.PostingImageContainerFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Root component. Its Provider fields are the only bindings the nested components reach through
 * DaggerPostingComponent.this, and each is written exactly once, inside initialize, during
 * construction.
 */
public final class DaggerPostingComponent implements PostingComponent {
  /**
   * DoubleCheck makes this one EventBus per root instance. The PostingActivity, PostingFragment
   * and ImageEditorFragment injectors all receive this same provider, so they get the same bus.
   */
  private Provider<EventBus> eventBusProvider;
  /**
   * Injects PostingActivity with the app's ActivityCallback and the event bus; it is built once
   * and reused by every inject call.
   */
  private MembersInjector<PostingActivity> postingActivityMembersInjector;
  private Provider<PostingConfig> postingConfigProvider;
  /**
   * Not cached: every get() asks the app component for its context again, and a null context fails
   * with NullPointerException rather than being injected.
   */
  private Provider<Context> contextProvider;
  /**
   * Handed, together with postingServiceProvider and oAuthManagerProvider, to five data stores: ad
   * details, post ad, recommendation, image upload and image delete.
   */
  private Provider<String> apiUrlProvider;
  private Provider<OpenApi2PostingService> postingServiceProvider;
  private Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Bad-request mapper from the OpenApi2 provision, given to the posting-side data stores. The
   * category cloud store gets categoryApiToDataMapperProvider instead, which comes from the other
   * OpenApiModule bad-request provision.
   */
  private Provider<ApiToDataMapper> apiToDataMapperProvider;
  /**
   * Its only consumer is the PostingImageContainerFragment injector, which receives whatever
   * string the posting module's file-provider provision yields.
   */
  private Provider<String> imageContainerStringProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  /**
   * Language preference. It has no DoubleCheck wrapper, so nothing caches its result here. It
   * feeds both category data sources, the category data mapper and the category fragment injector.
   */
  private Provider<Preference<String>> stringPreferenceProvider;
  /**
   * The first of three category-version inputs. This cache-expiry value, the current-version
   * preference and the new version number all go to the category cache, and the last two also go
   * to the categories presenter.
   */
  private Provider<Integer> categoryCacheIntegerProvider;
  private Provider<Preference<Integer>> integerPreferenceProvider;
  private Provider<Integer> categoryIntegerProvider;
  /**
   * The category API string and the category service below go only to the categories cloud data
   * store, in both nested components that build one.
   */
  private Provider<String> categoryApiUrlProvider;
  private Provider<OpenApiCategoryService> categoryServiceProvider;
  private Provider<ApiToDataMapper> categoryApiToDataMapperProvider;
  /**
   * This object mapper and offlineIntegerProvider are consumed only by the offline categories data
   * store.
   */
  private Provider<ObjectMapper> objectMapperProvider;
  private Provider<Integer> offlineIntegerProvider;
  /**
   * Used only by the post ad presenter, alongside postingConfigProvider and
   * phoneNumberUtilProvider.
   */
  private Provider<GeolocationConfig> geolocationConfigProvider;
  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked every
   * required module; the assert runs only when assertions are enabled.
   */
  private DaggerPostingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the root providers above from the builder's modules, as the app layer's posting
   * component does; the providers that only feed them are kept as locals. Order matters: each
   * create() receives the provider as it stands, so a provider is assigned above its first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.eventBusModule, which build() has replaced with a default if the caller left
    // it unset, so this never receives a null module.
    this.eventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // The ActivityCallback factory is not cached, so each injection of an activity asks the app
    // component for the callback again.
    this.postingActivityMembersInjector =
        PostingActivity_MembersInjector.create(new ActivityCallbackFactory(builder.appComponent), eventBusProvider);
    // Captures the app component reference once into a final field, so each get() queries that
    // same component.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These three providers are locals, not fields: they only feed the access-token, language and
    // category-version providers below. None is DoubleCheck-wrapped, so nothing in this component
    // caches their results.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    Provider<Preference<String>> accessToken =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // Posting config is cached per root. The posting fragment, image editor, image adapter,
    // posting request mapper and the ad details, post ad and recommendation presenters all read
    // this single provider.
    this.postingConfigProvider = DoubleCheck.provider(PostingModule_ProvidePostingConfigFactory.create(builder.postingModule));
    // The string from the posting module's api-version provision, cached once per root.
    this.apiUrlProvider = DoubleCheck.provider(PostingModule_ProvidePostingApiVersionFactory.create(builder.postingModule));
    // One client and adapter per component, shared by the posting, category and OAuth services.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
    // The cookie jar is wrapped in its own DoubleCheck and used only here, so this root holds at
    // most one; the client built over it is cached as well.
    Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider)),
        oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    this.postingServiceProvider =
        DoubleCheck.provider(PostingModule_ProvidePostingServiceFactory.create(builder.postingModule, restAdapter));
    // The OAuth service and API-version providers exist only inside this call, and the Gson
    // provider is unscoped. The resulting manager is the single instance that every nested data
    // store receives.
    this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
        DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
    // Cached OpenApi2 bad-request mapper, one instance shared by all posting-side data stores in
    // every nested component.
    this.apiToDataMapperProvider =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    this.imageContainerStringProvider =
        DoubleCheck.provider(PostingModule_ProvidePostingFileProviderFactory.create(builder.postingModule));
    // Database helper and database are both cached, so every category data source in any nested
    // component shares one SQLiteDatabase from this root.
    Provider<SQLiteOpenHelper> databaseHelper =
        DoubleCheck.provider(CategoryModule_ProvideDatabaseHelperFactory.create(builder.categoryModule));
    this.databaseProvider = DoubleCheck.provider(CategoryModule_ProvideDatabaseFactory.create(builder.categoryModule, databaseHelper));
    // Nested components read this field only when they are constructed, after initialize has
    // finished, so its position within this method does not matter to them.
    this.stringPreferenceProvider = DataModule_ProvideLanguageFactory.create(builder.dataModule, olxSharedPreferences);
    this.categoryCacheIntegerProvider =
        DoubleCheck.provider(CategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.categoryModule));
    // Current category version kept in preferences, built over the same olxSharedPreferences local
    // as the access token and the language.
    this.integerPreferenceProvider = DoubleCheck.provider(
        CategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.categoryModule, olxSharedPreferences));
    this.categoryIntegerProvider =
        DoubleCheck.provider(CategoryModule_ProvideNewCategoryVersionFactory.create(builder.categoryModule));
    this.categoryApiUrlProvider =
        DoubleCheck.provider(CategoryModule_ProvideCategoryApiVersionFactory.create(builder.categoryModule));
    this.categoryServiceProvider =
        DoubleCheck.provider(CategoryModule_ProvideCategoryServiceFactory.create(builder.categoryModule, restAdapter));
    this.categoryApiToDataMapperProvider =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    // Object mapper and offline resource value are cached per root, so both offline category
    // stores see the same instances.
    this.objectMapperProvider = DoubleCheck.provider(CategoryModule_ProvideObjectMapperFactory.create(builder.categoryModule));
    this.offlineIntegerProvider =
        DoubleCheck.provider(CategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.categoryModule));
    this.geolocationConfigProvider =
        DoubleCheck.provider(GeolocationModule_ProvideGeolocationConfigFactory.create(builder.geolocationModule));
    // Phone number util is cached per root, like the geolocation config above.
    this.phoneNumberUtilProvider = DoubleCheck.provider(PostingModule_ProvidePhoneNumberUtilFactory.create(builder.postingModule));
  }

  /**
   * Reuses the injector built in initialize, so repeated inject calls hand the activity the same
   * scoped event bus each time.
   */
  @Override
  public void inject(PostingActivity activity) {
    postingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call builds a new nested component, so its DoubleCheck providers (the save-image loader
   * and presenter) are fresh per call while root providers stay shared.
   */
  @Override
  public PostingImageEditorFragmentComponent plusImageEditorFragment(ActivityModule activityModule,
      ImageEditorModule imageEditorModule) {
    return new PostingImageEditorFragmentComponentImpl(activityModule, imageEditorModule);
  }

  /**
   * Each call creates a new nested component. Nothing in it caches, so each injection resolves the
   * upload and delete chains from the module provisions again.
   */
  @Override
  public PostingImageContainerFragmentComponent plusImageContainerFragment(
      ActivityModule activityModule, PostingViewModule postingViewModule,
      ImageUploadModule imageUploadModule, ImageDeleteModule imageDeleteModule) {
    return new PostingImageContainerFragmentComponentImpl(activityModule, postingViewModule,
        imageUploadModule, imageDeleteModule);
  }

  /**
   * Returns a new nested component per call. Its category, ad details and post ad chains are
   * cached only within that instance, so two posting fragments injected through separate calls do
   * not share those presenters.
   */
  @Override
  public PostingFragmentComponent plusPostingFragment(ActivityModule activityModule,
      CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule,
      GetCategoriesModule getCategoriesModule, CategoryParamViewModule categoryParamViewModule,
      GetAdDetailsModule getAdDetailsModule, PostAdModule postAdModule,
      RecommendationModule recommendationModule) {
    return new PostingFragmentComponentImpl(activityModule, categoryCacheModule, getCategoryModule,
        getCategoriesModule, categoryParamViewModule, getAdDetailsModule, postAdModule,
        recommendationModule);
  }

  /**
   * As in plusPostingFragment, the category chain built here is private to the returned instance,
   * even though both read the same root database and preferences.
   */
  @Override
  public PostingCategoryFragmentComponent plusCategoryFragment(ActivityModule activityModule,
      CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule,
      GetCategoriesModule getCategoriesModule, CategoryViewModule categoryViewModule) {
    return new PostingCategoryFragmentComponentImpl(activityModule, categoryCacheModule,
        getCategoryModule, getCategoriesModule, categoryViewModule);
  }

  /**
   * Each call yields a new component whose providers are all unscoped; both modules are
   * null-checked before any provider is wired.
   */
  @Override
  public PostingCategoryParamViewComponent plusCategoryParamView(ActivityModule activityModule,
      CategoryParamViewModule categoryParamViewModule) {
    return new PostingCategoryParamViewComponentImpl(activityModule, categoryParamViewModule);
  }

  /**
   * Nested component for PostingCategoryFragment. As an inner class it reads the root's providers
   * directly, so it is only created through plusCategoryFragment on an already built root.
   */
  private final class PostingCategoryFragmentComponentImpl
      implements PostingCategoryFragmentComponent {
    private Provider<Activity> activity;
    private Provider<DataSource> categoryCacheModuleProvideParameterDataSourceProvider;
    private Provider<DataSource> categoryCacheModuleProvideCategoryDataSourceProvider;
    private Provider<CacheableResponse> categoryCacheModuleProvideCategoryCacheProvider;
    private Provider<ApiToDataMapper> getCategoryModuleProvideCategoryDataMapperProvider;
    private Provider<ApiToDataMapper> getCategoriesModuleProvideCategoriesDataMapperProvider;
    private Provider<DataStore> getCategoriesModuleProvideCategoriesCloudDataStoreProvider;
    private Provider<DataStore> getCategoriesModuleProvideCategoriesOfflineDataStoreProvider;
    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;
    private Provider<CategoriesRepository> getCategoriesModuleProvideCategoriesRepositoryProvider;
    private Provider<CategoriesLoader> getCategoriesModuleProvideCategoriesLoaderProvider;
    private Provider<CategoriesPresenter> getCategoriesModuleProvideCategoriesPresenterImplProvider;
    private Provider<BaseViewHolderFactory> viewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;
    private Provider<BaseRecyclerViewAdapter> getCategoryListAdapterProvider;
    private Provider<CategoryRequestModel> categoryRequestModelProvider;
    private MembersInjector<PostingCategoryFragment> postingCategoryFragmentMembersInjector;
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final GetCategoryModule getCategoryModule;
    private final GetCategoriesModule getCategoriesModule;
    private final CategoryViewModule categoryViewModule;

    /**
     * Each module passes through Preconditions.checkNotNull, so a null argument throws
     * NullPointerException before initialize runs and no half-wired component is returned.
     */
    private PostingCategoryFragmentComponentImpl(final ActivityModule activityModule,
        final CategoryCacheModule categoryCacheModule, final GetCategoryModule getCategoryModule,
        final GetCategoriesModule getCategoriesModule, final CategoryViewModule categoryViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize();
    }

    /**
     * Builds the category chain from the bottom up: data sources, cache, mappers, cloud and
     * offline stores, store factory, repository, loader and presenter, and then the list adapter
     * and the fragment injector. Each create() takes fields assigned above it, so moving a step
     * earlier would hand a still-null field to create().
     */
    private void initialize() {
      // Unscoped, so each get() asks the activity module again.
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.categoryCacheModuleProvideParameterDataSourceProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(
              categoryCacheModule, DaggerPostingComponent.this.databaseProvider,
              DaggerPostingComponent.this.stringPreferenceProvider));
      // The category data source wraps the parameter data source assigned just above, and both use
      // the root's database and language preference.
      this.categoryCacheModuleProvideCategoryDataSourceProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(
              categoryCacheModule, DaggerPostingComponent.this.databaseProvider,
              this.categoryCacheModuleProvideParameterDataSourceProvider,
              DaggerPostingComponent.this.stringPreferenceProvider));
      // The cache combines the category data source with the expiry seconds and both version
      // values. Because of its DoubleCheck, the cloud store, offline store and store factory below
      // all get the same cache from this component.
      this.categoryCacheModuleProvideCategoryCacheProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(
              categoryCacheModule, this.categoryCacheModuleProvideCategoryDataSourceProvider,
              DaggerPostingComponent.this.categoryCacheIntegerProvider,
              DaggerPostingComponent.this.integerPreferenceProvider,
              DaggerPostingComponent.this.categoryIntegerProvider));
      // The single-category mapper, fed the language preference, is wrapped by the categories
      // mapper, and both the cloud and offline stores receive that categories mapper.
      this.getCategoryModuleProvideCategoryDataMapperProvider =
          DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(
              getCategoryModule, DaggerPostingComponent.this.stringPreferenceProvider));
      this.getCategoriesModuleProvideCategoriesDataMapperProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(
              getCategoriesModule, this.getCategoryModuleProvideCategoryDataMapperProvider));
      // The cloud store receives the activity, the category API string and service, the shared
      // cache, the OAuth manager, the categories mapper and the category bad-request mapper.
      this.getCategoriesModuleProvideCategoriesCloudDataStoreProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
              getCategoriesModule, this.activity, DaggerPostingComponent.this.categoryApiUrlProvider,
              DaggerPostingComponent.this.categoryServiceProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getCategoriesModuleProvideCategoriesDataMapperProvider,
              DaggerPostingComponent.this.categoryApiToDataMapperProvider));
      // The offline store uses the root's object mapper and offline resource value, with the same
      // cache and categories mapper as the cloud store.
      this.getCategoriesModuleProvideCategoriesOfflineDataStoreProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
              getCategoriesModule, this.activity, DaggerPostingComponent.this.objectMapperProvider,
              this.getCategoriesModuleProvideCategoriesDataMapperProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              DaggerPostingComponent.this.offlineIntegerProvider));
      // Unscoped, with a no-op members injector, so no fields are injected after construction. It
      // receives the context, the shared cache and both stores.
      this.categoriesDataStoreFactoryProvider =
          CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              this.getCategoriesModuleProvideCategoriesCloudDataStoreProvider,
              this.getCategoriesModuleProvideCategoriesOfflineDataStoreProvider);
      // Repository and loader are cached per component, so the presenter built over them keeps one
      // loader for the life of this component.
      this.getCategoriesModuleProvideCategoriesRepositoryProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(
              getCategoriesModule, this.categoriesDataStoreFactoryProvider));
      this.getCategoriesModuleProvideCategoriesLoaderProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(
              getCategoriesModule, this.activity,
              this.getCategoriesModuleProvideCategoriesRepositoryProvider));
      // The presenter receives the loader together with the current and new category version
      // values, the same ones the cache was given.
      this.getCategoriesModuleProvideCategoriesPresenterImplProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(
              getCategoriesModule, this.getCategoriesModuleProvideCategoriesLoaderProvider,
              DaggerPostingComponent.this.integerPreferenceProvider,
              DaggerPostingComponent.this.categoryIntegerProvider));
      // The view-holder factory is mapped under key 0 as the only entry. MapFactory turns the map
      // of providers into a map of instances by calling each entry's get() whenever the map itself
      // is requested.
      this.viewHolderProvider =
          CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
      this.viewHolderProviderMapProvider = MapProviderFactory
          .<Integer, BaseViewHolderFactory>builder(1)
          .put(0, this.viewHolderProvider)
          .build();
      this.viewHolderFactoryMapProvider = MapFactory.create(this.viewHolderProviderMapProvider);
      // The list adapter is unscoped, so each get() goes back to the module provision with a
      // freshly resolved view-holder map.
      this.getCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory
          .create(categoryViewModule, this.viewHolderFactoryMapProvider);
      // Request model obtained from its own constructor factory with a no-op members injector. It
      // is unscoped.
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
      // The argument order must match the fragment injector's create() signature: presenter, list
      // adapter, language preference, request model.
      this.postingCategoryFragmentMembersInjector =
          PostingCategoryFragment_MembersInjector.create(
              this.getCategoriesModuleProvideCategoriesPresenterImplProvider,
              this.getCategoryListAdapterProvider,
              DaggerPostingComponent.this.stringPreferenceProvider,
              this.categoryRequestModelProvider);
    }

    @Override
    public void inject(PostingCategoryFragment fragment) {
      postingCategoryFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Nested component for the category parameter layouts. None of its providers is
   * DoubleCheck-wrapped, so every injection gets its adapters and layouts from the module
   * provisions again.
   */
  private final class PostingCategoryParamViewComponentImpl
      implements PostingCategoryParamViewComponent {
    private Provider<BaseViewHolderFactory> viewHolderProvider;
    private Provider<BaseViewHolderFactory> viewHolderForMultipleSelectProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;
    private Provider<BaseRecyclerViewAdapter> getParamListMultipleSelectAdapterProvider;
    private MembersInjector<MultipleSelectLayout> multipleSelectLayoutMembersInjector;
    private MembersInjector<CheckboxLayout> checkboxLayoutMembersInjector;
    private Provider<BaseRecyclerViewAdapter> getParamListAdapterProvider;
    private MembersInjector<ListLayout> listLayoutMembersInjector;
    private Provider<Activity> activity;
    private Provider<BaseLayout> getCheckboxLayoutProvider;
    private Provider<BaseLayout> getListLayoutProvider;
    private Provider<BaseLayout> getInputLayoutProvider;
    private MembersInjector<PostingCategoryParamsLayout> postingCategoryParamsLayoutMembersInjector;
    private final ActivityModule activityModule;
    private final CategoryParamViewModule categoryParamViewModule;

    private PostingCategoryParamViewComponentImpl(final ActivityModule activityModule,
        final CategoryParamViewModule categoryParamViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
      initialize();
    }

    private void initialize() {
      // Key 0 maps to the plain view-holder factory and key 1 to the multiple-select one; for
      // example, an adapter looking up key 1 gets the multiple-select factory. Both adapters below
      // share this one map provider.
      this.viewHolderProvider =
          CategoryParamViewModule_ProvideViewHolderFactory.create(categoryParamViewModule);
      this.viewHolderForMultipleSelectProvider =
          CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory.create(
              categoryParamViewModule);
      this.viewHolderProviderMapProvider = MapProviderFactory
          .<Integer, BaseViewHolderFactory>builder(2)
          .put(0, this.viewHolderProvider)
          .put(1, this.viewHolderForMultipleSelectProvider)
          .build();
      this.viewHolderFactoryMapProvider = MapFactory.create(this.viewHolderProviderMapProvider);
      this.getParamListMultipleSelectAdapterProvider =
          CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory.create(
              categoryParamViewModule, this.viewHolderFactoryMapProvider);
      // The multiple-select and checkbox layout injectors both receive the multiple-select adapter
      // provider, not the plain list adapter provider.
      this.multipleSelectLayoutMembersInjector = MultipleSelectLayout_MembersInjector
          .create(this.getParamListMultipleSelectAdapterProvider);
      this.checkboxLayoutMembersInjector = CheckboxLayout_MembersInjector
          .create(this.getParamListMultipleSelectAdapterProvider);
      // The plain list adapter uses the same two-entry map, so it can resolve key 1 as well as key
      // 0.
      this.getParamListAdapterProvider = CategoryParamViewModule_ProvideParamListAdapterFactory
          .create(categoryParamViewModule, this.viewHolderFactoryMapProvider);
      this.listLayoutMembersInjector =
          ListLayout_MembersInjector.create(this.getParamListAdapterProvider);
      // Activity is assigned here, after the adapter wiring, because only the three layout
      // providers below need it.
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.getCheckboxLayoutProvider = CategoryParamViewModule_ProvideCheckboxLayoutFactory
          .create(categoryParamViewModule, this.activity);
      this.getListLayoutProvider = CategoryParamViewModule_ProvideListLayoutFactory
          .create(categoryParamViewModule, this.activity);
      this.getInputLayoutProvider = CategoryParamViewModule_ProvideInputLayoutFactory
          .create(categoryParamViewModule, this.activity);
      // The params layout receives providers rather than layouts for checkbox, list and input.
      // None is cached, so each get() goes back to the module provision with this component's
      // activity.
      this.postingCategoryParamsLayoutMembersInjector =
          PostingCategoryParamsLayout_MembersInjector
              .create(this.getCheckboxLayoutProvider, this.getListLayoutProvider,
                  this.getInputLayoutProvider);
    }

    /**
     * Uses the injector wired with the multiple-select adapter provider.
     */
    @Override
    public void injectMultipleSelectLayout(MultipleSelectLayout multipleSelectLayout) {
      multipleSelectLayoutMembersInjector.injectMembers(multipleSelectLayout);
    }

    @Override
    public void injectListLayout(ListLayout listLayout) {
      // Uses the injector wired with the plain list adapter provider.
      listLayoutMembersInjector.injectMembers(listLayout);
    }

    @Override
    public void inject(PostingCategoryParamsLayout postingCategoryParamsLayout) {
      postingCategoryParamsLayoutMembersInjector.injectMembers(postingCategoryParamsLayout);
    }
  }

  /**
   * Nested component for PostingFragment. It repeats the category chain of the category fragment
   * component, adds the ad details, post ad and recommendation chains, and feeds all four
   * presenters into one fragment injector.
   */
  private final class PostingFragmentComponentImpl implements PostingFragmentComponent {
    private Provider<ApiToDataMapper> getGetAdDetailsModuleOpenApiParamDataMapperProvider;
    private Provider<ApiToDataMapper> getGetAdDetailsModuleOpenApiPromotionDataMapperProvider;
    private Provider<ApiToDataMapper> getGetAdDetailsModuleOpenApiPhotoDataMapperProvider;
    private Provider<ApiToDataMapper> getGetAdDetailsModuleOpenApiAdDetailDataMapperProvider;
    private Provider<DataStore> getGetAdDetailsModuleAdDetailDataStoreProvider;
    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;
    private Provider<AdDetailsRepository> getGetAdDetailsModuleProvideAdDetailRepositoryProvider;
    private Provider<AdDetailsLoader> getGetAdDetailsModuleProvideAdDetailsLoaderProvider;
    private Provider<DataToRequestMapper> getGetAdDetailsModuleProvidePostingRequestMapperProvider;
    private Provider<AdDetailsPresenter> getGetAdDetailsModuleProvideAdListPresenterProvider;
    private Provider<RequestToApiMapper> getPostAdModuleOpenApiPostAdRequestToApiMapperProvider;
    private Provider<ApiToDataMapper> getPostAdModuleOpenApiPostAdDataMapperProvider;
    private Provider<DataStore> getPostAdModuleImageUploadDataStoreProvider;
    private Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider;
    private Provider<PostAdRepository> getPostAdModuleProvidePostAdRepositoryProvider;
    private Provider<PostAdLoader> getPostAdModuleProvidePostAdLoaderProvider;
    private Provider<PostAdPresenter> getPostAdModuleProvidePostAdPresenterProvider;
    private Provider<ApiToDataMapper> getRecommendationModuleProvideRecommendationDataMapperProvider;
    private Provider<DataStore> getRecommendationModuleProvideRecomendationDataStoreProvider;
    private Provider<RecommendationDataStoreFactory> getRecommendationModuleRecommendationDataStoreFactoryProvider;
    private Provider<RecommendationRepository> getRecommendationModuleProvideRecommendationRepositoryProvider;
    private Provider<RecommendationLoader> getRecommendationModuleProvideRecommendationLoaderProvider;
    private Provider<RecommendationPresenter> getRecommendationModuleProvideRecommendationPresenterProvider;
    private MembersInjector<PostingFragment> postingFragmentMembersInjector;
    private Provider<PostingRequestModel> postingRequestModelProvider;
    private Provider<CategoryRequestModel> categoryRequestModelProvider;
    private Provider<RecommendationRequestModel> recommendationRequestModelProvider;
    private Provider<Activity> activity;
    private Provider<BaseLayout> getPriceLayoutProvider;
    private Provider<BaseLayout> getSalaryRangeLayoutProvider;
    private Provider<DataSource> categoryCacheModuleProvideParameterDataSourceProvider;
    private Provider<DataSource> categoryCacheModuleProvideCategoryDataSourceProvider;
    private Provider<CacheableResponse> categoryCacheModuleProvideCategoryCacheProvider;
    private Provider<ApiToDataMapper> getCategoryModuleProvideCategoryDataMapperProvider;
    private Provider<ApiToDataMapper> getCategoriesModuleProvideCategoriesDataMapperProvider;
    private Provider<DataStore> getCategoriesModuleProvideCategoriesCloudDataStoreProvider;
    private Provider<DataStore> getCategoriesModuleProvideCategoriesOfflineDataStoreProvider;
    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;
    private Provider<CategoriesRepository> getCategoriesModuleProvideCategoriesRepositoryProvider;
    private Provider<CategoriesLoader> getCategoriesModuleProvideCategoriesLoaderProvider;
    private Provider<CategoriesPresenter> getCategoriesModuleProvideCategoriesPresenterImplProvider;
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final GetCategoryModule getCategoryModule;
    private final GetCategoriesModule getCategoriesModule;
    private final CategoryParamViewModule categoryParamViewModule;
    private final GetAdDetailsModule getAdDetailsModule;
    private final PostAdModule postAdModule;
    private final RecommendationModule recommendationModule;

    /**
     * All eight modules are null-checked in declaration order before any wiring, and the first
     * null one throws NullPointerException.
     */
    private PostingFragmentComponentImpl(final ActivityModule activityModule,
        final CategoryCacheModule categoryCacheModule, final GetCategoryModule getCategoryModule,
        final GetCategoriesModule getCategoriesModule,
        final CategoryParamViewModule categoryParamViewModule,
        final GetAdDetailsModule getAdDetailsModule, final PostAdModule postAdModule,
        final RecommendationModule recommendationModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
      this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
      this.getAdDetailsModule = Preconditions.checkNotNull(getAdDetailsModule);
      this.postAdModule = Preconditions.checkNotNull(postAdModule);
      this.recommendationModule = Preconditions.checkNotNull(recommendationModule);
      initialize();
    }

    /**
     * Request models and layouts come first because they depend on nothing beyond the activity.
     * Then comes the category chain, then ad details before post ad, because the post ad data
     * mapper reuses the ad details sub-mappers.
     */
    private void initialize() {
      this.postingRequestModelProvider = PostingRequestModel_Factory.create(MembersInjectors.noOp());
      this.categoryRequestModelProvider =
          CategoryRequestModel_Factory.create(MembersInjectors.noOp());
      this.recommendationRequestModelProvider =
          RecommendationRequestModel_Factory.create(MembersInjectors.noOp());
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      // Price and salary-range layouts are unscoped and built from the param view module with this
      // component's activity provider.
      this.getPriceLayoutProvider = CategoryParamViewModule_ProvidePriceLayoutFactory
          .create(categoryParamViewModule, this.activity);
      this.getSalaryRangeLayoutProvider = CategoryParamViewModule_ProvideSalaryRangeLayoutFactory
          .create(categoryParamViewModule, this.activity);
      // This category chain matches the one in PostingCategoryFragmentComponentImpl, but its
      // cached objects belong to this instance. Editing one copy without the other makes the two
      // fragments wire categories differently.
      this.categoryCacheModuleProvideParameterDataSourceProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(
              categoryCacheModule, DaggerPostingComponent.this.databaseProvider,
              DaggerPostingComponent.this.stringPreferenceProvider));
      this.categoryCacheModuleProvideCategoryDataSourceProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(
              categoryCacheModule, DaggerPostingComponent.this.databaseProvider,
              this.categoryCacheModuleProvideParameterDataSourceProvider,
              DaggerPostingComponent.this.stringPreferenceProvider));
      this.categoryCacheModuleProvideCategoryCacheProvider =
          DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(
              categoryCacheModule, this.categoryCacheModuleProvideCategoryDataSourceProvider,
              DaggerPostingComponent.this.categoryCacheIntegerProvider,
              DaggerPostingComponent.this.integerPreferenceProvider,
              DaggerPostingComponent.this.categoryIntegerProvider));
      this.getCategoryModuleProvideCategoryDataMapperProvider =
          DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(
              getCategoryModule, DaggerPostingComponent.this.stringPreferenceProvider));
      this.getCategoriesModuleProvideCategoriesDataMapperProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(
              getCategoriesModule, this.getCategoryModuleProvideCategoryDataMapperProvider));
      this.getCategoriesModuleProvideCategoriesCloudDataStoreProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
              getCategoriesModule, this.activity, DaggerPostingComponent.this.categoryApiUrlProvider,
              DaggerPostingComponent.this.categoryServiceProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getCategoriesModuleProvideCategoriesDataMapperProvider,
              DaggerPostingComponent.this.categoryApiToDataMapperProvider));
      this.getCategoriesModuleProvideCategoriesOfflineDataStoreProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
              getCategoriesModule, this.activity, DaggerPostingComponent.this.objectMapperProvider,
              this.getCategoriesModuleProvideCategoriesDataMapperProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              DaggerPostingComponent.this.offlineIntegerProvider));
      this.categoriesDataStoreFactoryProvider =
          CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.categoryCacheModuleProvideCategoryCacheProvider,
              this.getCategoriesModuleProvideCategoriesCloudDataStoreProvider,
              this.getCategoriesModuleProvideCategoriesOfflineDataStoreProvider);
      this.getCategoriesModuleProvideCategoriesRepositoryProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(
              getCategoriesModule, this.categoriesDataStoreFactoryProvider));
      this.getCategoriesModuleProvideCategoriesLoaderProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(
              getCategoriesModule, this.activity,
              this.getCategoriesModuleProvideCategoriesRepositoryProvider));
      this.getCategoriesModuleProvideCategoriesPresenterImplProvider =
          DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(
              getCategoriesModule, this.getCategoriesModuleProvideCategoriesLoaderProvider,
              DaggerPostingComponent.this.integerPreferenceProvider,
              DaggerPostingComponent.this.categoryIntegerProvider));
      // Three leaf mappers for params, promotions and photos, each cached per component. The ad
      // detail mapper and the post ad data mapper both receive these same three providers.
      this.getGetAdDetailsModuleOpenApiParamDataMapperProvider = DoubleCheck.provider(
          GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory.create(getAdDetailsModule));
      this.getGetAdDetailsModuleOpenApiPromotionDataMapperProvider = DoubleCheck.provider(
          GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory.create(getAdDetailsModule));
      this.getGetAdDetailsModuleOpenApiPhotoDataMapperProvider = DoubleCheck.provider(
          GetAdDetailsModule_ProvideOpenApiPhotoDataMapperFactory.create(getAdDetailsModule));
      this.getGetAdDetailsModuleOpenApiAdDetailDataMapperProvider =
          DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory.create(
              getAdDetailsModule,
              this.getGetAdDetailsModuleOpenApiParamDataMapperProvider,
              this.getGetAdDetailsModuleOpenApiPromotionDataMapperProvider,
              this.getGetAdDetailsModuleOpenApiPhotoDataMapperProvider));
      // The ad details store receives the activity, the posting API string and service, the OAuth
      // manager, the ad detail mapper and the OpenApi2 bad-request mapper.
      this.getGetAdDetailsModuleAdDetailDataStoreProvider =
          DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailDataStoreFactory.create(
              getAdDetailsModule, this.activity, DaggerPostingComponent.this.apiUrlProvider,
              DaggerPostingComponent.this.postingServiceProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getGetAdDetailsModuleOpenApiAdDetailDataMapperProvider,
              DaggerPostingComponent.this.apiToDataMapperProvider));
      // Unscoped store factory with a no-op members injector, built over the context and the
      // cached ad details store.
      this.adDetailsDataStoreFactoryProvider =
          AdDetailsDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.getGetAdDetailsModuleAdDetailDataStoreProvider);
      // Repository and loader are cached, so the ad details presenter keeps one loader per
      // component.
      this.getGetAdDetailsModuleProvideAdDetailRepositoryProvider =
          DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailRepositoryFactory.create(
              getAdDetailsModule, this.adDetailsDataStoreFactoryProvider));
      this.getGetAdDetailsModuleProvideAdDetailsLoaderProvider =
          DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailsLoaderFactory.create(
              getAdDetailsModule, this.activity,
              this.getGetAdDetailsModuleProvideAdDetailRepositoryProvider));
      // The posting request mapper depends only on the posting config. The ad details presenter
      // receives it together with the loader and that same config.
      this.getGetAdDetailsModuleProvidePostingRequestMapperProvider = DoubleCheck.provider(
          GetAdDetailsModule_ProvidePostingRequestMapperFactory.create(getAdDetailsModule,
              DaggerPostingComponent.this.postingConfigProvider));
      this.getGetAdDetailsModuleProvideAdListPresenterProvider =
          DoubleCheck.provider(GetAdDetailsModule_ProvideAdListPresenterFactory.create(
              getAdDetailsModule,
              this.getGetAdDetailsModuleProvideAdDetailsLoaderProvider,
              this.getGetAdDetailsModuleProvidePostingRequestMapperProvider,
              DaggerPostingComponent.this.postingConfigProvider));
      // Request-to-API mapper for outgoing ads; it takes no input besides the module.
      this.getPostAdModuleOpenApiPostAdRequestToApiMapperProvider = DoubleCheck.provider(
          PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory.create(postAdModule));
      this.getPostAdModuleOpenApiPostAdDataMapperProvider =
          DoubleCheck.provider(PostAdModule_ProvideOpenApiPostAdDataMapperFactory.create(postAdModule,
              this.getGetAdDetailsModuleOpenApiParamDataMapperProvider,
              this.getGetAdDetailsModuleOpenApiPromotionDataMapperProvider,
              this.getGetAdDetailsModuleOpenApiPhotoDataMapperProvider));
      // This store comes from PostAdModule, receives both post ad mappers along with the shared
      // posting service and OAuth manager, and is the store the post ad factory below wraps.
      this.getPostAdModuleImageUploadDataStoreProvider =
          DoubleCheck.provider(PostAdModule_ProvideImageUploadDataStoreFactory.create(
              postAdModule, this.activity, DaggerPostingComponent.this.apiUrlProvider,
              DaggerPostingComponent.this.postingServiceProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getPostAdModuleOpenApiPostAdRequestToApiMapperProvider,
              this.getPostAdModuleOpenApiPostAdDataMapperProvider,
              DaggerPostingComponent.this.apiToDataMapperProvider));
      // Unscoped store factory with a no-op members injector; the repository over it is cached.
      this.postAdDataStoreFactoryProvider =
          PostAdDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.getPostAdModuleImageUploadDataStoreProvider);
      this.getPostAdModuleProvidePostAdRepositoryProvider = DoubleCheck
          .provider(PostAdModule_ProvidePostAdRepositoryFactory.create(postAdModule,
              this.postAdDataStoreFactoryProvider));
      this.getPostAdModuleProvidePostAdLoaderProvider =
          DoubleCheck.provider(PostAdModule_ProvidePostAdLoaderFactory.create(postAdModule,
              this.activity, this.getPostAdModuleProvidePostAdRepositoryProvider));
      // The post ad presenter is the only consumer of the root's geolocation config and phone
      // number util.
      this.getPostAdModuleProvidePostAdPresenterProvider =
          DoubleCheck.provider(PostAdModule_ProvidePostAdPresenterFactory.create(postAdModule,
              this.getPostAdModuleProvidePostAdLoaderProvider,
              DaggerPostingComponent.this.geolocationConfigProvider,
              DaggerPostingComponent.this.postingConfigProvider,
              DaggerPostingComponent.this.phoneNumberUtilProvider));
      // Nothing in the recommendation chain is DoubleCheck-wrapped, unlike the ad details and post
      // ad chains. Each request for the presenter is therefore resolved again through its loader,
      // repository, store factory and store providers.
      this.getRecommendationModuleProvideRecommendationDataMapperProvider =
          RecommendationModule_ProvideRecommendationDataMapperFactory.create(recommendationModule);
      this.getRecommendationModuleProvideRecomendationDataStoreProvider =
          RecommendationModule_ProvideRecomendationDataStoreFactory.create(recommendationModule,
              this.activity, DaggerPostingComponent.this.apiUrlProvider,
              DaggerPostingComponent.this.postingServiceProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getRecommendationModuleProvideRecommendationDataMapperProvider,
              DaggerPostingComponent.this.apiToDataMapperProvider);
      this.getRecommendationModuleRecommendationDataStoreFactoryProvider =
          RecommendationDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.getRecommendationModuleProvideRecomendationDataStoreProvider);
      // Repository, loader and presenter follow the same order as the other chains, each taking
      // the provider assigned just before it.
      this.getRecommendationModuleProvideRecommendationRepositoryProvider = RecommendationModule_ProvideRecommendationRepositoryFactory.create(
          recommendationModule, this.getRecommendationModuleRecommendationDataStoreFactoryProvider);
      this.getRecommendationModuleProvideRecommendationLoaderProvider =
          RecommendationModule_ProvideRecommendationLoaderFactory.create(recommendationModule,
              this.activity, this.getRecommendationModuleProvideRecommendationRepositoryProvider);
      this.getRecommendationModuleProvideRecommendationPresenterProvider =
          RecommendationModule_ProvideRecommendationPresenterFactory.create(recommendationModule,
              this.getRecommendationModuleProvideRecommendationLoaderProvider,
              DaggerPostingComponent.this.postingConfigProvider);
      // The injector takes eleven providers in the order its create() declares. The category, ad
      // details and post ad presenters are cached here, while the recommendation presenter is not.
      this.postingFragmentMembersInjector =
          PostingFragment_MembersInjector.create(
              DaggerPostingComponent.this.postingConfigProvider,
              this.postingRequestModelProvider, this.categoryRequestModelProvider,
              this.recommendationRequestModelProvider, this.getPriceLayoutProvider,
              this.getSalaryRangeLayoutProvider,
              this.getCategoriesModuleProvideCategoriesPresenterImplProvider,
              this.getGetAdDetailsModuleProvideAdListPresenterProvider,
              this.getPostAdModuleProvidePostAdPresenterProvider,
              this.getRecommendationModuleProvideRecommendationPresenterProvider,
              DaggerPostingComponent.this.eventBusProvider);
    }

    /**
     * Reuses the injector from initialize, so a second inject on the same fragment receives the
     * same cached presenters from this component.
     */
    @Override
    public void inject(PostingFragment fragment) {
      postingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Nested component for the image list fragment. Its upload and delete chains parallel each
   * other, and neither uses DoubleCheck.
   */
  private final class PostingImageContainerFragmentComponentImpl
      implements PostingImageContainerFragmentComponent {
    private Provider<ImageRequestModel> imageRequestModelProvider;
    private Provider<BaseViewHolderFactory> viewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;
    private Provider<BaseRecyclerViewAdapter> getImageAdapterProvider;
    private Provider<Activity> activity;
    private Provider<ApiToDataMapper> getImageUploadModuleImageUploadDataMapperProvider;
    private Provider<DataStore> getImageUploadModuleImageUploadDataStoreProvider;
    private Provider<ImageUploadDataStoreFactory> imageUploadDataStoreFactoryProvider;
    private Provider<ImageUploadRepository> getImageUploadModuleProvideImageUploadRepositoryProvider;
    private Provider<ImageUploadLoader> getImageUploadModuleProvideImageUploadLoaderProvider;
    private Provider<ImageUploadPresenter> getImageUploadModuleProvideImageUploadPresenterProvider;
    private Provider<ApiToDataMapper> getImageDeleteModuleImageDeleteDataMapperProvider;
    private Provider<DataStore> getImageDeleteModuleImageDeleteDataStoreProvider;
    private Provider<ImageDeleteDataStoreFactory> imageDeleteDataStoreFactoryProvider;
    private Provider<ImageDeleteRepository> getImageDeleteModuleProvideImageDeleteRepositoryProvider;
    private Provider<ImageDeleteLoader> getImageDeleteModuleProvideImageDeleteLoaderProvider;
    private Provider<ImageDeletePresenter> getImageDeleteModuleProvideImageDeletePresenterProvider;
    private MembersInjector<PostingImageContainerFragment>
        postingImageContainerFragmentMembersInjector;
    private final ActivityModule activityModule;
    private final PostingViewModule postingViewModule;
    private final ImageUploadModule imageUploadModule;
    private final ImageDeleteModule imageDeleteModule;

    private PostingImageContainerFragmentComponentImpl(final ActivityModule activityModule,
        final PostingViewModule postingViewModule, final ImageUploadModule imageUploadModule,
        final ImageDeleteModule imageDeleteModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.postingViewModule = Preconditions.checkNotNull(postingViewModule);
      this.imageUploadModule = Preconditions.checkNotNull(imageUploadModule);
      this.imageDeleteModule = Preconditions.checkNotNull(imageDeleteModule);
      initialize();
    }

    private void initialize() {
      // Unscoped request model with a no-op members injector.
      this.imageRequestModelProvider = ImageRequestModel_Factory.create(MembersInjectors.noOp());
      this.viewHolderProvider = PostingViewModule_ProvideViewHolderFactory.create(postingViewModule);
      // The only view-holder factory sits under key 2, not key 0 as in the category components, so
      // the image adapter resolving key 2 gets this factory.
      this.viewHolderProviderMapProvider = MapProviderFactory
          .<Integer, BaseViewHolderFactory>builder(1)
          .put(2, this.viewHolderProvider)
          .build();
      this.viewHolderFactoryMapProvider = MapFactory.create(this.viewHolderProviderMapProvider);
      // The image adapter also receives the root's posting config along with the resolved
      // view-holder map.
      this.getImageAdapterProvider = PostingViewModule_ProvideImageAdapterFactory.create(
          postingViewModule, this.viewHolderFactoryMapProvider,
          DaggerPostingComponent.this.postingConfigProvider);
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      // Upload chain: mapper, then a store with the shared posting service, OAuth manager and
      // OpenApi2 bad-request mapper, then store factory, repository, loader and presenter, each
      // using the provider assigned just before it.
      this.getImageUploadModuleImageUploadDataMapperProvider =
          ImageUploadModule_ProvideImageUploadDataMapperFactory.create(imageUploadModule);
      this.getImageUploadModuleImageUploadDataStoreProvider =
          ImageUploadModule_ProvideImageUploadDataStoreFactory.create(
              imageUploadModule, this.activity, DaggerPostingComponent.this.apiUrlProvider,
              DaggerPostingComponent.this.postingServiceProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getImageUploadModuleImageUploadDataMapperProvider,
              DaggerPostingComponent.this.apiToDataMapperProvider);
      this.imageUploadDataStoreFactoryProvider =
          ImageUploadDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.getImageUploadModuleImageUploadDataStoreProvider);
      // Repository, loader and presenter are unscoped, so each injection resolves a presenter
      // through the whole upload chain.
      this.getImageUploadModuleProvideImageUploadRepositoryProvider =
          ImageUploadModule_ProvideImageUploadRepositoryFactory.create(imageUploadModule,
              this.imageUploadDataStoreFactoryProvider);
      this.getImageUploadModuleProvideImageUploadLoaderProvider =
          ImageUploadModule_ProvideImageUploadLoaderFactory.create(imageUploadModule,
              this.activity, this.getImageUploadModuleProvideImageUploadRepositoryProvider);
      this.getImageUploadModuleProvideImageUploadPresenterProvider =
          ImageUploadModule_ProvideImageUploadPresenterFactory.create(imageUploadModule,
              this.getImageUploadModuleProvideImageUploadLoaderProvider);
      // The delete chain mirrors the upload chain step for step, with its own mapper and the same
      // shared root providers.
      this.getImageDeleteModuleImageDeleteDataMapperProvider =
          ImageDeleteModule_ProvideImageDeleteDataMapperFactory.create(imageDeleteModule);
      this.getImageDeleteModuleImageDeleteDataStoreProvider =
          ImageDeleteModule_ProvideImageDeleteDataStoreFactory.create(
              imageDeleteModule, this.activity, DaggerPostingComponent.this.apiUrlProvider,
              DaggerPostingComponent.this.postingServiceProvider,
              DaggerPostingComponent.this.oAuthManagerProvider,
              this.getImageDeleteModuleImageDeleteDataMapperProvider,
              DaggerPostingComponent.this.apiToDataMapperProvider);
      this.imageDeleteDataStoreFactoryProvider =
          ImageDeleteDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerPostingComponent.this.contextProvider,
              this.getImageDeleteModuleImageDeleteDataStoreProvider);
      // As in the upload chain, the delete repository, loader and presenter are unscoped.
      this.getImageDeleteModuleProvideImageDeleteRepositoryProvider =
          ImageDeleteModule_ProvideImageDeleteRepositoryFactory.create(imageDeleteModule,
              this.imageDeleteDataStoreFactoryProvider);
      this.getImageDeleteModuleProvideImageDeleteLoaderProvider =
          ImageDeleteModule_ProvideImageDeleteLoaderFactory.create(imageDeleteModule,
              this.activity, this.getImageDeleteModuleProvideImageDeleteRepositoryProvider);
      this.getImageDeleteModuleProvideImageDeletePresenterProvider =
          ImageDeleteModule_ProvideImageDeletePresenterFactory.create(imageDeleteModule,
              this.getImageDeleteModuleProvideImageDeleteLoaderProvider);
      // The fragment receives the request model, the image adapter, both presenters and the root's
      // file-provider string.
      this.postingImageContainerFragmentMembersInjector = PostingImageContainerFragment_MembersInjector
          .create(this.imageRequestModelProvider, this.getImageAdapterProvider,
              this.getImageUploadModuleProvideImageUploadPresenterProvider,
              this.getImageDeleteModuleProvideImageDeletePresenterProvider,
              DaggerPostingComponent.this.imageContainerStringProvider);
    }

    @Override
    public void inject(PostingImageContainerFragment postingImageContainerFragment) {
      postingImageContainerFragmentMembersInjector.injectMembers(postingImageContainerFragment);
    }
  }

  /**
   * Nested component for ImageEditorFragment; its loader and presenter are cached per instance
   * returned by plusImageEditorFragment.
   */
  private final class PostingImageEditorFragmentComponentImpl
      implements PostingImageEditorFragmentComponent {
    private Provider<Activity> activity;
    private Provider<FileLoader> getSaveImageLoaderProvider;
    private Provider<SaveImageToLocalPresenter> getImageEditorModuleProvideSaveImageToLocalProvider;
    private Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider;
    private MembersInjector<ImageEditorFragment> imageEditorFragmentMembersInjector;
    private final ActivityModule activityModule;
    private final ImageEditorModule imageEditorModule;

    private PostingImageEditorFragmentComponentImpl(final ActivityModule activityModule,
        final ImageEditorModule imageEditorModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.imageEditorModule = Preconditions.checkNotNull(imageEditorModule);
      initialize();
    }

    private void initialize() {
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      // The save-image loader is cached, and the presenter is built over it, so within this
      // component the presenter and any later request see the same loader.
      this.getSaveImageLoaderProvider = DoubleCheck
          .provider(ImageEditorModule_ProvideSaveImageLoaderFactory.create(imageEditorModule,
              this.activity));
      this.getImageEditorModuleProvideSaveImageToLocalProvider =
          DoubleCheck.provider(ImageEditorModule_ProvideSaveImageToLocalFactory.create(
              imageEditorModule, this.getSaveImageLoaderProvider));
      // Unscoped request model with a no-op members injector.
      this.saveImageToLocalRequestModelProvider =
          SaveImageToLocalRequestModel_Factory.create(MembersInjectors.noOp());
      // The editor also receives the root's posting config and event bus, so it shares that bus
      // with the activity and PostingFragment.
      this.imageEditorFragmentMembersInjector = ImageEditorFragment_MembersInjector.create(
          this.getImageEditorModuleProvideSaveImageToLocalProvider,
          DaggerPostingComponent.this.postingConfigProvider,
          DaggerPostingComponent.this.eventBusProvider, this.saveImageToLocalRequestModelProvider);
    }

    @Override
    public void inject(ImageEditorFragment imageEditorFragment) {
      imageEditorFragmentMembersInjector.injectMembers(imageEditorFragment);
    }
  }

  /**
   * EventBusModule gets a default instance when unset; every other module and the app component
   * are required, and build() throws IllegalStateException naming the first one missing.
   */
  public static final class Builder {
    /**
     * Each field is null until its setter runs, and the setters refuse null, so a field is either
     * unset or a real instance.
     */
    private EventBusModule eventBusModule;
    private DataModule dataModule;
    private PostingModule postingModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private CategoryModule categoryModule;
    private GeolocationModule geolocationModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in this order: data, posting, OpenApi, OAuth API, category, geolocation, then the
     * app component. For example, with only the app component and category module missing, the
     * message names CategoryModule. build() also writes the default event bus module back into
     * this builder.
     */
    public PostingComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (postingModule == null) {
        throw new IllegalStateException(PostingModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (geolocationModule == null) {
        throw new IllegalStateException(GeolocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, and initialize reads its module fields during
      // construction. Calling build() twice gives two independent roots that use the same module
      // instances.
      return new DaggerPostingComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, so the default from build() is used
     * only when this setter is never called.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Setters return this for chaining, and each call replaces any module set before.
     */
    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setPostingModule(PostingModule postingModule) {
      this.postingModule = Preconditions.checkNotNull(postingModule);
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

    public Builder setCategoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder setGeolocationModule(GeolocationModule geolocationModule) {
      this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
      return this;
    }

    /**
     * The app component is the source of the application context and of the ActivityCallback, both
     * fetched from it on each get().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
