/*
 * Wires the profile screens' object graph with Dagger: a parent component built from six modules
 * plus an AppComponent, and four inner child components that each feed one fragment. The parent's
 * initialize runs once and links a provider chain from the app context through the cookie jar,
 * access token, OAuth interceptor, HTTP client and RestAdapter to the remote services and the
 * OAuth manager. Most of those providers are cached, so one instance serves this component and
 * every child made from it. Each child, made by a create...Component call, adds its own cached
 * data store, repository, loader and presenter providers on top of the parent's and ends with a
 * MembersInjector that fills its fragment. Callers get a Builder from newBuilder(), set the
 * required modules and call build(); then they inject the activity or create children, and objects
 * are only built when a provider's get() runs.
 */
package sea.olxsulley.dependency.components.profile;

import android.animation.LayoutTransition;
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
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory_Factory;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory_Factory;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel_Factory;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel_Factory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule_ProvideOpenApi2GetSMSTokenDataMapperFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2PhoneVerificationModule;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2PhoneVerificationModule_ProvideOpenApi2UserVerificationServiceFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2PhoneVerificationModule_ProvidePhoneNumberUtilFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2PhoneVerificationModule_ProvideUserVerificationApiVersionFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory;
import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.DeleteAvatarDataStoreFactory;
import olx.modules.profile.data.datasource.EditProfileDataStoreFactory;
import olx.modules.profile.data.datasource.ForgotPasswordDataStoreFactory;
import olx.modules.profile.data.datasource.ProfileDataStoreFactory;
import olx.modules.profile.data.datasource.UpdateAvatarDataStoreFactory;
import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataMapper;
import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataMapper;
import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataMapper;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataMapper;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel_Factory;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.data.model.request.EditProfileRequestModel_Factory;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel_Factory;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel_Factory;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel_Factory;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel_Factory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideDataMapperFactory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideDataServiceFactory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideEditPassPresenterFactory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideFactoryFactory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideLoaderFactory;
import olx.modules.profile.dependency.modules.DeleteAvatarModule_ProvideRepositoryFactory;
import olx.modules.profile.dependency.modules.EditProfileModule;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideEnteranceDataMapperFactory;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideProfileLoaderFactory;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideViewProfileDataServiceFactory;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideViewProfileFactoryFactory;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideViewProfilePresenterFactory;
import olx.modules.profile.dependency.modules.EditProfileModule_ProvideViewProfileRepositoryFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideDataMapperFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideDataServiceFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideEditPassPresenterFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideFactoryFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideLoaderFactory;
import olx.modules.profile.dependency.modules.ForgotPasswordModule_ProvideRepositoryFactory;
import olx.modules.profile.dependency.modules.ProfileModule;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideAdDetailCacheFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideDatabaseFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideDatabaseHelperFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideOlxProfileServiceFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideProfileApiVersionFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideProfileDatasourceFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideDataMapperFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideDataServiceFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideEditPassPresenterFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideFactoryFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideLoaderFactory;
import olx.modules.profile.dependency.modules.UpdateAvatarModule_ProvideRepositoryFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideDataMapperFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideDataServiceFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideEditPassPresenterFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideFactoryFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideLoaderFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideRepositoryFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideEnteranceDataMapperFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideLayoutTransitionFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideProfLoaderFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileDataServiceFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileFactoryFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfilePresenterFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileRepositoryFactory;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;
import olx.modules.profile.domain.repository.EditProfileRepository;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;
import olx.modules.profile.domain.repository.ViewProfileRepository;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenter;
import olx.modules.profile.presentation.presenter.EditProfilePresenter;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenter;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenter;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.userauth.data.contract.OpenApi2AuthService;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStoreFactory;
import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceDataMapper;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel_Factory;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideEnteranceDataMapperFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideOlxuserServiceFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideProfileLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideViewProfileDataServiceFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideViewProfileFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideViewProfilePresenterFactory;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule_ProvideViewProfileRepositoryFactory;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.profile.OlxIdChangePasswordFragment;
import sea.olxsulley.profile.OlxIdChangePasswordFragment_MembersInjector;
import sea.olxsulley.profile.OlxIdForgotPasswordFragment;
import sea.olxsulley.profile.OlxIdForgotPasswordFragment_MembersInjector;
import sea.olxsulley.profile.OlxIdProfileActivity;
import sea.olxsulley.profile.OlxIdProfileActivity_MembersInjector;
import sea.olxsulley.profile.OlxIdProfileFragment;
import sea.olxsulley.profile.OlxIdProfileFragment_MembersInjector;
import sea.olxsulley.profile.OlxIdSideMenuProfileFragment;
import sea.olxsulley.profile.OlxIdSideMenuProfileFragment_MembersInjector;

/**
 * Holds one provider per binding that the parent graph offers. The fields are assigned once in
 * initialize and only read after that, by injectProfileActivity and by the inner child components,
 * which reach them through DaggerOlxIdProfileComponent.this.
 */
public final class DaggerOlxIdProfileComponent implements OlxIdProfileComponent {
  /**
   * Asks the AppComponent again on every get(), so no callback is cached here; a new activity
   * callback lookup happens each time an activity is injected.
   */
  private Provider<ActivityCallback> activityCallbackProvider;

  private MembersInjector<OlxIdProfileActivity> olxIdProfileActivityMembersInjector;

  /**
   * Cached, so the activity and every fragment injected through any child of this instance receive
   * the same EventBus object.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Scoped helper at the root of the unscoped database, data source and ad-detail cache chain
   * described below.
   */
  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<SQLiteDatabase> provideDatabaseProvider;

  /**
   * Read by the view-profile presenters in two children directly, besides its use inside the
   * ad-detail cache chain.
   */
  private Provider<DataSource> provideProfileDatasourceProvider;

  /**
   * Boxed expiry value from ProfileModule, cached after the first read and handed to the ad-detail
   * cache provider.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;

  private Provider<CacheableResponse> provideAdDetailCacheProvider;

  /**
   * Read from the AppComponent on each get() and null-checked; it feeds the cookie jar, the shared
   * preferences and the two SMS token data store factories in the view-profile child.
   */
  private Provider<Context> contextProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  /**
   * Unscoped; each get() calls DataModule again with a context from the AppComponent.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  /**
   * Unscoped, so each get() goes back through OlxSharedPreferences and SharedPreferences. The
   * cached OAuth interceptor and OAuth manager keep the value they got when first built, while the
   * user manager providers in the children ask again on each get().
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  /**
   * Cached client that all remote services of this component go through, by way of the RestAdapter
   * below.
   */
  private Provider<Client> provideApiClientProvider;

