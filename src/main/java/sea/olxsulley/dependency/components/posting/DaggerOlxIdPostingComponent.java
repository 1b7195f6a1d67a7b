/*
 * Builds the object graph for the ad-posting screens with Dagger. A root component holds providers
 * for app-wide services and creates one subcomponent per screen. Each subcomponent builds the
 * presenters, loaders, repositories, data stores and adapters for its screen and injects them into
 * activities, fragments and layouts. The Builder collects modules, the constructor runs initialize
 * to create every root provider in dependency order, and each plus or create method returns a new
 * inner subcomponent whose own initialize chains its providers onto the root ones. Providers
 * wrapped in DoubleCheck create their value once and reuse it for the life of the component that
 * owns them; the others call their module method again on every get. The two families of fragment
 * and category subcomponents differ in which category modules, category service and bad-request
 * mapper they wire together.
 */
package sea.olxsulley.dependency.components.posting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;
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
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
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
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory;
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
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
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
import olx.modules.posting.dependency.components.PostingCategoryFragmentComponent;
import olx.modules.posting.dependency.components.PostingCategoryParamViewComponent;
import olx.modules.posting.dependency.components.PostingFragmentComponent;
import olx.modules.posting.dependency.components.PostingImageContainerFragmentComponent;
import olx.modules.posting.dependency.components.PostingImageEditorFragmentComponent;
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
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkCameraFragmentFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryApiVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryServiceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideNewCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideObjectMapperFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory;
import sea.olxsulley.posting.OlxIdCameraFragment;
import sea.olxsulley.posting.OlxIdCameraFragment_MembersInjector;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.posting.OlxIdPostingActivity_MembersInjector;
import sea.olxsulley.posting.OlxIdPostingCategoryFragment;
import sea.olxsulley.posting.OlxIdPostingCategoryFragment_MembersInjector;
import sea.olxsulley.posting.OlxIdPostingFragment;
import sea.olxsulley.posting.OlxIdPostingFragment_MembersInjector;

/**
 * Root component whose provider fields are shared by every subcomponent it creates. The inner
 * subcomponent classes are non-static, so they read these fields directly and keep the root
 * instance reachable. Instances can only come from Builder.build(), because the constructor is
 * private.
 */
public final class DaggerOlxIdPostingComponent implements OlxIdPostingComponent {
  /**
   * Asks the app component for the callback on every get and caches nothing, so any reuse of the
   * callback depends on what the app component returns.
   */
  private Provider<ActivityCallback> activityCallbackProvider;

  /**
   * Cached through DoubleCheck, so one EventBus per root component reaches both activity
   * injectors, both posting fragment injectors and the image editor injector.
   */
  private Provider<EventBus> provideEventBusProvider;

  private MembersInjector<PostingActivity> postingActivityMembersInjector;

  /**
   * Start of the preferences chain: context, then SharedPreferences, then OlxSharedPreferences,
   * then the access token preference. None of these links is cached here, so every get walks the
   * chain through the module methods again.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  /**
   * Read by the user manager, the OAuth interceptor and the OAuth manager. Because this provider
   * is unscoped, each of them receives whatever the DataModule method returns at the moment it is
   * built.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;

  /**
   * Unscoped, so the module is asked again for every activity injection.
   * OlxIdPostingFragmentComponentImpl builds a separate provider from the same module and inputs.
   */
  private Provider<OlxIdUserManager> providerUserManagerProvider;

  private MembersInjector<OlxIdPostingActivity> olxIdPostingActivityMembersInjector;

  private Provider<PostingConfig> providePostingConfigProvider;

  /**
   * Cached version string that is passed to every posting data store: ad details, post ad,
   * recommendation, image upload and image delete.
   */
  private Provider<String> providePostingApiVersionProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  /**
   * The HTTP client is built from one cached cookie jar and one cached OAuth interceptor. Because
   * the client is also cached, every service built on the adapter below sends requests through
   * this same client.
   */
  private Provider<Client> provideApiClientProvider;

  /**
   * The single cached RestAdapter backs the posting service, the OAuth service and both category
   * services.
   */
  private Provider<RestAdapter> provideAdapterProvider;

  private Provider<OpenApi2PostingService> providePostingServiceProvider;

  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Combines the OAuth service, its API version, Gson and the token preference. Every cloud data
   * store in every subcomponent receives this same cached instance.
   */
  private Provider<OAuthManager> provideOAuthManagerProvider;

  /**
   * Error mapper passed to all posting data stores and to the cloud categories store of the
   * OpenApi2 category family.
   */
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  /**
   * Cached value that is injected only into PostingImageContainerFragment.
   */
  private Provider<String> providePostingFileProvider;

  private Provider<SQLiteOpenHelper> getDatabaseHelperProvider;

  /**
   * Cached database obtained from the app component's helper. Category data sources in every
   * subcomponent share it, even though each subcomponent builds its own data sources.
   */
  private Provider<SQLiteDatabase> provideDatabaseProvider;

  /**
   * Unscoped language preference. It is read by the category data sources, the category data
   * mappers and both category fragment injectors.
   */
  private Provider<Preference<String>> provideLanguageProvider;

  /**
   * Together with the two version providers below, this sets up the category cache. The categories
   * presenters also receive the current-version and new-version providers.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;

  private Provider<Preference<Integer>> provideCurrentCategoryVersionProvider;

  private Provider<Integer> provideNewCategoryVersionProvider;

  private Provider<String> provideCategoryApiVersionProvider;

  /**
   * Category service used only by the GetCategoriesModule family (PostingCategoryComponentImpl and
   * PostingFragmentComponentImpl).
   */
  private Provider<OpenApiCategoryService> provideCategoryServiceProvider;

  /**
   * Error mapper used only by the cloud categories stores of the GetCategoriesModule family. The
   * OpenApi2 family uses the mapper above instead.
   */
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * Cached integer that is handed, together with the ObjectMapper, to every offline categories
   * data store.
   */
  private Provider<Integer> provideOfflineCategoryResourceProvider;

  private Provider<GeolocationConfig> provideGeolocationConfigProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  /**
   * Category service used only by the OpenApi2 family (OlxIdPostingCategoryComponentImpl and
   * OlxIdPostingFragmentComponentImpl). It is built from the same adapter as
   * provideCategoryServiceProvider.
   */
  private Provider<OpenApi2CategoryService> provideOpenApiCategoryServiceProvider;

  /**
   * The only module kept as a root field. CameraFragmentComponentImpl reads it when it is created
   * after construction; the root initialize uses builder.olxIdDataModule instead.
   */
  private final OlxIdDataModule olxIdDataModule;

  /**
   * Runs initialize before assigning olxIdDataModule. While initialize runs, that final field
   * still reads as null, which is why initialize takes the module from the builder.
   */
  private DaggerOlxIdPostingComponent(Builder builder) {  
    // Checked only when JVM assertions are enabled. build() is the only caller, so the builder is
    // never null here.
    assert builder != null;
    initialize(builder);
    this.olxIdDataModule = builder.olxIdDataModule;
  }

