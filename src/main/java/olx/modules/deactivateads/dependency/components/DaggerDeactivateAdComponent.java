/*
 * Wires the object graph for the ad-deactivation screen. The Builder collects modules and the
 * AppComponent, and construction runs initialize once to chain providers from the application
 * context through cookies, access token, OAuth interceptor, HTTP client and RestAdapter up to the
 * deactivation service and OAuth manager. createFragmentComponent then builds a child graph per
 * fragment that reuses these parent providers to assemble the cloud data store, data store
 * factory, repository, two loaders and presenter, and finally injects the presenter and EventBus
 * into DeactivateAdReasonsFragment. Providers wrapped in DoubleCheck hand out one instance per
 * owning component; the others build a new object on each get().
 */
package olx.modules.deactivateads.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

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
import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStoreFactory;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStoreFactory_Factory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule_ProvideDeactivateAdCloudDataStoreFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule_ProvideDeactivateAdLoaderFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule_ProvideDeactivateAdPresenterFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule_ProvideDeactivateAdRepositoryFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule_ProvideDeactivateReasonLoaderFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdModule;
import olx.modules.deactivateads.dependency.modules.DeactivateAdModule_ProvideDeactivateAdServiceFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdModule_ProvideOpenApi2DeactivateAdDataMapperFactory;
import olx.modules.deactivateads.dependency.modules.DeactivateAdModule_ProvideOpenApi2DeactivateReasonDataMapperFactory;
import olx.modules.deactivateads.domain.interactor.DeactivateAdLoader;
import olx.modules.deactivateads.domain.interactor.DeactivateReasonLoader;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;
import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;
import olx.modules.deactivateads.presentation.view.DeactivateAdReasonsFragment;
import olx.modules.deactivateads.presentation.view.DeactivateAdReasonsFragment_MembersInjector;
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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerDeactivateAdComponent implements DeactivateAdComponent {
  /**
   * Parent-level providers; the inner fragment component reads them directly, so initialize must
   * set them before any fragment component is created.
   */
  private Provider<CookieJar> cookieJarProvider;
  private Provider<Context> contextProvider;
  private Provider<String> oAuthApiVersionProvider;
  private Provider<OAuthOlxService> oAuthServiceProvider;
  private Provider<Client> apiClientProvider;
  private Provider<RestAdapter> restAdapterProvider;
  private Provider<OpenApi2DeactivateAdService> deactivateAdServiceProvider;
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;
  private Provider<OAuthManager> oAuthManagerProvider;
  private Provider<ApiToDataMapper> deactivateAdDataMapperProvider;
  private Provider<ApiToDataMapper> deactivateReasonDataMapperProvider;
  private Provider<ApiToDataMapper> badRequestMapperApiToDataMapperProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
  private Provider<Preference<String>> provideAccessTokenDataProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked the required
   * inputs; the assert only fires when JVM assertions are enabled.
   */
  private DaggerDeactivateAdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set the modules and AppComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created from providers assigned above it, so moving a line
   * above its inputs would pass null into a factory and break the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.getAppContext() to a Provider; it is unscoped, so each get() calls
    // through, and a null context raises NullPointerException with the message below.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Wrapped in DoubleCheck, so the cookie jar is created once from the context and then shared
    // by the API client.
    this.cookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
    // The next three are unscoped: every get() on the access-token preference asks DataModule
    // again for SharedPreferences and the OlxSharedPreferences wrapper behind it.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, provideSharedPreferencesProvider);
    this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
    // The OAuth interceptor is built once from the access-token preference and is passed into the
    // API client below.
    this.oAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));
    // The client needs both the cookie jar and the interceptor, so both must be assigned before
    // this line.
    this.apiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));
    // One RestAdapter over the cached client; both the deactivation service and the OAuth service
    // are created from it.
    this.restAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));
    // Unscoped: each get() asks DeactivateAdModule to create the service from the shared adapter
    // again.
    this.deactivateAdServiceProvider = DeactivateAdModule_ProvideDeactivateAdServiceFactory.create(builder.deactivateAdModule, restAdapterProvider);
    this.oAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapterProvider));
    // The OAuth API version string is computed once and cached.
    this.oAuthApiVersionProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Gson is unscoped, but because the OAuth manager is cached, its single construction requests
    // Gson only once.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // The OAuth manager combines service, API version, Gson and access-token preference; one
    // instance is shared by every fragment component made from this object.
    this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, oAuthServiceProvider, oAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));
    // Both deactivation mappers are unscoped, unlike the bad-request mapper, which is cached once
    // for the whole component.
    this.deactivateAdDataMapperProvider = DeactivateAdModule_ProvideOpenApi2DeactivateAdDataMapperFactory.create(builder.deactivateAdModule);
    this.deactivateReasonDataMapperProvider = DeactivateAdModule_ProvideOpenApi2DeactivateReasonDataMapperFactory.create(builder.deactivateAdModule);
    this.badRequestMapperApiToDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    // Single EventBus for this component, injected into every fragment through the members
    // injector below.
    this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
  }

  /**
   * Each call builds a separate child graph; its cached objects (data store, repository, loaders,
   * presenter) are not shared between calls, while the parent's cached objects are.
   */
  @Override
  public DeactivateAdFragmentComponent createFragmentComponent(
      ActivityModule activityModule, DeactivateAdFragmentModule deactivateAdFragmentModule) {
    return new DeactivateAdFragmentComponentImpl(activityModule, deactivateAdFragmentModule);
  }

  /**
   * Non-static inner class so it can read the parent's provider fields directly instead of
   * receiving them as arguments.
   */
  private final class DeactivateAdFragmentComponentImpl implements DeactivateAdFragmentComponent {
    private final ActivityModule activityModule;
    private final DeactivateAdFragmentModule deactivateAdFragmentModule;
    private Provider<Activity> provideActivityProvider;
    private Provider<DeactivateAdDataStoreFactory> deactivateAdDataStoreFactoryProvider;
    private Provider<DataStore> provideDeactivateAdCloudDataStoreProvider;
    private Provider<DeactivateAdRepository> provideDeactivateAdRepositoryProvider;
    private Provider<DeactivateAdLoader> provideDeactivateAdLoaderProvider;
    private Provider<DeactivateReasonLoader> provideDeactivateReasonLoaderProvider;
    private Provider<DeactivateAdPresenter> provideDeactivateAdPresenterProvider;
    private MembersInjector<DeactivateAdReasonsFragment> deactivateAdReasonsFragmentMembersInjector;

    /**
     * Both modules are mandatory; a null argument raises NullPointerException before any provider
     * is set up.
     */
    private DeactivateAdFragmentComponentImpl(
        ActivityModule activityModuleParam, DeactivateAdFragmentModule deactivateAdFragmentModule) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.deactivateAdFragmentModule = Preconditions.checkNotNull(deactivateAdFragmentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Unscoped: every get() asks ActivityModule for its Activity again.
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);
      // The cloud data store is built once per fragment component from the activity, the parent's
      // service and OAuth manager, and the three mappers.
      this.provideDeactivateAdCloudDataStoreProvider =
          DoubleCheck.provider(
              DeactivateAdFragmentModule_ProvideDeactivateAdCloudDataStoreFactory.create(
                  deactivateAdFragmentModule,
                  provideActivityProvider,
                  deactivateAdServiceProvider,
                  oAuthManagerProvider,
                  deactivateAdDataMapperProvider,
                  deactivateReasonDataMapperProvider,
                  badRequestMapperApiToDataMapperProvider));
      // Unscoped factory with no-op member injection; each get() makes a new
      // DeactivateAdDataStoreFactory, but all of them receive the same cloud data store from the
      // cached provider above.
      this.deactivateAdDataStoreFactoryProvider =
          DeactivateAdDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              contextProvider,
              provideDeactivateAdCloudDataStoreProvider);
      // The repository is cached, so the data store factory provider is asked only when the
      // repository is first built.
      this.provideDeactivateAdRepositoryProvider =
          DoubleCheck.provider(
              DeactivateAdFragmentModule_ProvideDeactivateAdRepositoryFactory.create(
                  deactivateAdFragmentModule, deactivateAdDataStoreFactoryProvider));
      // Both loaders share the one repository and the activity; each is built once per fragment
      // component.
      this.provideDeactivateAdLoaderProvider =
          DoubleCheck.provider(
              DeactivateAdFragmentModule_ProvideDeactivateAdLoaderFactory.create(
                  deactivateAdFragmentModule,
                  provideActivityProvider,
                  provideDeactivateAdRepositoryProvider));
      this.provideDeactivateReasonLoaderProvider =
          DoubleCheck.provider(
              DeactivateAdFragmentModule_ProvideDeactivateReasonLoaderFactory.create(
                  deactivateAdFragmentModule,
                  provideActivityProvider,
                  provideDeactivateAdRepositoryProvider));
      // The presenter is built once from the two cached loaders, so repeated injection within one
      // fragment component yields the same presenter.
      this.provideDeactivateAdPresenterProvider =
          DoubleCheck.provider(
              DeactivateAdFragmentModule_ProvideDeactivateAdPresenterFactory.create(
                  deactivateAdFragmentModule,
                  provideDeactivateAdLoaderProvider,
                  provideDeactivateReasonLoaderProvider));
      // Fills the fragment's presenter and EventBus members; the EventBus comes from the parent
      // and is the same for all fragments.
      this.deactivateAdReasonsFragmentMembersInjector =
          DeactivateAdReasonsFragment_MembersInjector.create(
              provideDeactivateAdPresenterProvider, provideEventBusProvider);
    }

    /**
     * May be called on several fragments; all of them get the same presenter from this component.
     */
    @Override
    public void inject(DeactivateAdReasonsFragment deactivateAdReasonsFragment) {
      deactivateAdReasonsFragmentMembersInjector.injectMembers(deactivateAdReasonsFragment);
    }
  }

  /**
   * Collects modules; every setter rejects null with NullPointerException and returns the builder
   * for chaining.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;
    private DataModule dataModule;
    private OAuthApiModule oAuthApiModule;
    private DeactivateAdModule deactivateAdModule;
    private EventBusModule eventBusModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates before constructing: four inputs are required, while the two modules with default
     * constructors are created when absent.
     */
    public DeactivateAdComponent build() {
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      // Example: a builder given only OpenApiModule, DataModule, OAuthApiModule and AppComponent
      // succeeds, with a new DeactivateAdModule and EventBusModule filled in here.
      if (deactivateAdModule == null) {
        this.deactivateAdModule = new DeactivateAdModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      // AppComponent is checked after the defaults are filled, so a failing build leaves the
      // default modules stored in this builder.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeactivateAdComponent(this);
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder deactivateAdModule(DeactivateAdModule deactivateAdModule) {
      this.deactivateAdModule = Preconditions.checkNotNull(deactivateAdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