  /**
   * One RestAdapter per parent instance. The OAuth, profile and user-verification services and the
   * unbind-device auth service are all made from it, so they share one client with its cookie jar
   * and OAuth interceptor.
   */
  private Provider<RestAdapter> provideAdapterProvider;

  /**
   * Used only to build the OAuth manager.
   */
  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  /**
   * Unscoped, but its one reader here is the cached OAuth manager, so it is read once per parent
   * instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Passed to every remote data service in the children and injected directly into the profile and
   * change-password fragments.
   */
  private Provider<OAuthManager> provideOAuthManagerProvider;

  private Provider<String> provideProfileApiVersionProvider;

  /**
   * One shared mapper for error responses, passed to every remote data service in all four
   * children.
   */
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  /**
   * Used by the view-profile, edit-profile, avatar and password data services in the children.
   */
  private Provider<OlxProfileService> provideOlxProfileServiceProvider;

  /**
   * Shared by the get-token and verify-token data stores of the view-profile child.
   */
  private Provider<OpenApi2UserVerificationService> provideOpenApi2UserVerificationServiceProvider;

  private Provider<String> provideUserVerificationApiVersionProvider;

  /**
   * One instance per parent component, shared by both SMS token presenters.
   */
  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  /**
   * Reached only from Builder.build(), which has already checked the required modules, so the
   * assert is only a second guard and runs only when the JVM has assertions enabled.
   */
  private DaggerOlxIdProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: set the modules on the returned Builder, then call build(); the
   * Builder constructor is private, so this is the only way to get one.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assigns each provider after the providers it takes as arguments, because create() stores the
   * field value it is handed at that moment. Moving a line above one of the fields it reads would
   * pass null into that factory.
   */
  private void initialize(final Builder builder) {

    // Adapts the AppComponent's getActivityCallback() to a Provider. The appComponent reference is
    // copied from the builder when this object is created, so a later setter call on the same
    // builder does not reach it.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            // A null return from the app component becomes a NullPointerException with this
            // message instead of being injected.
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wraps the EventBus factory so that the module's provider method runs at most once per parent
    // instance. The eventBusModule is never null here, because build() makes a default one when it
    // was not set.
    this.provideEventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Created after both of its providers exist. It only holds the providers, so nothing is
    // resolved until injectProfileActivity runs.
    this.olxIdProfileActivityMembersInjector =
        OlxIdProfileActivity_MembersInjector.create(
            activityCallbackProvider, provideEventBusProvider);

    // Scoped, so one helper serves the component. The database, data source and ad-detail cache
    // below are unscoped, so one get() on the cache walks that chain again.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(ProfileModule_ProvideDatabaseHelperFactory.create(builder.profileModule));

    this.provideDatabaseProvider =
        ProfileModule_ProvideDatabaseFactory.create(
            builder.profileModule, provideDatabaseHelperProvider);

    this.provideProfileDatasourceProvider =
        ProfileModule_ProvideProfileDatasourceFactory.create(
            builder.profileModule, provideDatabaseProvider);

    // Cached, so the expiry is read from ProfileModule once per parent instance even though the
    // cache that uses it is rebuilt on each get().
    this.provideCacheExpireInSecondsProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideCacheExpireInSecondsFactory.create(builder.profileModule));