  /**
   * Entry point for creating the component. Set the required modules on the returned Builder, then
   * call build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Creates every root provider. Each create call stores the provider objects it is given at that
   * moment, so a field must be assigned before any later line passes it on. Moving a line above
   * its dependencies would hand a null to a factory, and the failure would only appear later, on
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Adapts an app component method to a Provider, so graph nodes can depend on something that
    // this component does not build.
    this.activityCallbackProvider = new Factory<ActivityCallback>() {
      // Captured once when the anonymous provider is created, so later changes to the builder do
      // not affect this provider.
      private final OlxIdAppComponent appComponent = builder.appComponent;

      @Override
      public ActivityCallback get() {  
        // If the app component returns null, this throws NullPointerException with the given
        // message. The error appears at the first injection that needs the value, not during
        // build().
        return Preconditions.checkNotNull(
            appComponent.getActivityCallback(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck wraps the factory so the module method runs at most once, even with concurrent
    // gets, and later gets return the stored bus.
    this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Injector for the base activity: activity callback and event bus only.
    this.postingActivityMembersInjector = PostingActivity_MembersInjector.create(activityCallbackProvider, provideEventBusProvider);
        
    // App context taken from the app component on each get. It is used by shared preferences, the
    // cookie jar and every data store factory in the subcomponents.
    this.contextProvider = new Factory<Context>() {
      private final OlxIdAppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {  
        return Preconditions.checkNotNull(
            appComponent.getAppContext(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped, so each get asks DataModule for SharedPreferences using the app context.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, provideSharedPreferencesProvider);

    // The access token preference is derived from OlxSharedPreferences rather than read from raw
    // SharedPreferences.
    this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);

    // Uses builder.olxIdDataModule because this.olxIdDataModule has not been assigned yet at this
    // point in the constructor.
    this.providerUserManagerProvider = OlxIdDataModule_ProviderUserManagerFactory.create(builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);

    // Same inputs as the base activity injector, plus the user manager provider.
    this.olxIdPostingActivityMembersInjector = OlxIdPostingActivity_MembersInjector.create(activityCallbackProvider, provideEventBusProvider, providerUserManagerProvider);

    // Cached posting config, shared by the ad-details, post-ad and recommendation presenters, the
    // request mappers, the image adapter and both posting fragment injectors.
    this.providePostingConfigProvider = DoubleCheck.provider(PostingModule_ProvidePostingConfigFactory.create(builder.postingModule));

    this.providePostingApiVersionProvider = DoubleCheck.provider(PostingModule_ProvidePostingApiVersionFactory.create(builder.postingModule));

    // Built from the app context and cached, so every request sent through the API client uses
    // this one cookie jar instance.
    this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    // The interceptor is built once with the access token preference provider, and that provider
    // is unscoped.
    this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));

    this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));

    // The adapter depends only on the cached client, so cookie and token handling carry over to
    // every service created from it.
    this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));

    // Posting service created once from the shared adapter and reused by all posting data stores.
    this.providePostingServiceProvider = DoubleCheck.provider(PostingModule_ProvidePostingServiceFactory.create(builder.postingModule, provideAdapterProvider));

    this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, provideAdapterProvider));

    // OAuth API version is cached; only the OAuth manager consumes it.
    this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is unscoped, but its only consumer here is the cached OAuth manager, so it is requested
    // once through that path.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, provideOAuthServiceProvider, provideOAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));

    this.provideOpenApi2BadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // Cached once per root component and injected into each PostingImageContainerFragment.
    this.providePostingFileProvider = DoubleCheck.provider(PostingModule_ProvidePostingFileProviderFactory.create(builder.postingModule));

    // Same delegating pattern as the other app-component providers. The helper comes from the app
    // component so that the database below can be opened from it.
    this.getDatabaseHelperProvider = new Factory<SQLiteOpenHelper>() {
      private final OlxIdAppComponent appComponent = builder.appComponent;

      @Override
      public SQLiteOpenHelper get() {  
        return Preconditions.checkNotNull(
            appComponent.getDatabaseHelper(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The database is requested once through the helper and then reused by every category data
    // source.
    this.provideDatabaseProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideDatabaseFactory.create(builder.olxIdCategoryModule, getDatabaseHelperProvider));

    // Unscoped language preference built from OlxSharedPreferences.
    this.provideLanguageProvider = DataModule_ProvideLanguageFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);

    // Cached expiry for the category cache. Each subcomponent passes it to its own category cache.
    this.provideCacheExpireInSecondsProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdCategoryModule));

    // The current category version is a preference backed by OlxSharedPreferences, unlike the new
    // version below, which the module provides as a plain Integer.
    this.provideCurrentCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.olxIdCategoryModule, provideOlxSharedPreferencesProvider));

    this.provideNewCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideNewCategoryVersionFactory.create(builder.olxIdCategoryModule));

    this.provideCategoryApiVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryApiVersionFactory.create(builder.olxIdCategoryModule));

    // Category service for the GetCategoriesModule family, built from the same cached adapter as
    // the posting service.
    this.provideCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));

    this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));

    // Cached ObjectMapper shared by every offline categories data store.
    this.provideObjectMapperProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideObjectMapperFactory.create(builder.olxIdCategoryModule));

    this.provideOfflineCategoryResourceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.olxIdCategoryModule));

    // Geolocation config is read only by the post-ad presenters.
    this.provideGeolocationConfigProvider = DoubleCheck.provider(GeolocationModule_ProvideGeolocationConfigFactory.create(builder.geolocationModule));

    // Phone number utility is cached and read only by the post-ad presenters.
    this.providePhoneNumberUtilProvider = DoubleCheck.provider(PostingModule_ProvidePhoneNumberUtilFactory.create(builder.postingModule));

    // Category service for the OpenApi2 family, built from the same adapter.
    this.provideOpenApiCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));
  }

  /**
   * Injects the event bus and activity callback into a base PostingActivity.
   */
  @Override
  public void inject(PostingActivity postingActivity) {  
    postingActivityMembersInjector.injectMembers(postingActivity);
  }

  /**
   * Injects an OlxIdPostingActivity, which also receives the user manager.
   */
  @Override
  public void injectPostingActivity(OlxIdPostingActivity postingActivity) {  
    olxIdPostingActivityMembersInjector.injectMembers(postingActivity);
  }

  /**
   * Each call returns a new subcomponent, so any DoubleCheck providers inside it start empty and
   * are not shared with earlier subcomponents. Null modules throw NullPointerException in the
   * subcomponent constructor.
   */
  @Override
  public PostingImageEditorFragmentComponent plusImageEditorFragment(
      ActivityModule activityModule, ImageEditorModule imageEditorModule) {  
    return new PostingImageEditorComponentImpl(activityModule, imageEditorModule);
  }

  /**
   * Creates a new image container subcomponent. It wires image upload and image delete on top of
   * the shared posting service and OAuth manager.
   */
  @Override
  public PostingImageContainerFragmentComponent plusImageContainerFragment(
      ActivityModule activityModule, PostingViewModule postingViewModule, 
      ImageUploadModule imageUploadModule, ImageDeleteModule imageDeleteModule) {  
    return new PostingImageContainerComponentImpl(activityModule, postingViewModule, imageUploadModule, imageDeleteModule);
  }

  /**
   * Creates a posting fragment subcomponent in the GetCategoriesModule family. It owns separate
   * category cache, data source and presenter instances.
   */
  @Override
  public PostingFragmentComponent plusPostingFragment(
      ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
      GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, 
      CategoryParamViewModule categoryParamViewModule, GetAdDetailsModule getAdDetailsModule, 
      PostAdModule postAdModule, RecommendationModule recommendationModule) {  
    return new PostingFragmentComponentImpl(activityModule, categoryCacheModule, getCategoryModule, getCategoriesModule, categoryParamViewModule, getAdDetailsModule, postAdModule, recommendationModule);
  }

  /**
   * Creates a category picker in the GetCategoriesModule family. It does not share category caches
   * with any posting fragment subcomponent.
   */
  @Override
  public PostingCategoryFragmentComponent plusCategoryFragment(
      ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
      GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, 
      CategoryViewModule categoryViewModule) {  
    return new PostingCategoryComponentImpl(activityModule, categoryCacheModule, getCategoryModule, getCategoriesModule, categoryViewModule);
  }

  /**
   * Creates the subcomponent for parameter views and layouts. Only activity-level and view modules
   * are needed, because it touches no data layer.
   */
  @Override
  public PostingCategoryParamViewComponent plusCategoryParamView(
      ActivityModule activityModule, CategoryParamViewModule categoryParamViewModule) {  
    return new PostingCategoryParamViewComponentImpl(activityModule, categoryParamViewModule);
  }

