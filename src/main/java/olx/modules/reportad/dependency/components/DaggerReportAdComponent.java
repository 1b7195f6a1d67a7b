/*
 * Wires the report-ad feature's object graph. The parent component builds app-wide providers once,
 * in initialize, from four modules plus the AppComponent's context: database, cache expiry, api
 * version, HTTP client and REST adapter, OAuth pieces and the bad-request mapper. Each
 * createFragmentComponent call then builds a fresh fragment-level graph on top of those shared
 * providers for the get-reasons and send-report flows. That graph ends in a members injector that
 * fills a ReportAdFragment. Providers wrapped in DoubleCheck hand out one memoized instance; the
 * rest call their module on every get.
 */
package olx.modules.reportad.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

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
import olx.modules.reportad.data.GetReasonsDataStoreFactory;
import olx.modules.reportad.data.GetReasonsDataStoreFactory_Factory;
import olx.modules.reportad.data.SendReportDataStoreFactory;
import olx.modules.reportad.data.SendReportDataStoreFactory_Factory;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.request.ReportRequestModel_Factory;
import olx.modules.reportad.dependency.modules.ReportAdCacheModule;
import olx.modules.reportad.dependency.modules.ReportAdCacheModule_ProvideGetReasonsCacheFactory;
import olx.modules.reportad.dependency.modules.ReportAdCacheModule_ProvideGetReasonsDataSourceFactory;
import olx.modules.reportad.dependency.modules.ReportAdModule;
import olx.modules.reportad.dependency.modules.ReportAdModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.reportad.dependency.modules.ReportAdModule_ProvideDatabaseFactory;
import olx.modules.reportad.dependency.modules.ReportAdModule_ProvideDatabaseHelperFactory;
import olx.modules.reportad.dependency.modules.ReportAdModule_ProvideOpenApi2ReportAdServiceFactory;
import olx.modules.reportad.dependency.modules.ReportAdModule_ProvideReportAdApiVersionFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule_ProvideGetReasonsCloudDataStoreFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule_ProvideGetReasonsDataMapperFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule_ProvideGetReasonsLoaderFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule_ProvideGetReasonsPresenterImplFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule_ProvideGetReasonsRepositoryFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule_ProvideSendReportDataStoreFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule_ProvideSendReportDataMapperFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule_ProvideSendReportLoaderFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule_ProvideSendReportPresenterImplFactory;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule_ProvideSendReportRepositoryFactory;
import olx.modules.reportad.domain.interactor.GetReasonsLoader;
import olx.modules.reportad.domain.interactor.SendReportLoader;
import olx.modules.reportad.domain.repository.GetReasonsRepository;
import olx.modules.reportad.domain.repository.SendReportRepository;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenter;
import olx.modules.reportad.presentation.presenter.SendReportPresenter;
import olx.modules.reportad.presentation.view.ReportAdFragment;
import olx.modules.reportad.presentation.view.ReportAdFragment_MembersInjector;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerReportAdComponent implements ReportAdComponent {
  /**
   * Adapts AppComponent.getAppContext into a provider; it is not memoized, so each get asks the
   * AppComponent again.
   */
  private Provider<Context> context;

  private Provider<SQLiteOpenHelper> sqliteOpenHelper;

  /**
   * Built from the memoized open helper, so both the helper and the database it yields are single
   * instances for this component.
   */
  private Provider<SQLiteDatabase> sqliteDatabase;

  /**
   * Memoized expiry value that the fragment-level get-reasons cache reads.
   */
  private Provider<Integer> cacheExpireInSeconds;

  /**
   * Memoized version string passed to both the get-reasons and send-report cloud data stores.
   */
  private Provider<String> reportAdApiVersion;

  private Provider<CookieJar> cookieJar;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<OlxSharedPreferences> olxSharedPreferences;

  /**
   * Comes from an unmemoized chain (shared preferences, then OlxSharedPreferences, then this
   * preference), so each get recreates it; the interceptor and the OAuth manager both receive this
   * provider.
   */
  private Provider<Preference<String>> accessTokenData;

  private Provider<OAuthInterceptor> oAuthInterceptor;

  private Provider<Client> client;

  /**
   * One REST adapter, built on the memoized client, backs both the report-ad service and the OAuth
   * service.
   */
  private Provider<RestAdapter> restAdapter;

  /**
   * Memoized report-ad service shared by the reasons and send-report cloud stores.
   */
  private Provider<OpenApi2ReportAdService> openApi2ReportAdService;

  private Provider<OAuthOlxService> oAuthOlxService;

  private Provider<String> oAuthApiVersion;

  private Provider<Gson> gson;

  /**
   * One OAuth manager for this component, handed to both cloud data stores.
   */
  private Provider<OAuthManager> oAuthManager;

  /**
   * Raw mapper type; every cloud data store the fragment components build shares this one
   * instance.
   */
  private Provider<ApiToDataMapper> badRequestDataMapper;

  private DaggerReportAdComponent(Builder builder) {
    assert builder != null;
    // The constructor is private, so instances only come from Builder.build, which has already
    // checked that every input is set.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from fields assigned earlier in this method, so the statement order is
   * a dependency order. Moving a line above a provider it uses would pass a still-null field into
   * the factory.
   */
  private void initialize(final Builder builder) {

    this.context =
        new Factory<Context>() {
          // The AppComponent is read from the builder once, when this provider is created, and
          // kept for later calls.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return provideContext();
          }

          public Context provideContext() {
            // A null context from the AppComponent throws NullPointerException with this message
            // instead of flowing into the modules.
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck wraps a factory so that the first get creates the value and later gets return
    // the same one, using double-checked locking across threads.
    this.sqliteOpenHelper =
        DoubleCheck.provider(
            ReportAdModule_ProvideDatabaseHelperFactory.create(builder.reportAdModule, context));

    this.sqliteDatabase =
        DoubleCheck.provider(
            ReportAdModule_ProvideDatabaseFactory.create(builder.reportAdModule, sqliteOpenHelper));

    this.cacheExpireInSeconds =
        DoubleCheck.provider(
            ReportAdModule_ProvideCacheExpireInSecondsFactory.create(builder.reportAdModule));

    this.reportAdApiVersion =
        DoubleCheck.provider(
            ReportAdModule_ProvideReportAdApiVersionFactory.create(builder.reportAdModule));

    this.cookieJar =
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));

    // No DoubleCheck here, so each get calls the DataModule again; the same holds for the two
    // providers that follow and for gson.
    this.sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);

    this.olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferences);

    this.accessTokenData =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);

    // Memoized, so a single interceptor, built around the access-token provider, serves the
    // client.
    this.oAuthInterceptor =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenData));

    // The client combines the cookie jar and the OAuth interceptor; because it is memoized, the
    // adapter is built on that one instance.
    this.client =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJar, oAuthInterceptor));

    this.restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, client));

    this.openApi2ReportAdService =
        DoubleCheck.provider(
            ReportAdModule_ProvideOpenApi2ReportAdServiceFactory.create(
                builder.reportAdModule, restAdapter));

    // The OAuth service reuses the same REST adapter as the report-ad service.
    this.oAuthOlxService =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));

    this.oAuthApiVersion =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    this.gson = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Placed after its four inputs (OAuth service, OAuth api version, gson, access token), which
    // must already be assigned when this factory is created.
    this.oAuthManager =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthOlxService,
                oAuthApiVersion,
                gson,
                accessTokenData));

    // Depends only on the OpenApiModule; its memoized mapper is shared by both cloud data stores.
    this.badRequestDataMapper =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
  }

  @Override
  public ReportAdFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      OpenApi2GetReasonsModule openApi2GetReasonsModule,
      OpenApi2SendReportModule openApi2SendReportModule,
      ReportAdCacheModule reportAdCacheModule) {
    // Returns a new subcomponent on each call, so fragment-level memoized objects live per call,
    // while the parent providers are shared by all of them.
    return new ReportAdFragmentComponentImpl(
        activityModule, openApi2GetReasonsModule, openApi2SendReportModule, reportAdCacheModule);
  }

  /**
   * Collects the five required inputs; build refuses to proceed until each one is set.
   */
  public static final class Builder {
    private ReportAdModule reportAdModule;

    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportAdComponent build() {
      // The checks run in this order, so only the first missing module is named in the
      // IllegalStateException.
      if (reportAdModule == null) {
        throw new IllegalStateException(ReportAdModule.class.getCanonicalName() + " must be set");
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
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportAdComponent(this);
    }

    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      // A null argument is rejected at once with NullPointerException, so a module can only be
      // unset, never explicitly null, when build runs.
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

    public Builder setReportAdModule(ReportAdModule reportAdModule) {
      this.reportAdModule = Preconditions.checkNotNull(reportAdModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent =
          Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fragment-level graph built over the parent's providers, which it reaches through
   * DaggerReportAdComponent.this; those are already assigned because the parent constructor
   * finished before createFragmentComponent can be called.
   */
  private final class ReportAdFragmentComponentImpl implements ReportAdFragmentComponent {
    private Provider<ReportRequestModel> reportRequestModelProvider;

    private Provider<Activity> activityProvider;

    private Provider<DataSource> getReasonsDataSourceProvider;

    private Provider<CacheableResponse> getReasonsCacheProvider;

    private Provider<ApiToDataMapper> getReasonsDataMapperProvider;

    private Provider<DataStore> getReasonsCloudDataStoreProvider;

    private Provider<GetReasonsDataStoreFactory> getReasonsDataStoreFactoryProvider;

    private Provider<GetReasonsRepository> getReasonsRepositoryProvider;

    private Provider<GetReasonsLoader> getReasonsLoaderProvider;

    private Provider<GetReasonsPresenter> getReasonsPresenterProvider;

    private Provider<ApiToDataMapper> sendReportDataMapperProvider;

    private Provider<DataStore> sendReportCloudDataStoreProvider;

    private Provider<SendReportDataStoreFactory> sendReportDataStoreFactoryProvider;

    private Provider<SendReportRepository> sendReportRepositoryProvider;

    private Provider<SendReportLoader> sendReportLoaderProvider;

    private Provider<SendReportPresenter> sendReportPresenterProvider;

    private MembersInjector<ReportAdFragment> reportAdFragmentMembersInjector;

    private final ActivityModule activityModule;

    private final OpenApi2GetReasonsModule openApi2GetReasonsModule;

    private final OpenApi2SendReportModule openApi2SendReportModule;

    private final ReportAdCacheModule reportAdCacheModule;

    private ReportAdFragmentComponentImpl(
        ActivityModule activityModuleParam,
        OpenApi2GetReasonsModule openApi2GetReasonsModuleParam,
        OpenApi2SendReportModule openApi2SendReportModuleParam,
        ReportAdCacheModule reportAdCacheModuleParam) {
      // Each module is null-checked here; a null argument throws NullPointerException before
      // initialize runs.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.openApi2GetReasonsModule = Preconditions.checkNotNull(openApi2GetReasonsModuleParam);
      this.openApi2SendReportModule = Preconditions.checkNotNull(openApi2SendReportModuleParam);
      this.reportAdCacheModule = Preconditions.checkNotNull(reportAdCacheModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Not memoized: each injection gets a new ReportRequestModel, and the noOp injector leaves
      // its fields untouched.
      this.reportRequestModelProvider =
          ReportRequestModel_Factory.create(MembersInjectors.<ReportRequestModel>noOp());

      // Not memoized, so each get calls the ActivityModule again.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The get-reasons cache chain starts from the parent's memoized database.
      this.getReasonsDataSourceProvider =
          DoubleCheck.provider(
              ReportAdCacheModule_ProvideGetReasonsDataSourceFactory.create(
                  reportAdCacheModule, DaggerReportAdComponent.this.sqliteDatabase));

      // The cache combines the data source with the parent's expiry value.
      this.getReasonsCacheProvider =
          DoubleCheck.provider(
              ReportAdCacheModule_ProvideGetReasonsCacheFactory.create(
                  reportAdCacheModule,
                  getReasonsDataSourceProvider,
                  DaggerReportAdComponent.this.cacheExpireInSeconds));

      this.getReasonsDataMapperProvider =
          DoubleCheck.provider(
              OpenApi2GetReasonsModule_ProvideGetReasonsDataMapperFactory.create(
                  openApi2GetReasonsModule));

      // The reasons cloud store also takes the cache, besides the activity, api version, service,
      // OAuth manager and both mappers.
      this.getReasonsCloudDataStoreProvider =
          DoubleCheck.provider(
              OpenApi2GetReasonsModule_ProvideGetReasonsCloudDataStoreFactory.create(
                  openApi2GetReasonsModule,
                  activityProvider,
                  DaggerReportAdComponent.this.reportAdApiVersion,
                  DaggerReportAdComponent.this.openApi2ReportAdService,
                  getReasonsCacheProvider,
                  DaggerReportAdComponent.this.oAuthManager,
                  getReasonsDataMapperProvider,
                  DaggerReportAdComponent.this.badRequestDataMapper));

      // Not wrapped in DoubleCheck, so each get builds a new GetReasonsDataStoreFactory from the
      // context, the cache and the cloud store.
      this.getReasonsDataStoreFactoryProvider =
          GetReasonsDataStoreFactory_Factory.create(
              MembersInjectors.<GetReasonsDataStoreFactory>noOp(),
              DaggerReportAdComponent.this.context,
              getReasonsCacheProvider,
              getReasonsCloudDataStoreProvider);

      // The repository, loader and presenter are each memoized per fragment component, and each is
      // built on the one before it.
      this.getReasonsRepositoryProvider =
          DoubleCheck.provider(
              OpenApi2GetReasonsModule_ProvideGetReasonsRepositoryFactory.create(
                  openApi2GetReasonsModule, getReasonsDataStoreFactoryProvider));

      this.getReasonsLoaderProvider =
          DoubleCheck.provider(
              OpenApi2GetReasonsModule_ProvideGetReasonsLoaderFactory.create(
                  openApi2GetReasonsModule, activityProvider, getReasonsRepositoryProvider));

      this.getReasonsPresenterProvider =
          DoubleCheck.provider(
              OpenApi2GetReasonsModule_ProvideGetReasonsPresenterImplFactory.create(
                  openApi2GetReasonsModule, getReasonsLoaderProvider));

      // The send-report flow mirrors get-reasons but has no cache stage.
      this.sendReportDataMapperProvider =
          DoubleCheck.provider(
              OpenApi2SendReportModule_ProvideSendReportDataMapperFactory.create(
                  openApi2SendReportModule));

      // The send-report cloud store receives the same parent service, api version, OAuth manager
      // and bad-request mapper as the reasons store; only the report mapper is its own.
      this.sendReportCloudDataStoreProvider =
          DoubleCheck.provider(
              OpenApi2SendReportModule_ProvideSendReportDataStoreFactory.create(
                  openApi2SendReportModule,
                  activityProvider,
                  DaggerReportAdComponent.this.reportAdApiVersion,
                  DaggerReportAdComponent.this.openApi2ReportAdService,
                  DaggerReportAdComponent.this.oAuthManager,
                  sendReportDataMapperProvider,
                  DaggerReportAdComponent.this.badRequestDataMapper));

      // Unmemoized like the reasons factory; it receives only the context and the cloud store.
      this.sendReportDataStoreFactoryProvider =
          SendReportDataStoreFactory_Factory.create(
              MembersInjectors.<SendReportDataStoreFactory>noOp(),
              DaggerReportAdComponent.this.context,
              sendReportCloudDataStoreProvider);

      this.sendReportRepositoryProvider =
          DoubleCheck.provider(
              OpenApi2SendReportModule_ProvideSendReportRepositoryFactory.create(
                  openApi2SendReportModule, sendReportDataStoreFactoryProvider));

      this.sendReportLoaderProvider =
          DoubleCheck.provider(
              OpenApi2SendReportModule_ProvideSendReportLoaderFactory.create(
                  openApi2SendReportModule, activityProvider, sendReportRepositoryProvider));

      this.sendReportPresenterProvider =
          DoubleCheck.provider(
              OpenApi2SendReportModule_ProvideSendReportPresenterImplFactory.create(
                  openApi2SendReportModule, sendReportLoaderProvider));

      // The fragment injector draws on three providers: a new request model each time, plus the
      // memoized reasons and send-report presenters.
      this.reportAdFragmentMembersInjector =
          ReportAdFragment_MembersInjector.create(
              reportRequestModelProvider, getReasonsPresenterProvider, sendReportPresenterProvider);
    }

    @Override
    public void inject(ReportAdFragment reportAdFragment) {
      // Fills the fragment's injected members; injecting twice through one component reuses the
      // same presenters but supplies a new request model.
      reportAdFragmentMembersInjector.injectMembers(reportAdFragment);
    }
  }
}