    // Readers are the view-profile, edit-profile and avatar data services and the view-profile
    // store factories; each cached reader takes a cache from it once, when it is first built.
    this.provideAdDetailCacheProvider =
        ProfileModule_ProvideAdDetailCacheFactory.create(
            builder.profileModule, provideProfileDatasourceProvider, provideCacheExpireInSecondsProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // Same null check as for the activity callback: a null app context stops injection
            // with a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so every HTTP call made through this component's client shares one cookie store,
    // built from the app context on first use.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(
                builder.openApiModule, contextProvider));

    // Start of an unscoped chain: SharedPreferences, then the OlxSharedPreferences wrapper, then
    // the access-token preference, with each module method called again on every get().
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(
            builder.dataModule, contextProvider);

    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);

    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);

    // Cached, so the interceptor keeps the access-token preference it received on first use for
    // the life of this parent instance.
    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));

    // Combines the cached cookie jar and interceptor; because it is cached too, each parent
    // instance has exactly one client.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));

    this.provideAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(
                builder.openApiModule, provideApiClientProvider));

    // The OAuth service comes from the shared adapter and is cached, like the other service
    // bindings below.
    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideAdapterProvider));

    // Version string read once from OAuthApiModule.
    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    this.provideGsonProvider =
        DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Takes five inputs, all assigned above. Because it is cached, the Gson and access-token
    // preference it holds are the ones it got when it was first built.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));

    // Version string read once from ProfileModule and shared by every profile, avatar and password
    // data service in the children.
    this.provideProfileApiVersionProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideProfileApiVersionFactory.create(builder.profileModule));

    this.provideOpenApi2BadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // The profile, user-verification and OAuth services all come from the same adapter, so a
    // change to the adapter's client affects all of them together.
    this.provideOlxProfileServiceProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideOlxProfileServiceFactory.create(
                builder.profileModule, provideAdapterProvider));

    this.provideOpenApi2UserVerificationServiceProvider =
        DoubleCheck.provider(
            OpenApi2PhoneVerificationModule_ProvideOpenApi2UserVerificationServiceFactory.create(
                builder.openApi2PhoneVerificationModule, provideAdapterProvider));

    // Read once and passed with the verification service to both SMS token data stores.
    this.provideUserVerificationApiVersionProvider =
        DoubleCheck.provider(
            OpenApi2PhoneVerificationModule_ProvideUserVerificationApiVersionFactory.create(
                builder.openApi2PhoneVerificationModule));

    // The last parent binding; no parent provider depends on it, so its position only has to come
    // before the children use it.
    this.providePhoneNumberUtilProvider =
        DoubleCheck.provider(
            OpenApi2PhoneVerificationModule_ProvidePhoneNumberUtilFactory.create(
                builder.openApi2PhoneVerificationModule));
  }

  /**
   * Fills the activity's fields from the activity callback and the shared EventBus. The callback
   * is fetched fresh from the AppComponent on each call; the bus is the cached one.
   */
  @Override
  public void injectProfileActivity(OlxIdProfileActivity olxIdProfileActivity) {
    olxIdProfileActivityMembersInjector.injectMembers(olxIdProfileActivity);
  }

  /**
   * Each call returns a new child with its own cached providers. Two fragments injected through
   * two calls get separate presenters while still sharing this parent's network stack, OAuth
   * manager and EventBus. A null module fails in the child constructor.
   */
  @Override
  public OlxIdViewProfileComponent createViewProfileComponent(
      ActivityModule activityModule,
      ViewProfileModule viewProfileModule,
      EditProfileModule editProfileModule,
      UpdateAvatarModule updateAvatarModule,
      DeleteAvatarModule deleteAvatarModule,
      UnbindDeviceModule unbindDeviceModule,
      OpenApi2GetSMSTokenActivityModule openApi2GetSMSTokenActivityModule,
      OpenApi2VerifySMSTokenActivityModule openApi2VerifySMSTokenActivityModule) {
    return new ViewProfileComponentImpl(
        activityModule,
        viewProfileModule,
        editProfileModule,
        updateAvatarModule,
        deleteAvatarModule,
        unbindDeviceModule,
        openApi2GetSMSTokenActivityModule,
        openApi2VerifySMSTokenActivityModule);
  }

  /**
   * Builds a smaller child that only needs the activity and view-profile modules. Its presenter is
   * a different object from the one in a ViewProfileComponentImpl, even when both get the same
   * ViewProfileModule.
   */
  @Override
  public OlxIdSideMenuViewProfileComponent createSideMenuViewProfileComponent(
      ActivityModule activityModule, ViewProfileModule viewProfileModule) {
    return new SideMenuViewProfileComponentImpl(activityModule, viewProfileModule);
  }

  /**
   * Combines the password-update chain with its own unbind-device chain; none of those instances
   * are shared with a view-profile child.
   */
  @Override
  public OlxIdUpdatePasswordComponent createUpdatePasswordComponent(
      ActivityModule activityModule,
      UpdatePasswordModule updatePasswordModule,
      UnbindDeviceModule unbindDeviceModule) {
    return new UpdatePasswordComponentImpl(activityModule, updatePasswordModule, unbindDeviceModule);
  }

  /**
   * Needs no unbind-device or user-manager bindings, so only two modules are passed.
   */
  @Override
  public OlxIdForgotPasswordComponent createForgotPasswordComponent(
      ActivityModule activityModule, ForgotPasswordModule forgotPasswordModule) {
    return new ForgotPasswordComponentImpl(activityModule, forgotPasswordModule);
  }

  /**
   * Inner class, so it can read the parent's provider fields. It builds seven parallel chains:
   * view profile, edit profile, SMS token request, SMS token check, unbind device, avatar update
   * and avatar delete. Each chain ends in a cached presenter, and all of them are injected into
   * OlxIdProfileFragment.
   */
  private final class ViewProfileComponentImpl implements OlxIdViewProfileComponent {
    private final ActivityModule activityModule;

    private final ViewProfileModule viewProfileModule;

    private final EditProfileModule editProfileModule;

    private final UpdateAvatarModule updateAvatarModule;

    private final DeleteAvatarModule deleteAvatarModule;

    private final UnbindDeviceModule unbindDeviceModule;

    private final OpenApi2GetSMSTokenActivityModule openApi2GetSMSTokenActivityModule;

    private final OpenApi2VerifySMSTokenActivityModule openApi2VerifySMSTokenActivityModule;

    /**
     * Not passed in by the caller: each child makes its own with new, and it only serves the user
     * manager binding.
     */
    private final OlxIdDataModule olxIdDataModule;

    /**
     * Unscoped: each get() makes a new request model with no members injected, so the fragment
     * receives fresh objects rather than shared ones.
     */
    private Provider<ViewProfileRequestModel> viewProfileRequestModelProvider;

    private Provider<EditProfileRequestModel> editProfileRequestModelProvider;

    /**
     * Number suffixes keep same-named provider methods apart: for mapper, data service, repository
     * and presenter, no suffix is view profile, 2 is edit profile and 3 is unbind device. For
     * provideFactoryProvider they run 1 to 5 over update avatar, delete avatar, unbind device, get
     * token and verify token.
     */
    private Provider<OpenApi2ViewProfileDataMapper> provideEnteranceDataMapperProvider;

    private Provider<DataStore> provideViewProfileDataServiceProvider;

    private Provider<ProfileDataStoreFactory> viewProfileFactoryProvider;

    private Provider<ViewProfileRepository> provideViewProfileRepositoryProvider;

    /**
     * Cached per child, so the view-profile presenter and everything under it sit on one loader
     * and one repository.
     */
    private Provider<BaseLoader> provideProfLoaderProvider;

    private Provider<ViewProfilePresenter> provideViewProfilePresenterProvider;

    private Provider<OpenApi2ViewProfileDataMapper> provideEnteranceDataMapperProvider2;

    private Provider<DataStore> provideViewProfileDataServiceProvider2;

    private Provider<EditProfileDataStoreFactory> editProfileFactoryProvider;

    private Provider<EditProfileRepository> provideViewProfileRepositoryProvider2;

    private Provider<BaseLoader> provideProfileLoaderProvider;

    private Provider<EditProfilePresenter> provideViewProfilePresenterProvider2;

    private Provider<LayoutTransition> provideLayoutTransitionProvider;

    /**
     * Unscoped provider from ActivityModule, read by the SMS token data stores and loaders when
     * they are first built.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<ApiToDataMapper> provideOpenApi2GetSMSTokenDataMapperProvider;

    private Provider<DataStore> provideGetSMSTokenCloudDataStoreProvider;

    private Provider<GetSMSTokenDataStoreFactory> provideFactoryProvider4;

    private Provider<GetSMSTokenRepository> provideGetSMSTokenRepositoryProvider;

    private Provider<GetSMSTokenLoader> provideGetSMSTokenLoaderProvider;

    private Provider<GetSMSTokenPresenter> provideGetSMSTokenPresenterProvider;

    private Provider<ApiToDataMapper> provideOpenApiVerifySMSTokenDataMapperProvider;

    private Provider<DataStore> provideVerifySMSTokenCloudDataStoreProvider;

    private Provider<VerifySMSTokenDataStoreFactory> provideFactoryProvider5;

    private Provider<VerifySMSTokenRepository> provideVerifySMSTokenRepositoryProvider;

    private Provider<VerifySMSTokenLoader> provideVerifySMSTokenLoaderProvider;

    private Provider<VerifySMSTokenPresenter> provideVerifySMSTokenPresenterProvider;

    /**
     * Auth service for the unbind-device data service, made from the parent's RestAdapter.
     */
    private Provider<OpenApi2AuthService> provideOlxuserServiceProvider;

    private Provider<UnbindDeviceDataMapper> provideEnteranceDataMapperProvider3;

    private Provider<DataStore> provideViewProfileDataServiceProvider3;

    private Provider<UnbindDeviceDataStoreFactory> provideFactoryProvider3;

    private Provider<UnbindDeviceRepository> provideViewProfileRepositoryProvider3;

    private Provider<BaseLoader> provideProfileLoaderProvider2;

    private Provider<UnbindDevicePresenter> provideViewProfilePresenterProvider3;

    private Provider<OpenApi2UpdateAvatarDataMapper> provideDataMapperProvider;

    private Provider<DataStore> provideDataServiceProvider;

    private Provider<UpdateAvatarDataStoreFactory> provideFactoryProvider;

    private Provider<UpdateAvatarRepository> provideRepositoryProvider;

    private Provider<BaseLoader> provideLoaderProvider;

    private Provider<UpdateAvatarPresenter> provideEditPassPresenterProvider;

    private Provider<OpenApi2DeleteAvatarDataMapper> provideDataMapperProvider2;

    private Provider<DataStore> provideDataServiceProvider2;

    private Provider<DeleteAvatarDataStoreFactory> provideFactoryProvider2;

    private Provider<DeleteAvatarRepository> provideRepositoryProvider2;

    private Provider<BaseLoader> provideLoaderProvider2;

    private Provider<DeleteAvatarPresenter> provideEditPassPresenterProvider2;

    private Provider<GetSMSTokenRequestModel> getSMSTokenRequestModelProvider;

    private Provider<VerifySMSTokenRequestModel> verifySMSTokenRequestModelProvider;

    private Provider<UnbindDeviceRequestModel> unbindDeviceRequestModelProvider;

    private Provider<UpdateAvatarRequestModel> updateAvatarRequestModelProvider;

    private Provider<DeleteAvatarRequestModel> deleteAvatarRequestModelProvider;

    /**
     * Unscoped; see the module call in initialize for what it receives on each get().
     */
    private Provider<OlxIdUserManager> providerUserManagerProvider;

    /**
     * Holds all eighteen providers the profile fragment needs; assigned last in initialize.
     */
    private MembersInjector<OlxIdProfileFragment> olxIdProfileFragmentMembersInjector;

    /**
     * Rejects a null module with a NullPointerException before any provider is built, then hands
     * the same modules to initialize.
     */
    private ViewProfileComponentImpl(
        ActivityModule activityModule,
        ViewProfileModule viewProfileModule,
        EditProfileModule editProfileModule,
        UpdateAvatarModule updateAvatarModule,
        DeleteAvatarModule deleteAvatarModule,
        UnbindDeviceModule unbindDeviceModule,
        OpenApi2GetSMSTokenActivityModule openApi2GetSMSTokenActivityModule,
        OpenApi2VerifySMSTokenActivityModule openApi2VerifySMSTokenActivityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      this.updateAvatarModule = Preconditions.checkNotNull(updateAvatarModule);
      this.deleteAvatarModule = Preconditions.checkNotNull(deleteAvatarModule);
      this.unbindDeviceModule = Preconditions.checkNotNull(unbindDeviceModule);
      this.openApi2GetSMSTokenActivityModule = Preconditions.checkNotNull(openApi2GetSMSTokenActivityModule);
      this.openApi2VerifySMSTokenActivityModule = Preconditions.checkNotNull(openApi2VerifySMSTokenActivityModule);
      // A new OlxIdDataModule for each child, so callers of createViewProfileComponent never
      // supply one.
      this.olxIdDataModule = new OlxIdDataModule();
      initialize(
          activityModule,
          viewProfileModule,
          editProfileModule,
          updateAvatarModule,
          deleteAvatarModule,
          unbindDeviceModule,
          openApi2GetSMSTokenActivityModule,
          openApi2VerifySMSTokenActivityModule);
    }

    private void initialize(
        final ActivityModule activityModule,
        final ViewProfileModule viewProfileModule,
        final EditProfileModule editProfileModule,
        final UpdateAvatarModule updateAvatarModule,
        final DeleteAvatarModule deleteAvatarModule,
        final UnbindDeviceModule unbindDeviceModule,
        final OpenApi2GetSMSTokenActivityModule openApi2GetSMSTokenActivityModule,
        final OpenApi2VerifySMSTokenActivityModule openApi2VerifySMSTokenActivityModule) {

      // Request model providers have no dependencies of their own, so they only need to come
      // before the injector at the end.
      this.viewProfileRequestModelProvider =
          ViewProfileRequestModel_Factory.create(MembersInjectors.<ViewProfileRequestModel>noOp());

      this.editProfileRequestModelProvider =
          EditProfileRequestModel_Factory.create(
              MembersInjectors.<EditProfileRequestModel>noOp());

      // The view-profile chain below runs mapper, data service, store factory, repository, loader,
      // presenter. Each step is cached and takes the one before it, so one presenter per child
      // sits on one data service.
      this.provideEnteranceDataMapperProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideEnteranceDataMapperFactory.create(viewProfileModule));

      // Mixes five parent bindings (OAuth manager, ad-detail cache, API version, error mapper,
      // profile service) with this child's mapper; the argument order must match the module
      // factory's create() parameters.
      this.provideViewProfileDataServiceProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileDataServiceFactory.create(
                  viewProfileModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideEnteranceDataMapperProvider));

      // The store factory takes the ad-detail cache as well as the data service. Since the cache
      // provider is unscoped, the instance it receives comes from a separate get() than the one
      // the data service took.
      this.viewProfileFactoryProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileFactoryFactory.create(
                  viewProfileModule,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  provideViewProfileDataServiceProvider));

      this.provideViewProfileRepositoryProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileRepositoryFactory.create(
                  viewProfileModule, viewProfileFactoryProvider));

      this.provideProfLoaderProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideProfLoaderFactory.create(
                  viewProfileModule, provideViewProfileRepositoryProvider));

      // The presenter also takes the parent's data source directly, outside the cached repository
      // chain; that provider is unscoped, so it walks the database chain again when the presenter
      // is first built.
      this.provideViewProfilePresenterProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfilePresenterFactory.create(
                  viewProfileModule,
                  provideProfLoaderProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileDatasourceProvider));

      // Edit profile repeats the view-profile shape with EditProfileModule's own cached steps, but
      // its store factory takes no ad-detail cache and its presenter takes only the loader.
      this.provideEnteranceDataMapperProvider2 =
          DoubleCheck.provider(
              EditProfileModule_ProvideEnteranceDataMapperFactory.create(editProfileModule));

      this.provideViewProfileDataServiceProvider2 =
          DoubleCheck.provider(
              EditProfileModule_ProvideViewProfileDataServiceFactory.create(
                  editProfileModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideEnteranceDataMapperProvider2));

      this.editProfileFactoryProvider =
          DoubleCheck.provider(
              EditProfileModule_ProvideViewProfileFactoryFactory.create(
                  editProfileModule, provideViewProfileDataServiceProvider2));

      this.provideViewProfileRepositoryProvider2 =
          DoubleCheck.provider(
              EditProfileModule_ProvideViewProfileRepositoryFactory.create(
                  editProfileModule, editProfileFactoryProvider));

      this.provideProfileLoaderProvider =
          DoubleCheck.provider(
              EditProfileModule_ProvideProfileLoaderFactory.create(
                  editProfileModule, provideViewProfileRepositoryProvider2));

      this.provideViewProfilePresenterProvider2 =
          DoubleCheck.provider(
              EditProfileModule_ProvideViewProfilePresenterFactory.create(
                  editProfileModule, provideProfileLoaderProvider));

      // Cached per child, so every get() in one child returns the same LayoutTransition object.
      this.provideLayoutTransitionProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideLayoutTransitionFactory.create(viewProfileModule));

      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);

      // Get-token chain: mapper, cloud data store, store factory, repository, loader, presenter;
      // the loader also takes the activity.
      this.provideOpenApi2GetSMSTokenDataMapperProvider =
          DoubleCheck.provider(
              OpenApi2GetSMSTokenActivityModule_ProvideOpenApi2GetSMSTokenDataMapperFactory.create(
                  openApi2GetSMSTokenActivityModule));

      // Cloud data store for asking for an SMS token. It combines the activity, the parent's
      // user-verification service and its version, the OAuth manager, this child's mapper and the
      // shared error mapper.
      this.provideGetSMSTokenCloudDataStoreProvider =
          DoubleCheck.provider(
              OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory.create(
                  openApi2GetSMSTokenActivityModule,
                  provideActivityProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2UserVerificationServiceProvider,
                  DaggerOlxIdProfileComponent.this.provideUserVerificationApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  provideOpenApi2GetSMSTokenDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider));

      // Not cached: each get() builds a new GetSMSTokenDataStoreFactory from the app context and
      // the cached cloud store. Its only reader is the cached repository below, so in practice it
      // is built once per child, when the repository is first requested.
      this.provideFactoryProvider4 =
          GetSMSTokenDataStoreFactory_Factory.create(
              MembersInjectors.<GetSMSTokenDataStoreFactory>noOp(),
              DaggerOlxIdProfileComponent.this.contextProvider,
              provideGetSMSTokenCloudDataStoreProvider);

      this.provideGetSMSTokenRepositoryProvider =
          DoubleCheck.provider(
              OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory.create(
                  openApi2GetSMSTokenActivityModule, provideFactoryProvider4));

      this.provideGetSMSTokenLoaderProvider =
          DoubleCheck.provider(
              OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory.create(
                  openApi2GetSMSTokenActivityModule,
                  provideActivityProvider,
                  provideGetSMSTokenRepositoryProvider));

      // The presenter shares the parent's cached PhoneNumberUtil with the verify-token presenter.
      this.provideGetSMSTokenPresenterProvider =
          DoubleCheck.provider(
              OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory.create(
                  openApi2GetSMSTokenActivityModule,
                  provideGetSMSTokenLoaderProvider,
                  DaggerOlxIdProfileComponent.this.providePhoneNumberUtilProvider));

      // Verify-token chain mirrors the get-token chain step for step, with its own mapper and
      // module.
      this.provideOpenApiVerifySMSTokenDataMapperProvider =
          DoubleCheck.provider(
              OpenApi2VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory
                  .create(openApi2VerifySMSTokenActivityModule));

      this.provideVerifySMSTokenCloudDataStoreProvider =
          DoubleCheck.provider(
              OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory.create(
                  openApi2VerifySMSTokenActivityModule,
                  provideActivityProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2UserVerificationServiceProvider,
                  DaggerOlxIdProfileComponent.this.provideUserVerificationApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  provideOpenApiVerifySMSTokenDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider));

      // Unscoped like the get-token store factory, and read only by the cached repository below.
      this.provideFactoryProvider5 =
          VerifySMSTokenDataStoreFactory_Factory.create(
              MembersInjectors.<VerifySMSTokenDataStoreFactory>noOp(),
              DaggerOlxIdProfileComponent.this.contextProvider,
              provideVerifySMSTokenCloudDataStoreProvider);

      this.provideVerifySMSTokenRepositoryProvider =
          DoubleCheck.provider(
              OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory.create(
                  openApi2VerifySMSTokenActivityModule, provideFactoryProvider5));

      this.provideVerifySMSTokenLoaderProvider =
          DoubleCheck.provider(
              OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory.create(
                  openApi2VerifySMSTokenActivityModule,
                  provideActivityProvider,
                  provideVerifySMSTokenRepositoryProvider));

      this.provideVerifySMSTokenPresenterProvider =
          DoubleCheck.provider(
              OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory.create(
                  openApi2VerifySMSTokenActivityModule,
                  provideVerifySMSTokenLoaderProvider,
                  DaggerOlxIdProfileComponent.this.providePhoneNumberUtilProvider));

      // The unbind-device chain starts from an auth service made from the parent's RestAdapter.
      // This child and UpdatePasswordComponentImpl each keep a separate cached provider for it.
      this.provideOlxuserServiceProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideOlxuserServiceFactory.create(
                  unbindDeviceModule, DaggerOlxIdProfileComponent.this.provideAdapterProvider));

      this.provideEnteranceDataMapperProvider3 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideEnteranceDataMapperFactory.create(unbindDeviceModule));

      // Unlike the profile data services, this one takes no API version and no ad-detail cache.
      this.provideViewProfileDataServiceProvider3 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileDataServiceFactory.create(
                  unbindDeviceModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  provideOlxuserServiceProvider,
                  provideEnteranceDataMapperProvider3));

      this.provideFactoryProvider3 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileFactoryFactory.create(
                  unbindDeviceModule, provideViewProfileDataServiceProvider3));

      this.provideViewProfileRepositoryProvider3 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileRepositoryFactory.create(
                  unbindDeviceModule, provideFactoryProvider3));

      this.provideProfileLoaderProvider2 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideProfileLoaderFactory.create(
                  unbindDeviceModule, provideViewProfileRepositoryProvider3));

      this.provideViewProfilePresenterProvider3 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfilePresenterFactory.create(
                  unbindDeviceModule, provideProfileLoaderProvider2));

      // Avatar update and delete follow the view-profile shape. Their data services take the same
      // five parent inputs plus their own mapper, and each chain ends in a presenter the fragment
      // holds alongside the others.
      this.provideDataMapperProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideDataMapperFactory.create(updateAvatarModule));

      this.provideDataServiceProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideDataServiceFactory.create(
                  updateAvatarModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideDataMapperProvider));

      this.provideFactoryProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideFactoryFactory.create(
                  updateAvatarModule, provideDataServiceProvider));

      this.provideRepositoryProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideRepositoryFactory.create(
                  updateAvatarModule, provideFactoryProvider));

      this.provideLoaderProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideLoaderFactory.create(
                  updateAvatarModule, provideRepositoryProvider));

      this.provideEditPassPresenterProvider =
          DoubleCheck.provider(
              UpdateAvatarModule_ProvideEditPassPresenterFactory.create(
                  updateAvatarModule, provideLoaderProvider));

      this.provideDataMapperProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideDataMapperFactory.create(deleteAvatarModule));

      this.provideDataServiceProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideDataServiceFactory.create(
                  deleteAvatarModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideDataMapperProvider2));

      this.provideFactoryProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideFactoryFactory.create(
                  deleteAvatarModule, provideDataServiceProvider2));

      this.provideRepositoryProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideRepositoryFactory.create(
                  deleteAvatarModule, provideFactoryProvider2));

      this.provideLoaderProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideLoaderFactory.create(
                  deleteAvatarModule, provideRepositoryProvider2));

      this.provideEditPassPresenterProvider2 =
          DoubleCheck.provider(
              DeleteAvatarModule_ProvideEditPassPresenterFactory.create(
                  deleteAvatarModule, provideLoaderProvider2));

      // Unscoped request models for the SMS, unbind and avatar calls; every injection of the
      // fragment gets new objects.
      this.getSMSTokenRequestModelProvider =
          GetSMSTokenRequestModel_Factory.create(
              MembersInjectors.<GetSMSTokenRequestModel>noOp());

      this.verifySMSTokenRequestModelProvider =
          VerifySMSTokenRequestModel_Factory.create(
              MembersInjectors.<VerifySMSTokenRequestModel>noOp());

      this.unbindDeviceRequestModelProvider =
          UnbindDeviceRequestModel_Factory.create(MembersInjectors.<UnbindDeviceRequestModel>noOp());

      this.updateAvatarRequestModelProvider =
          UpdateAvatarRequestModel_Factory.create(MembersInjectors.<UpdateAvatarRequestModel>noOp());

      this.deleteAvatarRequestModelProvider =
          DeleteAvatarRequestModel_Factory.create(MembersInjectors.<DeleteAvatarRequestModel>noOp());

      // Unscoped: every get() calls the module again with an access-token preference and an
      // OlxSharedPreferences, both obtained again through the parent's unscoped chain.
      this.providerUserManagerProvider =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              olxIdDataModule,
              DaggerOlxIdProfileComponent.this.provideAccessTokenDataProvider,
              DaggerOlxIdProfileComponent.this.provideOlxSharedPreferencesProvider);

      // Assigned last because it takes eighteen providers set above; the argument order must line
      // up with the injector's create() parameters.
      this.olxIdProfileFragmentMembersInjector =
          OlxIdProfileFragment_MembersInjector.create(
              viewProfileRequestModelProvider,
              editProfileRequestModelProvider,
              provideViewProfilePresenterProvider,
              provideViewProfilePresenterProvider2,
              provideLayoutTransitionProvider,
              provideGetSMSTokenPresenterProvider,
              provideVerifySMSTokenPresenterProvider,
              provideViewProfilePresenterProvider3,
              provideEditPassPresenterProvider,
              provideEditPassPresenterProvider2,
              getSMSTokenRequestModelProvider,
              verifySMSTokenRequestModelProvider,
              unbindDeviceRequestModelProvider,
              updateAvatarRequestModelProvider,
              deleteAvatarRequestModelProvider,
              providerUserManagerProvider,
              DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
              DaggerOlxIdProfileComponent.this.provideEventBusProvider);
    }

    /**
     * Resolves each provider and writes the results into the fragment. Repeated injection through
     * this child gives back the same cached presenters, while request models and the user manager
     * are obtained anew.
     */
    @Override
    public void injectProfileFragment(OlxIdProfileFragment fragment) {
      olxIdProfileFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builds only the view-profile chain plus the user manager, for OlxIdSideMenuProfileFragment. It
   * mirrors the view-profile steps of ViewProfileComponentImpl but holds its own cached instances.
   */
  private final class SideMenuViewProfileComponentImpl
      implements OlxIdSideMenuViewProfileComponent {
    private final ActivityModule activityModule;

    private final ViewProfileModule viewProfileModule;

    private final OlxIdDataModule olxIdDataModule;

    private Provider<ProfileDataStoreFactory> factoryProvider;

    private Provider<DataStore> provideViewProfileDataServiceProvider;

    private Provider<ViewProfileRequestModel> requestModelProvider;

    private Provider<OpenApi2ViewProfileDataMapper> enteranceDataMapperProvider;

    private Provider<ViewProfileRepository> viewProfileRepositoryProvider;

    private Provider<BaseLoader> loaderProvider;

    private Provider<ViewProfilePresenter> viewProfilePresenterProvider;

    /**
     * Unscoped, built from this child's own OlxIdDataModule.
     */
    private Provider<OlxIdUserManager> providerUserManagerProvider;

    private MembersInjector<OlxIdSideMenuProfileFragment> olxIdSideMenuProfileFragmentMembersInjector;

    /**
     * Same null checks as the full profile child, for two modules only.
     */
    private SideMenuViewProfileComponentImpl(
        ActivityModule activityModule, ViewProfileModule viewProfileModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      this.olxIdDataModule = new OlxIdDataModule();
      initialize(activityModule, viewProfileModule);
    }

    private void initialize(
        final ActivityModule activityModule, final ViewProfileModule viewProfileModule) {

      // Same unscoped request model binding as in the full profile child.
      this.requestModelProvider =
          ViewProfileRequestModel_Factory.create(MembersInjectors.<ViewProfileRequestModel>noOp());

      this.enteranceDataMapperProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideEnteranceDataMapperFactory.create(viewProfileModule));

      // Same five parent inputs as the full profile child's view-profile data service.
      this.provideViewProfileDataServiceProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileDataServiceFactory.create(
                  viewProfileModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  enteranceDataMapperProvider));

      this.factoryProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileFactoryFactory.create(
                  viewProfileModule,
                  DaggerOlxIdProfileComponent.this.provideAdDetailCacheProvider,
                  provideViewProfileDataServiceProvider));

      this.viewProfileRepositoryProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfileRepositoryFactory.create(
                  viewProfileModule, factoryProvider));

      this.loaderProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideProfLoaderFactory.create(
                  viewProfileModule, viewProfileRepositoryProvider));

      // The presenter again receives the parent's data source directly, besides its loader.
      this.viewProfilePresenterProvider =
          DoubleCheck.provider(
              ViewProfileModule_ProvideViewProfilePresenterFactory.create(
                  viewProfileModule,
                  loaderProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileDatasourceProvider));

      this.providerUserManagerProvider =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              olxIdDataModule,
              DaggerOlxIdProfileComponent.this.provideAccessTokenDataProvider,
              DaggerOlxIdProfileComponent.this.provideOlxSharedPreferencesProvider);

      // Only three providers reach the side-menu fragment: request model, presenter and user
      // manager.
      this.olxIdSideMenuProfileFragmentMembersInjector =
          OlxIdSideMenuProfileFragment_MembersInjector.create(
              requestModelProvider, viewProfilePresenterProvider, providerUserManagerProvider);
    }

    @Override
    public void injectSideMenuProfileFragment(OlxIdSideMenuProfileFragment fragment) {
      // Cached presenter, fresh request model and user manager on each call.
      olxIdSideMenuProfileFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Feeds OlxIdChangePasswordFragment with a password-update presenter and an unbind-device
   * presenter, each from its own cached chain, plus the parent's EventBus and OAuth manager.
   */
  private final class UpdatePasswordComponentImpl implements OlxIdUpdatePasswordComponent {
    private final ActivityModule activityModule;

    private final UpdatePasswordModule updatePasswordModule;

    private final UnbindDeviceModule unbindDeviceModule;

    private final OlxIdDataModule olxIdDataModule;

    private Provider<UpdatePasswordDataStoreFactory> provideFactoryProvider;

    private Provider<DataStore> provideDataServiceProvider;

    private Provider<UpdatePasswordRequestModel> updatePasswordRequestModelProvider;

    private Provider<OpenApi2UpdatePasswordDataMapper> provideDataMapperProvider;

    private Provider<UpdatePasswordRepository> provideRepositoryProvider;

    private Provider<BaseLoader> provideLoaderProvider;

    private Provider<UpdatePasswordPresenter> provideEditPassPresenterProvider;

    private Provider<UnbindDeviceDataStoreFactory> provideFactoryProvider2;

    private Provider<DataStore> provideViewProfileDataServiceProvider;

    private Provider<UnbindDeviceRequestModel> unbindDeviceRequestModelProvider;

    private Provider<UnbindDeviceDataMapper> provideEnteranceDataMapperProvider;

    private Provider<UnbindDeviceRepository> provideViewProfileRepositoryProvider;

    private Provider<BaseLoader> provideProfileLoaderProvider;

    private Provider<UnbindDevicePresenter> provideViewProfilePresenterProvider;

    private Provider<OpenApi2AuthService> provideOlxuserServiceProvider;

    /**
     * Unscoped, built from this child's own OlxIdDataModule, as in the other children that bind
     * it.
     */
    private Provider<OlxIdUserManager> providerUserManagerProvider;

    private MembersInjector<OlxIdChangePasswordFragment> olxIdChangePasswordFragmentMembersInjector;

    /**
     * Throws NullPointerException for any null module before initialize runs.
     */
    private UpdatePasswordComponentImpl(
        ActivityModule activityModule,
        UpdatePasswordModule updatePasswordModule,
        UnbindDeviceModule unbindDeviceModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.updatePasswordModule = Preconditions.checkNotNull(updatePasswordModule);
      this.unbindDeviceModule = Preconditions.checkNotNull(unbindDeviceModule);
      this.olxIdDataModule = new OlxIdDataModule();
      initialize(activityModule, updatePasswordModule, unbindDeviceModule);
    }

    private void initialize(
        final ActivityModule activityModule,
        final UpdatePasswordModule updatePasswordModule,
        final UnbindDeviceModule unbindDeviceModule) {

      this.provideDataMapperProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideDataMapperFactory.create(updatePasswordModule));

      // The password data service takes no ad-detail cache, unlike the profile and avatar ones.
      this.provideDataServiceProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideDataServiceFactory.create(
                  updatePasswordModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideDataMapperProvider));

      this.provideFactoryProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideFactoryFactory.create(
                  updatePasswordModule, provideDataServiceProvider));

      this.provideRepositoryProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideRepositoryFactory.create(
                  updatePasswordModule, provideFactoryProvider));

      this.provideLoaderProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideLoaderFactory.create(
                  updatePasswordModule, provideRepositoryProvider));

      this.provideEditPassPresenterProvider =
          DoubleCheck.provider(
              UpdatePasswordModule_ProvideEditPassPresenterFactory.create(
                  updatePasswordModule, provideLoaderProvider));

      // Same unbind-device chain as in ViewProfileComponentImpl, but with separate cached
      // instances.
      this.provideOlxuserServiceProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideOlxuserServiceFactory.create(
                  unbindDeviceModule, DaggerOlxIdProfileComponent.this.provideAdapterProvider));

      this.provideEnteranceDataMapperProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideEnteranceDataMapperFactory.create(unbindDeviceModule));

      this.provideViewProfileDataServiceProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileDataServiceFactory.create(
                  unbindDeviceModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  provideOlxuserServiceProvider,
                  provideEnteranceDataMapperProvider));

      this.provideFactoryProvider2 =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileFactoryFactory.create(
                  unbindDeviceModule, provideViewProfileDataServiceProvider));

      this.provideViewProfileRepositoryProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfileRepositoryFactory.create(
                  unbindDeviceModule, provideFactoryProvider2));

      this.provideProfileLoaderProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideProfileLoaderFactory.create(
                  unbindDeviceModule, provideViewProfileRepositoryProvider));

      this.provideViewProfilePresenterProvider =
          DoubleCheck.provider(
              UnbindDeviceModule_ProvideViewProfilePresenterFactory.create(
                  unbindDeviceModule, provideProfileLoaderProvider));

      this.providerUserManagerProvider =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              olxIdDataModule,
              DaggerOlxIdProfileComponent.this.provideAccessTokenDataProvider,
              DaggerOlxIdProfileComponent.this.provideOlxSharedPreferencesProvider);

      // Request models are assigned after the chains but still before the injector that reads
      // them.
      this.updatePasswordRequestModelProvider =
          UpdatePasswordRequestModel_Factory.create(
              MembersInjectors.<UpdatePasswordRequestModel>noOp());

      this.unbindDeviceRequestModelProvider =
          UnbindDeviceRequestModel_Factory.create(
              MembersInjectors.<UnbindDeviceRequestModel>noOp());

      // Seven providers; the argument order follows the injector's create() parameters, with
      // EventBus first here rather than last as for the profile fragment.
      this.olxIdChangePasswordFragmentMembersInjector =
          OlxIdChangePasswordFragment_MembersInjector.create(
              DaggerOlxIdProfileComponent.this.provideEventBusProvider,
              provideEditPassPresenterProvider,
              provideViewProfilePresenterProvider,
              DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
              providerUserManagerProvider,
              updatePasswordRequestModelProvider,
              unbindDeviceRequestModelProvider);
    }

    @Override
    public void injectChangePasswordFragment(OlxIdChangePasswordFragment fragment) {
      // Fills the fragment; repeated calls on this child reuse both cached presenters.
      olxIdChangePasswordFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Smallest child: one cached chain from mapper to presenter, plus an unscoped request model and
   * the parent's EventBus. It makes no OlxIdDataModule because it binds no user manager.
   */
  private final class ForgotPasswordComponentImpl implements OlxIdForgotPasswordComponent {
    private final ActivityModule activityModule;

    private final ForgotPasswordModule forgotPasswordModule;

    private Provider<ForgotPasswordDataStoreFactory> provideFactoryProvider;

    private Provider<DataStore> provideDataServiceProvider;

    private Provider<ForgotPasswordRequestModel> forgotPasswordRequestModelProvider;

    private Provider<OpenApi2ForgotPasswordDataMapper> provideDataMapperProvider;

    private Provider<ForgotPasswordRepository> provideRepositoryProvider;

    private Provider<BaseLoader> provideLoaderProvider;

    private Provider<ForgotPasswordPresenter> provideEditPassPresenterProvider;

    private MembersInjector<OlxIdForgotPasswordFragment> olxIdForgotPasswordFragmentMembersInjector;

    private ForgotPasswordComponentImpl(
        ActivityModule activityModule, ForgotPasswordModule forgotPasswordModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      initialize(activityModule, forgotPasswordModule);
    }

    private void initialize(
        final ActivityModule activityModule, final ForgotPasswordModule forgotPasswordModule) {

      this.provideDataMapperProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideDataMapperFactory.create(forgotPasswordModule));

      // Same inputs as the password-update data service: no ad-detail cache.
      this.provideDataServiceProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideDataServiceFactory.create(
                  forgotPasswordModule,
                  DaggerOlxIdProfileComponent.this.provideOAuthManagerProvider,
                  DaggerOlxIdProfileComponent.this.provideProfileApiVersionProvider,
                  DaggerOlxIdProfileComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdProfileComponent.this.provideOlxProfileServiceProvider,
                  provideDataMapperProvider));

      this.provideFactoryProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideFactoryFactory.create(
                  forgotPasswordModule, provideDataServiceProvider));

      this.provideRepositoryProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideRepositoryFactory.create(
                  forgotPasswordModule, provideFactoryProvider));

      this.provideLoaderProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideLoaderFactory.create(
                  forgotPasswordModule, provideRepositoryProvider));

      this.provideEditPassPresenterProvider =
          DoubleCheck.provider(
              ForgotPasswordModule_ProvideEditPassPresenterFactory.create(
                  forgotPasswordModule, provideLoaderProvider));

      // Unscoped, so each injection gets a new forgot-password request model.
      this.forgotPasswordRequestModelProvider =
          ForgotPasswordRequestModel_Factory.create(
              MembersInjectors.<ForgotPasswordRequestModel>noOp());

      // Three providers reach the forgot-password fragment: presenter, request model and EventBus.
      this.olxIdForgotPasswordFragmentMembersInjector =
          OlxIdForgotPasswordFragment_MembersInjector.create(
              provideEditPassPresenterProvider,
              forgotPasswordRequestModelProvider,
              DaggerOlxIdProfileComponent.this.provideEventBusProvider);
    }

    @Override
    public void injectForgotPasswordFragment(OlxIdForgotPasswordFragment fragment) {
      olxIdForgotPasswordFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects modules before build(). Every setter rejects null, so a module that was never set is
   * only detected in build().
   */
  public static final class Builder {
    private EventBusModule eventBusModule;

    private ProfileModule profileModule;

    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private OpenApi2PhoneVerificationModule openApi2PhoneVerificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks in a fixed order: EventBusModule gets a default instance, and each other module or
     * the AppComponent throws IllegalStateException naming the missing class. For example, with
     * only ProfileModule and OpenApiModule set, the error names DataModule, because that check
     * comes first.
     */
    public OlxIdProfileComponent build() {
      // Only EventBusModule has a default; without this branch it would be required like the
      // others.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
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
      if (openApi2PhoneVerificationModule == null) {
        throw new IllegalStateException(
            OpenApi2PhoneVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes itself to the constructor, which reads the fields during initialize; factories keep
      // the module references they got then, so later setter calls on this Builder do not change
      // the built component.
      return new DaggerOlxIdProfileComponent(this);
    }

    /**
     * Returns this so calls can be chained; a null argument throws NullPointerException here
     * rather than at build time.
     */
    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder openApi2PhoneVerificationModule(
        OpenApi2PhoneVerificationModule openApi2PhoneVerificationModule) {
      this.openApi2PhoneVerificationModule = Preconditions.checkNotNull(openApi2PhoneVerificationModule);
      return this;
    }

    /**
     * Optional: replaces the default EventBusModule that build() would otherwise make.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Required; the AppComponent supplies the activity callback and the app context through the
     * anonymous factories in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