  /**
   * OpenApi2 counterpart of plusPostingFragment. The category modules are replaced by their
   * OpenApi2 versions, and the fragment also receives the user manager.
   */
  @Override
  public OlxIdPostingFragmentComponent createPostingFragmentComponent(
      ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
      OpenApi2GetCategoryModule getOpenApi2CategoryModule, 
      OpenApi2GetCategoriesModule getOpenApi2CategoriesModule, 
      CategoryParamViewModule categoryParamViewModule, GetAdDetailsModule getAdDetailsModule, 
      PostAdModule postAdModule, RecommendationModule recommendationModule) {  
    return new OlxIdPostingFragmentComponentImpl(activityModule, categoryCacheModule, getOpenApi2CategoryModule, getOpenApi2CategoriesModule, categoryParamViewModule, getAdDetailsModule, postAdModule, recommendationModule);
  }

  /**
   * Takes no modules: the camera subcomponent uses only the root olxIdDataModule and the root
   * preference provider.
   */
  @Override
  public OlxIdCameraFragmentComponent createCameraFragmentComponent() {  
    return new CameraFragmentComponentImpl();
  }

  /**
   * OpenApi2 counterpart of plusCategoryFragment, injecting OlxIdPostingCategoryFragment.
   */
  @Override
  public OlxIdPostingCategoryFragmentComponent createPostingCategoryComponent(
      ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
      OpenApi2GetCategoryModule getOpenApi2CategoryModule, 
      OpenApi2GetCategoriesModule getOpenApi2CategoriesModule, 
      CategoryViewModule categoryViewModule) {  
    return new OlxIdPostingCategoryComponentImpl(activityModule, categoryCacheModule, getOpenApi2CategoryModule, getOpenApi2CategoriesModule, categoryViewModule);
  }

  /**
   * Collects modules before the component exists. Each setter overwrites any value set earlier,
   * and build() validates the whole set.
   */
  public static final class Builder {
    private EventBusModule eventBusModule;

    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private PostingModule postingModule;

    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private OlxIdCategoryModule olxIdCategoryModule;

    private GeolocationModule geolocationModule;

    /**
     * Source of the context, activity callback and database helper. The component cannot be built
     * without it.
     */
    private OlxIdAppComponent appComponent;

    private Builder() {  
    }

    /**
     * Two modules get default instances; every other module, and the app component, must be set.
     * The checks run in a fixed order, so the first missing one is reported. For example, with
     * both dataModule and postingModule unset, the exception names DataModule. Each call creates a
     * separate component with its own cached values, built from the same module objects.
     */
    public OlxIdPostingComponent build() {  
      if (eventBusModule == null) {
        // EventBusModule may be omitted, in which case a fresh instance is created here.
        this.eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        // Fails fast with IllegalStateException naming the module class, rather than failing later
        // during initialize.
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdDataModule == null) {
        // The default OlxIdDataModule is stored in the builder, so the constructor copies this
        // instance into the root field.
        this.olxIdDataModule = new OlxIdDataModule();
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
      if (olxIdCategoryModule == null) {
        throw new IllegalStateException(OlxIdCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (geolocationModule == null) {
        throw new IllegalStateException(GeolocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdPostingComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so a missing module is reported by
     * build() rather than by a null here. Returns the builder so calls can be chained.
     */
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

    public Builder setOlxIdCategoryModule(OlxIdCategoryModule olxIdCategoryModule) {  
      this.olxIdCategoryModule = Preconditions.checkNotNull(olxIdCategoryModule);
      return this;
    }

    public Builder setPostingModule(PostingModule postingModule) {  
      this.postingModule = Preconditions.checkNotNull(postingModule);
      return this;
    }

    public Builder setGeolocationModule(GeolocationModule geolocationModule) {  
      this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
      return this;
    }

    /**
     * Optional: without this call, build() creates a default EventBusModule.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {  
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder setAppComponent(OlxIdAppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Category-picker subcomponent for OlxIdPostingCategoryFragment using the OpenApi2 category
   * modules. Its cached providers last as long as this instance, while the database, services and
   * OAuth manager come from the root.
   */
  private final class OlxIdPostingCategoryComponentImpl implements OlxIdPostingCategoryFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final OpenApi2GetCategoryModule getOpenApi2CategoryModule;

    private final OpenApi2GetCategoriesModule getOpenApi2CategoriesModule;

    private final CategoryViewModule categoryViewModule;

    /**
     * Unscoped, so ActivityModule is asked for the activity on every get.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * The parameter data source, category data source and category cache are cached per
     * subcomponent instance. Two category pickers therefore hold separate caches over the same
     * shared database.
     */
    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    /**
     * Map of integer view-type keys to view holder factory providers. Here only key 0 is present.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactory;

    /**
     * Resolves every provider in the map above into concrete factories. The adapter receives this
     * map.
     */
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactory;

    private Provider<BaseRecyclerViewAdapter> provideCategoryListAdapterProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    /**
     * Built last in initialize because it needs the presenter, adapter, language and request model
     * providers already in place.
     */
    private MembersInjector<OlxIdPostingCategoryFragment> olxIdPostingCategoryFragmentMembersInjector;

    private OlxIdPostingCategoryComponentImpl(
        ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
        OpenApi2GetCategoryModule getOpenApi2CategoryModule, 
        OpenApi2GetCategoriesModule getOpenApi2CategoriesModule, 
        CategoryViewModule categoryViewModule) {  
      // Each module is checked for null before initialize runs, so a null argument throws here
      // rather than inside a factory.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getOpenApi2CategoryModule = Preconditions.checkNotNull(getOpenApi2CategoryModule);
      this.getOpenApi2CategoriesModule = Preconditions.checkNotNull(getOpenApi2CategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize();
    }

    /**
     * Builds the category chain in dependency order: data sources, then cache, then mappers, then
     * cloud and offline stores, then store factory, repository, loader and presenter. After that
     * come the adapter chain and the fragment injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Activity provider assigned first, because the cloud store, offline store and loader need
      // it.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Parameter data source built on the shared database and language preference. The category
      // data source below wraps it.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));

      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));

      // Cache built from the category data source, the expiry seconds and both version providers.
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      // OpenApi2 category mapper built with the language preference. The categories mapper below
      // wraps this single-category mapper.
      this.provideCategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(getOpenApi2CategoryModule, provideLanguageProvider));

      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(getOpenApi2CategoriesModule, provideCategoryDataMapperProvider));

      // Cloud store built from the OpenApi2 category service, the shared OAuth manager, the
      // per-subcomponent cache and the OpenApi2 bad-request mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      // Offline store built from the ObjectMapper, the same categories mapper and cache, and the
      // offline resource integer.
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));

      // The factory is unscoped and uses a no-op members injector, so it is constructed without
      // any field injection afterwards. It receives the app context, the cache and both stores.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);

      // The repository is cached, so the store factory above is requested only once per
      // subcomponent, when the repository is first built.
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getOpenApi2CategoriesModule, categoriesDataStoreFactoryProvider));

      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));

      // The presenter gets the loader plus both category version providers. It is cached, so
      // repeated injections of the fragment from this subcomponent share it.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getOpenApi2CategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      this.provideViewHolderProvider = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);

      // Registers the single view holder factory under key 0. The 1 is the expected map size.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactory = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();

      // MapFactory builds its map on each get by calling every provider in the map above.
      this.mapOfIntegerAndBaseViewHolderFactory = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactory);

      // Adapter is unscoped, so each fragment injection receives a newly built adapter with its
      // own view holder map.
      this.provideCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory.create(categoryViewModule, mapOfIntegerAndBaseViewHolderFactory);

      // Request model factory with no member injection; each get yields a new model.
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());

      this.olxIdPostingCategoryFragmentMembersInjector = OlxIdPostingCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, provideLanguageProvider, categoryRequestModelProvider);
    }

    @Override
    public void injectPostingCategoryFragment(OlxIdPostingCategoryFragment fragment) {  
      // Fills the fragment's injected members from the providers wired in initialize.
      olxIdPostingCategoryFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Subcomponent for OlxIdCameraFragment. It needs no modules of its own and reuses the root
   * OlxIdDataModule and preference providers.
   */
  private final class CameraFragmentComponentImpl implements OlxIdCameraFragmentComponent {
    private Provider<Preference<Boolean>> provideCoachMarkCameraFragmentProvider;

    private MembersInjector<OlxIdCameraFragment> olxIdCameraFragmentMembersInjector;

    private CameraFragmentComponentImpl() {  
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Reads the root olxIdDataModule field. That field is assigned before any subcomponent can
      // be created, unlike in the root initialize. The coach mark preference is unscoped.
      this.provideCoachMarkCameraFragmentProvider = OlxIdDataModule_ProvideCoachMarkCameraFragmentFactory.create(olxIdDataModule, provideOlxSharedPreferencesProvider);

      this.olxIdCameraFragmentMembersInjector = OlxIdCameraFragment_MembersInjector.create(provideCoachMarkCameraFragmentProvider);
    }

    @Override
    public void injectCameraFragment(OlxIdCameraFragment fragment) {  
      // Injects the coach mark preference into the camera fragment.
      olxIdCameraFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Posting form subcomponent for OlxIdPostingFragment. It wires ad details, post ad,
   * recommendation and OpenApi2 category presenters, and also supplies the user manager. Apart
   * from the category modules, service and bad-request mapper, it matches
   * PostingFragmentComponentImpl.
   */
  private final class OlxIdPostingFragmentComponentImpl implements OlxIdPostingFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final OpenApi2GetCategoryModule getOpenApi2CategoryModule;

    private final OpenApi2GetCategoriesModule getOpenApi2CategoriesModule;

    private final CategoryParamViewModule categoryParamViewModule;

    private final GetAdDetailsModule getAdDetailsModule;

    private final PostAdModule postAdModule;

    private final RecommendationModule recommendationModule;

    /**
     * The param, promotion and photo mappers are cached and passed both to the ad-detail mapper
     * and to the post-ad data mapper. Both therefore use the same three instances within one
     * subcomponent.
     */
    private Provider<ApiToDataMapper> provideOpenApiParamDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPromotionDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPhotoDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiAdDetailDataMapperProvider;

    private Provider<DataStore> provideAdDetailDataStoreProvider;

    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;

    private Provider<AdDetailsRepository> provideAdDetailRepositoryProvider;

    private Provider<AdDetailsLoader> provideAdDetailsLoaderProvider;

    private Provider<DataToRequestMapper> providePostingRequestMapperProvider;

    private Provider<AdDetailsPresenter> provideAdListPresenterProvider;

    private Provider<RequestToApiMapper> provideOpenApiPostAdRequestToApiMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPostAdDataMapperProvider;

    /**
     * Fed by PostAdModule and consumed by PostAdDataStoreFactory; it is not part of any image
     * upload chain.
     */
    private Provider<DataStore> provideImageUploadDataStoreProvider;

    private Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider;

    private Provider<PostAdRepository> providePostAdRepositoryProvider;

    private Provider<PostAdLoader> providePostAdLoaderProvider;

    private Provider<PostAdPresenter> providePostAdPresenterProvider;

    /**
     * The recommendation providers below are not wrapped in DoubleCheck, so each get of the
     * presenter rebuilds the loader, repository, store factory, store and mapper.
     */
    private Provider<ApiToDataMapper> provideRecommendationDataMapperProvider;

    private Provider<DataStore> provideRecomendationDataStoreProvider;

    private Provider<RecommendationDataStoreFactory> recommendationDataStoreFactoryProvider;

    private Provider<RecommendationRepository> provideRecommendationRepositoryProvider;

    private Provider<RecommendationLoader> provideRecommendationLoaderProvider;

    private Provider<RecommendationPresenter> provideRecommendationPresenterProvider;

    /**
     * Separate from the root field of the same name, but built from the same module and the same
     * root preference providers.
     */
    private Provider<OlxIdUserManager> providerUserManagerProvider;

    private MembersInjector<OlxIdPostingFragment> olxIdPostingFragmentMembersInjector;

    private Provider<PostingRequestModel> postingRequestModelProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private Provider<RecommendationRequestModel> recommendationRequestModelProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<BaseLayout> providePriceLayoutProvider;

    private Provider<BaseLayout> provideSalaryRangeLayoutProvider;

    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private OlxIdPostingFragmentComponentImpl(
        ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
        OpenApi2GetCategoryModule getOpenApi2CategoryModule, 
        OpenApi2GetCategoriesModule getOpenApi2CategoriesModule, 
        CategoryParamViewModule categoryParamViewModule, GetAdDetailsModule getAdDetailsModule, 
        PostAdModule postAdModule, RecommendationModule recommendationModule) {  
      // Rejects any null module before initialize, so none of the factories below ever receives a
      // null module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getOpenApi2CategoryModule = Preconditions.checkNotNull(getOpenApi2CategoryModule);
      this.getOpenApi2CategoriesModule = Preconditions.checkNotNull(getOpenApi2CategoriesModule);
      this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
      this.getAdDetailsModule = Preconditions.checkNotNull(getAdDetailsModule);
      this.postAdModule = Preconditions.checkNotNull(postAdModule);
      this.recommendationModule = Preconditions.checkNotNull(recommendationModule);
      initialize();
    }

    /**
     * Builds the ad-details chain, then post ad, recommendation, request models, layouts and the
     * category chain, and finally the fragment injector. Every provider is assigned before the
     * line that first passes it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The three sub-mappers are built from GetAdDetailsModule and are cached, so the post-ad
      // chain can reuse them.
      this.provideOpenApiParamDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory.create(getAdDetailsModule));

      this.provideOpenApiPromotionDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory.create(getAdDetailsModule));

      this.provideOpenApiPhotoDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiPhotoDataMapperFactory.create(getAdDetailsModule));

      // The ad-detail mapper combines the three cached sub-mappers.
      this.provideOpenApiAdDetailDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory.create(getAdDetailsModule, provideOpenApiParamDataMapperProvider, provideOpenApiPromotionDataMapperProvider, provideOpenApiPhotoDataMapperProvider));

      // Assigned after the mappers, but before the first store that needs the activity.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Ad-detail store built from the posting API version, the posting service, the OAuth
      // manager, the ad-detail mapper and the OpenApi2 bad-request mapper.
      this.provideAdDetailDataStoreProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailDataStoreFactory.create(getAdDetailsModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideOpenApiAdDetailDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      // Unscoped factory with a no-op injector, wrapping the app context and the cached store.
      this.adDetailsDataStoreFactoryProvider = AdDetailsDataStoreFactory_Factory.create(MembersInjectors.<AdDetailsDataStoreFactory>noOp(), contextProvider, provideAdDetailDataStoreProvider);

      // The repository is cached, so the store factory is requested once per subcomponent.
      this.provideAdDetailRepositoryProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailRepositoryFactory.create(getAdDetailsModule, adDetailsDataStoreFactoryProvider));

      this.provideAdDetailsLoaderProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailsLoaderFactory.create(getAdDetailsModule, provideActivityProvider, provideAdDetailRepositoryProvider));

      // Request mapper built from the posting config. Only the ad-details presenter uses it.
      this.providePostingRequestMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvidePostingRequestMapperFactory.create(getAdDetailsModule, providePostingConfigProvider));

      // The presenter is built from the loader, the request mapper and the posting config, and is
      // cached for this subcomponent.
      this.provideAdListPresenterProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdListPresenterFactory.create(getAdDetailsModule, provideAdDetailsLoaderProvider, providePostingRequestMapperProvider, providePostingConfigProvider));

      // The post-ad chain starts with a request-to-API mapper, which PostAdModule provides with no
      // inputs.
      this.provideOpenApiPostAdRequestToApiMapperProvider = DoubleCheck.provider(PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory.create(postAdModule));

      // Post-ad response mapper built from the same cached param, promotion and photo mappers as
      // the ad-detail mapper.
      this.provideOpenApiPostAdDataMapperProvider = DoubleCheck.provider(PostAdModule_ProvideOpenApiPostAdDataMapperFactory.create(postAdModule, provideOpenApiParamDataMapperProvider, provideOpenApiPromotionDataMapperProvider, provideOpenApiPhotoDataMapperProvider));

      // Post-ad store built from both mappers, the posting service, the API version, the OAuth
      // manager and the OpenApi2 bad-request mapper.
      this.provideImageUploadDataStoreProvider = DoubleCheck.provider(PostAdModule_ProvideImageUploadDataStoreFactory.create(postAdModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideOpenApiPostAdRequestToApiMapperProvider, provideOpenApiPostAdDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      this.postAdDataStoreFactoryProvider = PostAdDataStoreFactory_Factory.create(MembersInjectors.<PostAdDataStoreFactory>noOp(), contextProvider, provideImageUploadDataStoreProvider);

      // The repository is cached, so PostAdDataStoreFactory is created once here, wrapping the
      // context and the store above.
      this.providePostAdRepositoryProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdRepositoryFactory.create(postAdModule, postAdDataStoreFactoryProvider));

      this.providePostAdLoaderProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdLoaderFactory.create(postAdModule, provideActivityProvider, providePostAdRepositoryProvider));

      // The post-ad presenter is the only consumer of the geolocation config and the phone number
      // utility, next to the posting config and its loader.
      this.providePostAdPresenterProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdPresenterFactory.create(postAdModule, providePostAdLoaderProvider, provideGeolocationConfigProvider, providePostingConfigProvider, providePhoneNumberUtilProvider));

      // The recommendation mapper is unscoped, so each store creation asks the module for a mapper
      // again.
      this.provideRecommendationDataMapperProvider = RecommendationModule_ProvideRecommendationDataMapperFactory.create(recommendationModule);

      // The store shares the API version, posting service, OAuth manager and OpenApi2 bad-request
      // mapper with the other posting stores.
      this.provideRecomendationDataStoreProvider = RecommendationModule_ProvideRecomendationDataStoreFactory.create(recommendationModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideRecommendationDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);

      this.recommendationDataStoreFactoryProvider = RecommendationDataStoreFactory_Factory.create(MembersInjectors.<RecommendationDataStoreFactory>noOp(), contextProvider, provideRecomendationDataStoreProvider);

      this.provideRecommendationRepositoryProvider = RecommendationModule_ProvideRecommendationRepositoryFactory.create(recommendationModule, recommendationDataStoreFactoryProvider);

      this.provideRecommendationLoaderProvider = RecommendationModule_ProvideRecommendationLoaderFactory.create(recommendationModule, provideActivityProvider, provideRecommendationRepositoryProvider);

      // The presenter is unscoped, so each fragment injection walks the whole recommendation chain
      // again from the module methods.
      this.provideRecommendationPresenterProvider = RecommendationModule_ProvideRecommendationPresenterFactory.create(recommendationModule, provideRecommendationLoaderProvider, providePostingConfigProvider);

      // Built from this.olxIdDataModule of the root, which is already set. Each get asks the
      // module for the user manager again.
      this.providerUserManagerProvider = OlxIdDataModule_ProviderUserManagerFactory.create(olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);

      // The three request models use no-op injectors; each get constructs a new model.
      this.postingRequestModelProvider = PostingRequestModel_Factory.create(MembersInjectors.<PostingRequestModel>noOp());

      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());

      this.recommendationRequestModelProvider = RecommendationRequestModel_Factory.create(MembersInjectors.<RecommendationRequestModel>noOp());

      // The price and salary range layouts are built from the activity on each get, so each
      // injection receives new layouts.
      this.providePriceLayoutProvider = CategoryParamViewModule_ProvidePriceLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      this.provideSalaryRangeLayoutProvider = CategoryParamViewModule_ProvideSalaryRangeLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      // The category chain from here to the presenter matches OlxIdPostingCategoryComponentImpl,
      // but these instances belong to this subcomponent and are separate from any category
      // picker's.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));

      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));

      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      this.provideCategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(getOpenApi2CategoryModule, provideLanguageProvider));

      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(getOpenApi2CategoriesModule, provideCategoryDataMapperProvider));

      // The OpenApi2 cloud store needs the OpenApi2 category service and the OpenApi2 bad-request
      // mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));

      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);

      // Caching the repository means the categories store factory is requested once per
      // subcomponent.
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getOpenApi2CategoriesModule, categoriesDataStoreFactoryProvider));

      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getOpenApi2CategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));

      // The categories presenter here is separate from the one in a category picker subcomponent,
      // even when both are alive at once.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getOpenApi2CategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      // Twelve providers in all. Compared with the base posting fragment injector, the only
      // addition is the user manager provider.
      this.olxIdPostingFragmentMembersInjector = OlxIdPostingFragment_MembersInjector.create(providePostingConfigProvider, postingRequestModelProvider, categoryRequestModelProvider, recommendationRequestModelProvider, providePriceLayoutProvider, provideSalaryRangeLayoutProvider, provideCategoriesPresenterImplProvider, provideAdListPresenterProvider, providePostAdPresenterProvider, provideRecommendationPresenterProvider, provideEventBusProvider, providerUserManagerProvider);
    }

    @Override
    public void injectPostingFragment(OlxIdPostingFragment fragment) {  
      // Injects the config, request models, layouts, four presenters, the event bus and the user
      // manager.
      olxIdPostingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Subcomponent for parameter views. It injects the list and multiple-select layouts and the
   * PostingCategoryParamsLayout that hosts the checkbox, list and input layouts.
   */
  private final class PostingCategoryParamViewComponentImpl implements PostingCategoryParamViewComponent {
    private final ActivityModule activityModule;

    private final CategoryParamViewModule categoryParamViewModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<BaseViewHolderFactory> provideMultipleSelectViewHolderProvider;

    /**
     * Two-entry view holder map, shared by the list adapter and the multiple-select adapter.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactory2;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactory2;

    private Provider<BaseRecyclerViewAdapter> provideParamListMultipleSelectAdapterProvider;

    private Provider<BaseLayout> providerCheckboxLayoutProvider;

    private Provider<BaseRecyclerViewAdapter> provideParamListAdapterProvider;

    private Provider<BaseLayout> provideListLayoutProvider;

    private Provider<BaseLayout> provideInputLayoutProvider;

    /**
     * The multiple-select injector and the checkbox injector both receive the multiple-select
     * adapter provider.
     */
    private MembersInjector<MultipleSelectLayout> multipleSelectLayoutMembersInjector;

    private MembersInjector<CheckboxLayout> checkboxLayoutMembersInjector;

    private MembersInjector<ListLayout> listLayoutMembersInjector;

    private MembersInjector<PostingCategoryParamsLayout> postingCategoryParamsLayoutMembersInjector;

    /**
     * Both modules are checked for null before initialize reads them.
     */
    private PostingCategoryParamViewComponentImpl(
        ActivityModule activityModule, CategoryParamViewModule categoryParamViewModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
      initialize();
    }

    /**
     * Builds view holders, then the map, adapters and layout injectors. The activity provider is
     * created only when the layout providers first need it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Each view holder factory is unscoped, so it is built anew when the map is resolved.
      this.provideViewHolderProvider = CategoryParamViewModule_ProvideViewHolderFactory.create(categoryParamViewModule);

      this.provideMultipleSelectViewHolderProvider = CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory.create(categoryParamViewModule);

      // Registers the plain view holder under key 0 and the multiple-select view holder under key
      // 1.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactory2 = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2).put(0, provideViewHolderProvider).put(1, provideMultipleSelectViewHolderProvider).build();

      // Each get of the adapters resolves both keys into a new map, through MapFactory.
      this.mapOfIntegerAndBaseViewHolderFactory2 = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactory2);

      // The multiple-select adapter is built from the two-entry map. It is unscoped, so every
      // injected layout gets its own adapter.
      this.provideParamListMultipleSelectAdapterProvider = CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory.create(categoryParamViewModule, mapOfIntegerAndBaseViewHolderFactory2);

      this.multipleSelectLayoutMembersInjector = MultipleSelectLayout_MembersInjector.create(provideParamListMultipleSelectAdapterProvider);

      // The checkbox layout injector reuses the multiple-select adapter provider rather than the
      // plain list adapter provider.
      this.checkboxLayoutMembersInjector = CheckboxLayout_MembersInjector.create(provideParamListMultipleSelectAdapterProvider);

      // The plain list adapter receives the same two-entry map as the multiple-select adapter.
      this.provideParamListAdapterProvider = CategoryParamViewModule_ProvideParamListAdapterFactory.create(categoryParamViewModule, mapOfIntegerAndBaseViewHolderFactory2);

      this.listLayoutMembersInjector = ListLayout_MembersInjector.create(provideParamListAdapterProvider);

      // Assigned here, just before the first provider that needs the activity.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The checkbox, list and input layouts are built from the activity on each get. They are
      // unscoped, so each injection creates new layouts.
      this.providerCheckboxLayoutProvider = CategoryParamViewModule_ProvideCheckboxLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      this.provideListLayoutProvider = CategoryParamViewModule_ProvideListLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      this.provideInputLayoutProvider = CategoryParamViewModule_ProvideInputLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      // The host layout receives providers rather than instances, which lets the layout request a
      // new child layout whenever it calls get.
      this.postingCategoryParamsLayoutMembersInjector = PostingCategoryParamsLayout_MembersInjector.create(providerCheckboxLayoutProvider, provideListLayoutProvider, provideInputLayoutProvider);
    }

    @Override
    public void injectMultipleSelectLayout(MultipleSelectLayout multipleSelectLayout) {  
      // Supplies the multiple-select adapter to the layout.
      multipleSelectLayoutMembersInjector.injectMembers(multipleSelectLayout);
    }

    @Override
    public void injectListLayout(ListLayout listLayout) {  
      // Supplies the plain list adapter to the list layout.
      listLayoutMembersInjector.injectMembers(listLayout);
    }

    @Override
    public void inject(PostingCategoryParamsLayout postingCategoryParamsLayout) {  
      // Supplies the checkbox, list and input layout providers to the parameters layout.
      postingCategoryParamsLayoutMembersInjector.injectMembers(postingCategoryParamsLayout);
    }
  }

  /**
   * Category-picker subcomponent for PostingCategoryFragment. It uses GetCategoryModule and
   * GetCategoriesModule together with the root category service and the non-OpenApi2 bad-request
   * mapper.
   */
  private final class PostingCategoryComponentImpl implements PostingCategoryFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final GetCategoryModule getCategoryModule;

    private final GetCategoriesModule getCategoriesModule;

    private final CategoryViewModule categoryViewModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactory;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactory;

    private Provider<BaseRecyclerViewAdapter> provideCategoryListAdapterProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private MembersInjector<PostingCategoryFragment> postingCategoryFragmentMembersInjector;

    private PostingCategoryComponentImpl(
        ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
        GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, 
        CategoryViewModule categoryViewModule) {  
      // A null module throws NullPointerException here, before initialize.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize();
    }

    /**
     * Same order of steps as the OpenApi2 picker; only the mapper, store, repository, loader and
     * presenter modules differ.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The parameter data source, category data source and cache are cached per instance, over
      // the shared database.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));

      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));

      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      // The single-category mapper comes from GetCategoryModule and is then wrapped by the
      // GetCategoriesModule categories mapper.
      this.provideCategoryDataMapperProvider = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(getCategoryModule, provideLanguageProvider));

      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(getCategoriesModule, provideCategoryDataMapperProvider));

      // Unlike the OpenApi2 picker, this cloud store uses provideCategoryServiceProvider and
      // provideOpenApiBadRequestDataMapperProvider.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));

      // Offline store built from the shared ObjectMapper, the offline resource integer and this
      // subcomponent's cache and mapper.
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));

      // Unscoped store factory with a no-op injector; it is requested only through the cached
      // repository below.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);

      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule, categoriesDataStoreFactoryProvider));

      this.provideCategoriesLoaderProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));

      // The presenter receives both category version providers and is cached for the life of this
      // subcomponent.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      this.provideViewHolderProvider = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);

      // Only key 0 is registered, matching the OpenApi2 picker's adapter map.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactory = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();

      this.mapOfIntegerAndBaseViewHolderFactory = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactory);

      // Unscoped adapter: a new one for each injection.
      this.provideCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory.create(categoryViewModule, mapOfIntegerAndBaseViewHolderFactory);

      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());

      // Same four inputs as the OpenApi2 picker's injector: presenter, adapter, language
      // preference and request model.
      this.postingCategoryFragmentMembersInjector = PostingCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, provideLanguageProvider, categoryRequestModelProvider);
    }

    @Override
    public void inject(PostingCategoryFragment fragment) {  
      // Fills PostingCategoryFragment from the providers wired in initialize.
      postingCategoryFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Posting form subcomponent for PostingFragment. The ad-details, post-ad and recommendation
   * chains match OlxIdPostingFragmentComponentImpl, but the category chain uses the
   * GetCategoriesModule family and no user manager is injected.
   */
  private final class PostingFragmentComponentImpl implements PostingFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final GetCategoryModule getCategoryModule;

    private final GetCategoriesModule getCategoriesModule;

    private final CategoryParamViewModule categoryParamViewModule;

    private final GetAdDetailsModule getAdDetailsModule;

    private final PostAdModule postAdModule;

    private final RecommendationModule recommendationModule;

    /**
     * The three sub-mappers are cached here too and shared between the ad-detail mapper and the
     * post-ad mapper of this subcomponent.
     */
    private Provider<ApiToDataMapper> provideOpenApiParamDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPromotionDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPhotoDataMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiAdDetailDataMapperProvider;

    private Provider<DataStore> provideAdDetailDataStoreProvider;

    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;

    private Provider<AdDetailsRepository> provideAdDetailRepositoryProvider;

    private Provider<AdDetailsLoader> provideAdDetailsLoaderProvider;

    private Provider<DataToRequestMapper> providePostingRequestMapperProvider;

    private Provider<AdDetailsPresenter> provideAdListPresenterProvider;

    private Provider<RequestToApiMapper> provideOpenApiPostAdRequestToApiMapperProvider;

    private Provider<ApiToDataMapper> provideOpenApiPostAdDataMapperProvider;

    private Provider<DataStore> provideImageUploadDataStoreProvider;

    private Provider<PostAdDataStoreFactory> postAdDataStoreFactoryProvider;

    private Provider<PostAdRepository> providePostAdRepositoryProvider;

    private Provider<PostAdLoader> providePostAdLoaderProvider;

    private Provider<PostAdPresenter> providePostAdPresenterProvider;

    private Provider<ApiToDataMapper> provideRecommendationDataMapperProvider;

    /**
     * The recommendation chain is unscoped, so each presenter get rebuilds the store, factory,
     * repository and loader.
     */
    private Provider<DataStore> provideRecomendationDataStoreProvider;

    private Provider<RecommendationDataStoreFactory> recommendationDataStoreFactoryProvider;

    private Provider<RecommendationRepository> provideRecommendationRepositoryProvider;

    private Provider<RecommendationLoader> provideRecommendationLoaderProvider;

    private Provider<RecommendationPresenter> provideRecommendationPresenterProvider;

    private MembersInjector<PostingFragment> postingFragmentMembersInjector;

    private Provider<PostingRequestModel> postingRequestModelProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private Provider<RecommendationRequestModel> recommendationRequestModelProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<BaseLayout> providePriceLayoutProvider;

    private Provider<BaseLayout> provideSalaryRangeLayoutProvider;

    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private PostingFragmentComponentImpl(
        ActivityModule activityModule, CategoryCacheModule categoryCacheModule, 
        GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, 
        CategoryParamViewModule categoryParamViewModule, GetAdDetailsModule getAdDetailsModule, 
        PostAdModule postAdModule, RecommendationModule recommendationModule) {  
      // Null checks run before initialize, so no factory receives a null module.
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
     * Same order as the OpenApi2 posting fragment up to the category chain, which here is wired
     * from GetCategoryModule and GetCategoriesModule.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      this.provideOpenApiParamDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory.create(getAdDetailsModule));

      this.provideOpenApiPromotionDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory.create(getAdDetailsModule));

      this.provideOpenApiPhotoDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiPhotoDataMapperFactory.create(getAdDetailsModule));

      // Combines the three cached sub-mappers. The post-ad mapper at the later step reuses the
      // same three instances.
      this.provideOpenApiAdDetailDataMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory.create(getAdDetailsModule, provideOpenApiParamDataMapperProvider, provideOpenApiPromotionDataMapperProvider, provideOpenApiPhotoDataMapperProvider));

      // Must be assigned before the ad-detail store below, which reads it.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Ad-detail store built on the root posting service, API version, OAuth manager and OpenApi2
      // bad-request mapper.
      this.provideAdDetailDataStoreProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailDataStoreFactory.create(getAdDetailsModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideOpenApiAdDetailDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      this.adDetailsDataStoreFactoryProvider = AdDetailsDataStoreFactory_Factory.create(MembersInjectors.<AdDetailsDataStoreFactory>noOp(), contextProvider, provideAdDetailDataStoreProvider);

      // The repository is cached, so the ad-details store factory is requested once per
      // subcomponent.
      this.provideAdDetailRepositoryProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailRepositoryFactory.create(getAdDetailsModule, adDetailsDataStoreFactoryProvider));

      this.provideAdDetailsLoaderProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdDetailsLoaderFactory.create(getAdDetailsModule, provideActivityProvider, provideAdDetailRepositoryProvider));

      this.providePostingRequestMapperProvider = DoubleCheck.provider(GetAdDetailsModule_ProvidePostingRequestMapperFactory.create(getAdDetailsModule, providePostingConfigProvider));

      // Cached presenter built from the loader, the request mapper and the posting config.
      this.provideAdListPresenterProvider = DoubleCheck.provider(GetAdDetailsModule_ProvideAdListPresenterFactory.create(getAdDetailsModule, provideAdDetailsLoaderProvider, providePostingRequestMapperProvider, providePostingConfigProvider));

      this.provideOpenApiPostAdRequestToApiMapperProvider = DoubleCheck.provider(PostAdModule_ProvideOpenApiPostAdRequestToApiMapperFactory.create(postAdModule));

      this.provideOpenApiPostAdDataMapperProvider = DoubleCheck.provider(PostAdModule_ProvideOpenApiPostAdDataMapperFactory.create(postAdModule, provideOpenApiParamDataMapperProvider, provideOpenApiPromotionDataMapperProvider, provideOpenApiPhotoDataMapperProvider));

      // Post-ad store built from both post-ad mappers and the shared network pieces.
      this.provideImageUploadDataStoreProvider = DoubleCheck.provider(PostAdModule_ProvideImageUploadDataStoreFactory.create(postAdModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideOpenApiPostAdRequestToApiMapperProvider, provideOpenApiPostAdDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));

      this.postAdDataStoreFactoryProvider = PostAdDataStoreFactory_Factory.create(MembersInjectors.<PostAdDataStoreFactory>noOp(), contextProvider, provideImageUploadDataStoreProvider);

      // The repository is cached, so PostAdDataStoreFactory is built once and then kept by the
      // repository.
      this.providePostAdRepositoryProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdRepositoryFactory.create(postAdModule, postAdDataStoreFactoryProvider));

      this.providePostAdLoaderProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdLoaderFactory.create(postAdModule, provideActivityProvider, providePostAdRepositoryProvider));

      // Post-ad presenter built with the geolocation config, the posting config and the phone
      // number utility from the root.
      this.providePostAdPresenterProvider = DoubleCheck.provider(PostAdModule_ProvidePostAdPresenterFactory.create(postAdModule, providePostAdLoaderProvider, provideGeolocationConfigProvider, providePostingConfigProvider, providePhoneNumberUtilProvider));

      this.provideRecommendationDataMapperProvider = RecommendationModule_ProvideRecommendationDataMapperFactory.create(recommendationModule);

      // Unscoped store that shares the posting service and OAuth manager with the cached stores
      // above.
      this.provideRecomendationDataStoreProvider = RecommendationModule_ProvideRecomendationDataStoreFactory.create(recommendationModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideRecommendationDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);

      this.recommendationDataStoreFactoryProvider = RecommendationDataStoreFactory_Factory.create(MembersInjectors.<RecommendationDataStoreFactory>noOp(), contextProvider, provideRecomendationDataStoreProvider);

      this.provideRecommendationRepositoryProvider = RecommendationModule_ProvideRecommendationRepositoryFactory.create(recommendationModule, recommendationDataStoreFactoryProvider);

      this.provideRecommendationLoaderProvider = RecommendationModule_ProvideRecommendationLoaderFactory.create(recommendationModule, provideActivityProvider, provideRecommendationRepositoryProvider);

      // The recommendation presenter is unscoped: each fragment injection gets a new presenter
      // built from a new chain.
      this.provideRecommendationPresenterProvider = RecommendationModule_ProvideRecommendationPresenterFactory.create(recommendationModule, provideRecommendationLoaderProvider, providePostingConfigProvider);

      // Each request model get constructs a new instance without member injection.
      this.postingRequestModelProvider = PostingRequestModel_Factory.create(MembersInjectors.<PostingRequestModel>noOp());

      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());

      this.recommendationRequestModelProvider = RecommendationRequestModel_Factory.create(MembersInjectors.<RecommendationRequestModel>noOp());

      // Layouts are built from the activity on each get.
      this.providePriceLayoutProvider = CategoryParamViewModule_ProvidePriceLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      this.provideSalaryRangeLayoutProvider = CategoryParamViewModule_ProvideSalaryRangeLayoutFactory.create(categoryParamViewModule, provideActivityProvider);

      // This category cache chain belongs to this subcomponent only. A category picker open at the
      // same time keeps its own cache and data sources.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));

      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));

      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      this.provideCategoryDataMapperProvider = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(getCategoryModule, provideLanguageProvider));

      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(getCategoriesModule, provideCategoryDataMapperProvider));

      // Cloud store using the GetCategoriesModule service and the non-OpenApi2 bad-request mapper,
      // as in PostingCategoryComponentImpl.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));

      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));

      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);

      // Caching the repository means the categories store factory is created once here.
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule, categoriesDataStoreFactoryProvider));

      this.provideCategoriesLoaderProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));

      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));

      // Eleven providers, the same as the OpenApi2 posting fragment injector without the user
      // manager.
      this.postingFragmentMembersInjector = PostingFragment_MembersInjector.create(providePostingConfigProvider, postingRequestModelProvider, categoryRequestModelProvider, recommendationRequestModelProvider, providePriceLayoutProvider, provideSalaryRangeLayoutProvider, provideCategoriesPresenterImplProvider, provideAdListPresenterProvider, providePostAdPresenterProvider, provideRecommendationPresenterProvider, provideEventBusProvider);
    }

    @Override
    public void inject(PostingFragment fragment) {  
      // Injects the config, request models, layouts, four presenters and the event bus into
      // PostingFragment.
      postingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Subcomponent for PostingImageContainerFragment. It wires an image adapter plus image upload
   * and image delete chains on top of the root posting service, OAuth manager and file provider.
   */
  private final class PostingImageContainerComponentImpl implements PostingImageContainerFragmentComponent {
    private final ActivityModule activityModule;

    private final PostingViewModule postingViewModule;

    private final ImageUploadModule imageUploadModule;

    private final ImageDeleteModule imageDeleteModule;

    /**
     * Apart from the root providers it reads, nothing in this subcomponent is cached, so each
     * injection builds the adapter, both presenters and their chains anew.
     */
    private Provider<ImageRequestModel> imageRequestModelProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactory;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactory;

    private Provider<BaseRecyclerViewAdapter> provideImageAdapterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ApiToDataMapper> provideImageUploadDataMapperProvider;

    private Provider<DataStore> provideImageUploadDataStoreProvider;

    private Provider<ImageUploadDataStoreFactory> imageUploadDataStoreFactoryProvider;

    private Provider<ImageUploadRepository> provideImageUploadRepositoryProvider;

    private Provider<ImageUploadLoader> provideImageUploadLoaderProvider;

    private Provider<ImageUploadPresenter> provideImageUploadPresenterProvider;

    private Provider<ApiToDataMapper> provideImageDeleteDataMapperProvider;

    private Provider<DataStore> provideImageDeleteDataStoreProvider;

    private Provider<ImageDeleteDataStoreFactory> imageDeleteDataStoreFactoryProvider;

    private Provider<ImageDeleteRepository> provideImageDeleteRepositoryProvider;

    private Provider<ImageDeleteLoader> provideImageDeleteLoaderProvider;

    private Provider<ImageDeletePresenter> provideImageDeletePresenterProvider;

    private MembersInjector<PostingImageContainerFragment> postingImageContainerFragmentMembersInjector;

    private PostingImageContainerComponentImpl(
        ActivityModule activityModule, PostingViewModule postingViewModule, 
        ImageUploadModule imageUploadModule, ImageDeleteModule imageDeleteModule) {  
      // A null module throws here, before any factory is created.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.postingViewModule = Preconditions.checkNotNull(postingViewModule);
      this.imageUploadModule = Preconditions.checkNotNull(imageUploadModule);
      this.imageDeleteModule = Preconditions.checkNotNull(imageDeleteModule);
      initialize();
    }

    /**
     * Builds the request model, the adapter chain, then upload and delete chains side by side,
     * each built as mapper, store, store factory, repository, loader and presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {  
      this.imageRequestModelProvider = ImageRequestModel_Factory.create(MembersInjectors.<ImageRequestModel>noOp());

      this.provideViewHolderProvider = PostingViewModule_ProvideViewHolderFactory.create(postingViewModule);

      // The only view holder is registered under key 2, not 0, as the image adapter expects for
      // its view type.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactory = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(2, provideViewHolderProvider).build();

      this.mapOfIntegerAndBaseViewHolderFactory = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactory);

      // Image adapter built from the resolved map and the root posting config.
      this.provideImageAdapterProvider = PostingViewModule_ProvideImageAdapterFactory.create(postingViewModule, mapOfIntegerAndBaseViewHolderFactory, providePostingConfigProvider);

      // Activity provider needed by both image stores and both loaders below.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.provideImageUploadDataMapperProvider = ImageUploadModule_ProvideImageUploadDataMapperFactory.create(imageUploadModule);

      // Upload store built from the shared API version, posting service, OAuth manager and
      // OpenApi2 bad-request mapper.
      this.provideImageUploadDataStoreProvider = ImageUploadModule_ProvideImageUploadDataStoreFactory.create(imageUploadModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideImageUploadDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);

      this.imageUploadDataStoreFactoryProvider = ImageUploadDataStoreFactory_Factory.create(MembersInjectors.<ImageUploadDataStoreFactory>noOp(), contextProvider, provideImageUploadDataStoreProvider);

      // The repository is unscoped, so each repository get also builds a new store factory.
      this.provideImageUploadRepositoryProvider = ImageUploadModule_ProvideImageUploadRepositoryFactory.create(imageUploadModule, imageUploadDataStoreFactoryProvider);

      this.provideImageUploadLoaderProvider = ImageUploadModule_ProvideImageUploadLoaderFactory.create(imageUploadModule, provideActivityProvider, provideImageUploadRepositoryProvider);

      // Unscoped presenter: each fragment injection builds the full upload chain again.
      this.provideImageUploadPresenterProvider = ImageUploadModule_ProvideImageUploadPresenterFactory.create(imageUploadModule, provideImageUploadLoaderProvider);

      this.provideImageDeleteDataMapperProvider = ImageDeleteModule_ProvideImageDeleteDataMapperFactory.create(imageDeleteModule);

      // Delete store built on the same shared network pieces as the upload store.
      this.provideImageDeleteDataStoreProvider = ImageDeleteModule_ProvideImageDeleteDataStoreFactory.create(imageDeleteModule, provideActivityProvider, providePostingApiVersionProvider, providePostingServiceProvider, provideOAuthManagerProvider, provideImageDeleteDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);

      this.imageDeleteDataStoreFactoryProvider = ImageDeleteDataStoreFactory_Factory.create(MembersInjectors.<ImageDeleteDataStoreFactory>noOp(), contextProvider, provideImageDeleteDataStoreProvider);

      this.provideImageDeleteRepositoryProvider = ImageDeleteModule_ProvideImageDeleteRepositoryFactory.create(imageDeleteModule, imageDeleteDataStoreFactoryProvider);

      this.provideImageDeleteLoaderProvider = ImageDeleteModule_ProvideImageDeleteLoaderFactory.create(imageDeleteModule, provideActivityProvider, provideImageDeleteRepositoryProvider);

      // Like upload, the delete presenter is unscoped, so its whole chain is rebuilt on every
      // injection.
      this.provideImageDeletePresenterProvider = ImageDeleteModule_ProvideImageDeletePresenterFactory.create(imageDeleteModule, provideImageDeleteLoaderProvider);

      // The fragment receives the request model, adapter, both presenters and the cached root file
      // provider value.
      this.postingImageContainerFragmentMembersInjector = PostingImageContainerFragment_MembersInjector.create(imageRequestModelProvider, provideImageAdapterProvider, provideImageUploadPresenterProvider, provideImageDeletePresenterProvider, providePostingFileProvider);
    }

    @Override
    public void inject(PostingImageContainerFragment fragment) {  
      // Fills PostingImageContainerFragment from the providers wired in initialize.
      postingImageContainerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Subcomponent for ImageEditorFragment. It builds a save-to-local presenter from a file loader
   * and injects it together with the root posting config and event bus.
   */
  private final class PostingImageEditorComponentImpl implements PostingImageEditorFragmentComponent {
    private final ActivityModule activityModule;

    private final ImageEditorModule imageEditorModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<FileLoader> provideSaveImageLoaderProvider;

    private Provider<SaveImageToLocalPresenter> provideSaveImageToLocalProvider;

    private Provider<SaveImageToLocalRequestModel> saveImageToLocalRequestModelProvider;

    private MembersInjector<ImageEditorFragment> imageEditorFragmentMembersInjector;

    private PostingImageEditorComponentImpl(
        ActivityModule activityModule, ImageEditorModule imageEditorModule) {  
      // Both modules are checked for null before initialize uses them.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.imageEditorModule = Preconditions.checkNotNull(imageEditorModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // The activity is requested through the module on each get; the cached loader below requests
      // it once.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Cached file loader built from the activity, so one loader serves this subcomponent.
      this.provideSaveImageLoaderProvider = DoubleCheck.provider(ImageEditorModule_ProvideSaveImageLoaderFactory.create(imageEditorModule, provideActivityProvider));

      // The presenter is cached and wraps the cached loader, so repeated injections from one
      // subcomponent share both.
      this.provideSaveImageToLocalProvider = DoubleCheck.provider(ImageEditorModule_ProvideSaveImageToLocalFactory.create(imageEditorModule, provideSaveImageLoaderProvider));

      // Each get constructs a new save request model without member injection.
      this.saveImageToLocalRequestModelProvider = SaveImageToLocalRequestModel_Factory.create(MembersInjectors.<SaveImageToLocalRequestModel>noOp());

      // The injector combines the cached presenter, the root posting config, the root event bus
      // and the request model provider.
      this.imageEditorFragmentMembersInjector = ImageEditorFragment_MembersInjector.create(provideSaveImageToLocalProvider, providePostingConfigProvider, provideEventBusProvider, saveImageToLocalRequestModelProvider);
    }

    @Override
    public void inject(ImageEditorFragment fragment) {  
      // Fills ImageEditorFragment from the providers wired in initialize.
      imageEditorFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
