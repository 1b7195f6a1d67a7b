/*
 * Wires the in-app payment screens with Dagger. A root component holds network, OAuth, preference
 * and event-bus providers, built from the modules given to its Builder and from an AppComponent.
 * Four inner subcomponent classes build the wallet, top-up transaction, history-tab and
 * history-list object graphs on top of those root providers. build() checks the modules, and the
 * private constructor runs initialize() once to link the root providers. Each create...Component
 * call returns a new subcomponent whose own initialize() links its screen providers to the root's
 * fields. A provider wrapped in DoubleCheck keeps one instance for the life of the component that
 * owns it, so cached root objects are shared by every subcomponent of that root, while cached
 * subcomponent objects belong to one subcomponent instance.
 */
package sea.olxsulley.dependency.components.payment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;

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
import olx.data.responses.RequestModel;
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
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataMapper;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;
import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataMapper;
import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenAPi2HistoryMapper;
import olx.modules.payment.data.datasource.openapi2.wallet.OpenApi2WalletMapper;
import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.request.DevPayloadRequestModel_Factory;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.request.WalletRequestModel_Factory;
import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.domain.repository.DevPayloadRepository;
import olx.modules.payment.domain.repository.HistoryRepository;
import olx.modules.payment.domain.repository.OLXTopupRepository;
import olx.modules.payment.domain.repository.OLXWalletRepository;
import olx.modules.payment.domain.repository.PaymentLogsRepository;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvideDataMapperFactory;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory;
import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory;
import olx.modules.payment.presentation.dependency.modules2.InAppBillingModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.InAppBillingModuleOpenApi2_GetInAppApiVersionFactory;
import olx.modules.payment.presentation.dependency.modules2.InAppBillingModuleOpenApi2_ProvideOlxIabPaymentServiceFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideActivityContextFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideHistoryDataStoreFactoryFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideHistoryLoaderFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideHistoryRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideHistoryResponseMapperFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideIabServiceFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryListTypeFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryPresenterFactory;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2_ProvideWalletRequestModelFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideActivityContextFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideIabServiceFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideOLXWalletPresenterFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideWalletDataStoreFactoryFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideWalletIabHelperFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideWalletLoaderFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideWalletRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2_ProvideWalletResponseMapperFactory;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideActivityContextFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideIabHelperFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideNominalDataFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideOlxTopupRepositoryFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideProductListAdapterFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideTopupDataRequestModelFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideTopupDataServiceFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideTopupDataStoreFactoryFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideTopupLoaderFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideTopupPresenterFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule_ProvideWalletEntityMapperFactory;
import sea.olxsulley.dependency.modules.payment.OlxIdTransHistoryTabModule;
import sea.olxsulley.dependency.modules.payment.OlxIdTransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory;
import sea.olxsulley.payments.OlxIdHistoryFragment;
import sea.olxsulley.payments.OlxIdHistoryFragment_MembersInjector;
import sea.olxsulley.payments.OlxIdHistoryListFragment;
import sea.olxsulley.payments.OlxIdHistoryListFragment_MembersInjector;
import sea.olxsulley.payments.OlxIdHistoryTransactionActivity;
import sea.olxsulley.payments.OlxIdHistoryTransactionActivity_MembersInjector;
import sea.olxsulley.payments.OlxIdIabTransactionActivity;
import sea.olxsulley.payments.OlxIdIabTransactionActivity_MembersInjector;
import sea.olxsulley.payments.OlxIdIabTransactionFragment;
import sea.olxsulley.payments.OlxIdIabTransactionFragment_MembersInjector;
import sea.olxsulley.payments.OlxIdWalletFragment;
import sea.olxsulley.payments.OlxIdWalletFragment_MembersInjector;

/**
 * Instances come only from Builder.build(), because the constructor is private; each create method
 * hands back a fresh inner-class subcomponent bound to this instance's provider fields.
 */
public final class DaggerOlxIdIabComponent implements OlxIdIabComponent {
  /**
   * Not cached: each get() asks the AppComponent for the application Context again.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached once per root component; it feeds apiClientProvider, so the one Client built here uses
   * this single cookie jar.
   */
  private Provider<CookieJar> cookieJarProvider;

  /**
   * Unwrapped, like the two preference providers below: each get() reruns the DataModule method
   * and every provider beneath it in the chain.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  private Provider<Preference<String>> accessTokenPreferenceProvider;

  /**
   * Cached, so accessTokenPreferenceProvider is consulted only when the interceptor is first
   * built.
   */
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private Provider<Client> apiClientProvider;

  /**
   * Cached and built on the cached Client, so every service created from it sends requests through
   * the same cookie jar and OAuth interceptor.
   */
  private Provider<RestAdapter> restAdapterProvider;

  /**
   * Read by the data services of all four subcomponents, which therefore talk to the payment API
   * through one instance per root.
   */
  private Provider<OpenApi2OlxIabPaymentService> olxIabPaymentServiceProvider;

  /**
   * A cached version string passed to every payment data service, so they all see the same value.
   */
  private Provider<String> inAppApiVersionProvider;

  private Provider<OAuthOlxService> oAuthServiceProvider;

  private Provider<String> oAuthApiVersionProvider;

  /**
   * Unwrapped; within this class its only consumer is the OAuthManager factory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Cached, so every subcomponent's data services share one OAuthManager per root component.
   */
  private Provider<OAuthManager> oAuthManagerProvider;

  private Provider<ApiToDataMapper> badRequestMapperProvider;

  /**
   * Unwrapped: each injection that takes the user manager triggers a new call to OlxIdDataModule.
   */
  private Provider<OlxIdUserManager> userManagerProvider;

  /**
   * Cached, so the transaction fragment and the transaction activity receive the same EventBus
   * instance.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Not cached: each get() asks the AppComponent for its ActivityCallback again.
   */
  private Provider<ActivityCallback> activityCallbackProvider;

  /**
   * Reached only from Builder.build(), after the required modules have been checked; the assert
   * takes effect only when JVM assertions are enabled.
   */
  private DaggerOlxIdIabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the root providers in dependency order. Each create() call receives the field's value
   * at the moment of the call, so a provider must be assigned before any line that passes it. For
   * example, moving the restAdapterProvider assignment below olxIabPaymentServiceProvider would
   * hand that factory null. Nothing is built here: objects are made lazily on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous Factory copies builder.appComponent into its own field, so the Builder is
    // never read again. If the AppComponent returns a null context, get() throws
    // NullPointerException with the message shown.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck.provider makes the first get() call the module and keep the result, so every
    // later get() returns that same CookieJar.
    this.cookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(
                builder.openApiModule, contextProvider));

    this.sharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(
            builder.dataModule, contextProvider);

    this.olxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferencesProvider);

    // This depends on olxSharedPreferencesProvider, which depends on sharedPreferencesProvider,
    // which depends on contextProvider, so these assignments must stay in this order.
    this.accessTokenPreferenceProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferencesProvider);

    this.oAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreferenceProvider));

    // The Client combines the shared cookie jar and the cached OAuth interceptor; with all three
    // cached, one Client serves this whole root.
    this.apiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));

    this.restAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(
                builder.openApiModule, apiClientProvider));

    // The payment service here and the OAuth service below are both built from the same cached
    // RestAdapter, so they share its Client.
    this.olxIabPaymentServiceProvider =
        DoubleCheck.provider(
            InAppBillingModuleOpenApi2_ProvideOlxIabPaymentServiceFactory.create(
                builder.inAppBillingModule, restAdapterProvider));

    this.inAppApiVersionProvider =
        DoubleCheck.provider(
            InAppBillingModuleOpenApi2_GetInAppApiVersionFactory.create(
                builder.inAppBillingModule));

    this.oAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, restAdapterProvider));

    this.oAuthApiVersionProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Takes the OAuth service, the OAuth version, Gson and the access-token preference, so all
    // four must be assigned above this line.
    this.oAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthServiceProvider,
                oAuthApiVersionProvider,
                gsonProvider,
                accessTokenPreferenceProvider));

    this.badRequestMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(
                builder.openApiModule));

    // Built from the same access-token preference chain and the OLX preferences chain used above.
    this.userManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, accessTokenPreferenceProvider, olxSharedPreferencesProvider);

    // EventBusModule is always present here, because build() fills in a default instance when none
    // was set.
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Same pattern as contextProvider: a null ActivityCallback from the AppComponent makes get()
    // throw NullPointerException.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Each call makes a new OlxWalletComponentImpl with its own cached wallet, purchase-log and
   * dev-payload graph. Two calls give independent presenters that still share this root's
   * OAuthManager and payment service. A null module makes the subcomponent constructor throw
   * NullPointerException.
   */
  @Override
  public OlxIdOLXWalletComponent createWalletComponent(
      ActivityModule activityModule,
      WalletModuleOpenApi2 walletModuleOpenApi2,
      PostPurchaseLogModuleOpenApi2 postPurchaseLogModuleOpenApi2,
      DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2) {
    return new OlxWalletComponentImpl(
        activityModule, walletModuleOpenApi2, postPurchaseLogModuleOpenApi2, devPayloadModuleOpenApi2);
  }

  /**
   * The parameter order puts dev payload before post purchase log, unlike createWalletComponent,
   * and the modules are passed through in that same order.
   */
  @Override
  public OlxIdIabTransactionComponent createTransactionComponent(
      ActivityModule activityModule,
      OlxIdIabTransactionModule transactionModule,
      DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2,
      PostPurchaseLogModuleOpenApi2 postPurchaseLogModuleOpenApi2) {

    return new IabTransactionComponentImpl(
        activityModule, transactionModule, devPayloadModuleOpenApi2, postPurchaseLogModuleOpenApi2);
  }

  /**
   * The history-tab subcomponent needs only the tab module; its providers reuse the root's
   * context, user manager and activity callback.
   */
  @Override
  public OlxIdTabTransHistoryComponent createTabTransHistoryComponent(
      ActivityModule activityModule, OlxIdTransHistoryTabModule olxIdTransHistoryTabModule) {

    return new TabTransHistoryComponentImpl(activityModule, olxIdTransHistoryTabModule);
  }

  /**
   * Each call makes an independent history-list graph with its own cached loader, presenter and
   * request model.
   */
  @Override
  public OlxIdTransactionHistoryComponent createTransactionHistoryComponent(
      ActivityModule activityModule,
      TransactionHistoryModuleOpenApi2 transactionHistoryModuleOpenApi2) {
    return new TransactionHistoryComponentImpl(activityModule, transactionHistoryModuleOpenApi2);
  }

  /**
   * Collects modules for build(). Each setter rejects null at once with NullPointerException and
   * returns this for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private InAppBillingModuleOpenApi2 inAppBillingModule;

    private OlxIdDataModule olxIdDataModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks OpenApiModule, DataModule, OAuthApiModule, InAppBillingModuleOpenApi2 and
     * AppComponent in that order, throwing IllegalStateException for the first one missing. For
     * example, a builder missing both DataModule and AppComponent fails with the DataModule
     * message. OlxIdDataModule and EventBusModule are instead filled with new default instances.
     */
    public OlxIdIabComponent build() {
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
      if (inAppBillingModule == null) {
        throw new IllegalStateException(
            InAppBillingModuleOpenApi2.class.getCanonicalName() + " must be set");
      }
      // The default is written into the builder, so a second build() from the same builder reuses
      // this instance.
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      // Checked after the defaults are filled in, so a missing AppComponent is reported only when
      // the four modules above are all set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads the builder fields only during initialize(); later changes to the
      // builder do not reach this component.
      return new DaggerOlxIdIabComponent(this);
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

    public Builder setInAppBillingModule(InAppBillingModuleOpenApi2 inAppBillingModule) {
      this.inAppBillingModule = Preconditions.checkNotNull(inAppBillingModule);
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
   * A non-static inner class, so its initialize() reads the root's provider fields directly. It
   * builds three chains (wallet, post-purchase log and dev payload) and wires their presenters,
   * the request models and the user manager into OlxIdWalletFragment.
   */
  private final class OlxWalletComponentImpl implements OlxIdOLXWalletComponent {

    private final ActivityModule activityModule;
    private final WalletModuleOpenApi2 walletModuleOpenApi2;
    private final PostPurchaseLogModuleOpenApi2 postPurchaseLogModuleOpenApi2;
    private final DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2;

    /**
     * Cached per subcomponent; of the wallet chain, only the presenter receives it.
     */
    private Provider<Activity> activityProvider;

    private Provider<OpenApi2WalletMapper> walletMapperProvider;

    /**
     * The wallet DataStore that reaches the payment API through the root's shared service and
     * OAuth manager.
     */
    private Provider<DataStore> provideIabServiceProvider;

    private Provider<WalletDataStoreFactory> walletDataStoreFactoryProvider;

    private Provider<OLXWalletRepository> walletRepositoryProvider;

    private Provider<BaseLoader> walletLoaderProvider;

    private Provider<OLXWalletPresenter> walletPresenterProvider;

    /**
     * Built from WalletModuleOpenApi2 alone, with no activity or context provider.
     */
    private Provider<IabHelper> walletIabHelperProvider;

    private Provider<OpenApi2PurchaseLogDataMapper> purchaseLogMapperProvider;

    private Provider<DataStore> postPurchaseLogsDataServiceProvider;

    private Provider<PurchaseLogDataStoreFactory> purchaseLogDataStoreFactoryProvider;

    private Provider<PaymentLogsRepository> purchaseLogRepositoryProvider;

    private Provider<BaseLoader> purhcaseLogsLoaderProvider;

    private Provider<PostPurchaseLogPresenter> purchaseLogPresenterProvider;

    private Provider<OpenApi2DevPayloadDataMapper> devPayloadDataMapperProvider;

    private Provider<DataStore> devPayloadDataServiceProvider;

    private Provider<DevPayloadDataStoreFactory> devPayloadDataStoreFactoryProvider;

    private Provider<DevPayloadRepository> devPayloadRepositoryProvider;

    private Provider<BaseLoader> payLoadLoader;

    private Provider<DevPayloadPresenter> devPayloadPresenterProvider;

    /**
     * Not wrapped, so each get() builds a fresh WalletRequestModel; the noOp MembersInjector means
     * no fields are injected into it after construction.
     */
    private Provider<WalletRequestModel> walletRequestModelProvider;

    private Provider<DevPayloadRequestModel> devPayloadRequestModelProvider;

    private MembersInjector<OlxIdWalletFragment> olxIdWalletFragmentMembersInjector;

    /**
     * The null checks run before initialize(), so no provider is ever created with a null module.
     */
    private OlxWalletComponentImpl(
        ActivityModule activityModule,
        WalletModuleOpenApi2 walletModuleOpenApi2,
        PostPurchaseLogModuleOpenApi2 postPurchaseLogModuleOpenApi2,
        DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.walletModuleOpenApi2 = Preconditions.checkNotNull(walletModuleOpenApi2);
      this.postPurchaseLogModuleOpenApi2 = Preconditions.checkNotNull(postPurchaseLogModuleOpenApi2);
      this.devPayloadModuleOpenApi2 = Preconditions.checkNotNull(devPayloadModuleOpenApi2);
      initialize();
    }

    /**
     * Each chain follows the same order: mapper, data service, data store factory, repository,
     * loader, presenter. Each assignment must come after the providers it passes, because create()
     * captures the field's current value.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.activityProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideActivityContextFactory.create(walletModuleOpenApi2));

      this.walletMapperProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideWalletResponseMapperFactory.create(walletModuleOpenApi2));

      // Takes the root's application contextProvider rather than this subcomponent's
      // activityProvider.
      this.provideIabServiceProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideIabServiceFactory.create(
                  walletModuleOpenApi2,
                  contextProvider,
                  olxIabPaymentServiceProvider,
                  inAppApiVersionProvider,
                  oAuthManagerProvider,
                  walletMapperProvider,
                  badRequestMapperProvider));

      this.walletDataStoreFactoryProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideWalletDataStoreFactoryFactory.create(
                  walletModuleOpenApi2, contextProvider, provideIabServiceProvider));

      this.walletRepositoryProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideWalletRepositoryFactory.create(
                  walletModuleOpenApi2, walletDataStoreFactoryProvider));

      // The loader also receives the application context, not the activity.
      this.walletLoaderProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideWalletLoaderFactory.create(
                  walletModuleOpenApi2, contextProvider, walletRepositoryProvider));

      // The presenter is the step in the wallet chain that receives activityProvider.
      this.walletPresenterProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideOLXWalletPresenterFactory.create(
                  walletModuleOpenApi2, activityProvider, walletLoaderProvider));

      this.walletIabHelperProvider =
          DoubleCheck.provider(
              WalletModuleOpenApi2_ProvideWalletIabHelperFactory.create(walletModuleOpenApi2));

      this.purchaseLogMapperProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory.create(
                  postPurchaseLogModuleOpenApi2));

      // Everything except the mapper comes from the root, so purchase-log calls share the
      // OAuthManager, API version, bad-request mapper and payment service with the wallet chain.
      this.postPurchaseLogsDataServiceProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory.create(
                  postPurchaseLogModuleOpenApi2,
                  oAuthManagerProvider,
                  inAppApiVersionProvider,
                  badRequestMapperProvider,
                  olxIabPaymentServiceProvider,
                  purchaseLogMapperProvider));

      this.purchaseLogDataStoreFactoryProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory.create(
                  postPurchaseLogModuleOpenApi2, postPurchaseLogsDataServiceProvider));

      this.purchaseLogRepositoryProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory.create(
                  postPurchaseLogModuleOpenApi2, purchaseLogDataStoreFactoryProvider));

      this.purhcaseLogsLoaderProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory.create(
                  postPurchaseLogModuleOpenApi2, purchaseLogRepositoryProvider));

      this.purchaseLogPresenterProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory.create(
                  postPurchaseLogModuleOpenApi2, purhcaseLogsLoaderProvider));

      this.devPayloadDataMapperProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDataMapperFactory.create(devPayloadModuleOpenApi2));

      // Mirrors the purchase-log data service: only devPayloadDataMapperProvider is local to this
      // subcomponent.
      this.devPayloadDataServiceProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory.create(
                  devPayloadModuleOpenApi2,
                  oAuthManagerProvider,
                  inAppApiVersionProvider,
                  badRequestMapperProvider,
                  olxIabPaymentServiceProvider,
                  devPayloadDataMapperProvider));

      this.devPayloadDataStoreFactoryProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory.create(
                  devPayloadModuleOpenApi2, devPayloadDataServiceProvider));

      this.devPayloadRepositoryProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory.create(
                  devPayloadModuleOpenApi2, devPayloadDataStoreFactoryProvider));

      this.payLoadLoader =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory.create(
                  devPayloadModuleOpenApi2, devPayloadRepositoryProvider));

      // The dev-payload presenter comes from the module's ProvideTopupPresenter method and
      // receives only the payload loader.
      this.devPayloadPresenterProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory.create(
                  devPayloadModuleOpenApi2, payLoadLoader));

      this.walletRequestModelProvider =
          WalletRequestModel_Factory.create(MembersInjectors.noOp());

      // Like walletRequestModelProvider, this is unwrapped, so each injection gets a new
      // DevPayloadRequestModel.
      this.devPayloadRequestModelProvider =
          DevPayloadRequestModel_Factory.create(MembersInjectors.noOp());

      // The fragment injector takes seven providers. The cached ones give the fragment the same
      // presenters and helper each time it is injected through this subcomponent, while the two
      // request models and the user manager are produced anew per injection.
      this.olxIdWalletFragmentMembersInjector =
          OlxIdWalletFragment_MembersInjector.create(
              walletPresenterProvider,
              walletIabHelperProvider,
              purchaseLogPresenterProvider,
              devPayloadPresenterProvider,
              walletRequestModelProvider,
              devPayloadRequestModelProvider,
              userManagerProvider);
    }

    @Override
    public void injectMembers(OlxIdWalletFragment olxIdWalletFragment) {
      olxIdWalletFragmentMembersInjector.injectMembers(olxIdWalletFragment);
    }
  }

  /**
   * Serves both the transaction fragment and its activity. It builds the top-up chain, a
   * dev-payload chain and a purchase-log chain of its own, plus an activity-bound IabHelper, all
   * cached per subcomponent instance.
   */
  private final class IabTransactionComponentImpl implements OlxIdIabTransactionComponent {
    private final ActivityModule activityModule;
    private final OlxIdIabTransactionModule transactionModule;
    private final DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2;
    private final PostPurchaseLogModuleOpenApi2 purchaseLogModuleOpenApi2;

    private Provider<Activity> activityProvider;

    /**
     * Filled from the module's ProvideWalletEntityMapper method and used only by the top-up data
     * service.
     */
    private Provider<OpenApi2ProductDataMapper> productDataMapperhProvider;

    private Provider<DataStore> provideIabServiceProvider;

    private Provider<NominalDataStoreFactory> dataStoreFactoryProvider;

    private Provider<OLXTopupRepository> provideOlxTopupRepositoryProvider;

    private Provider<BaseLoader> topupLoaderProvider;

    /**
     * Cached, so the presenter always receives the same RequestModel object.
     */
    private Provider<RequestModel> topupDataRequestModelProvider;
    private Provider<ProductData> provideNominalDataProvider;

    /**
     * Cached, so the presenter and the fragment injector receive the same ProductAdapter instance.
     */
    private Provider<ProductAdapter> provideProductListAdapterProvider;

    private Provider<IabTransactionPresenter> topupPresenterProvider;

    private Provider<OpenApi2DevPayloadDataMapper> devPayloadMapperProvider;

    private Provider<DataStore> provideDevPayloadDataServiceProvider;

    private Provider<DevPayloadDataStoreFactory> devPayloadDataStoreFactoryProvider;

    private Provider<DevPayloadRepository> devPayloadRepositoryProvider;

    private Provider<BaseLoader> payLoadLoader;

    private Provider<DevPayloadPresenter> devPayloadPresenterProvider;

    private Provider<IabHelper> iabHelperProvider;

    private Provider<OpenApi2PurchaseLogDataMapper> purchaseLogMapperProvider;

    private Provider<DataStore> postPurchaseLogsDataServiceProvider;

    private Provider<PurchaseLogDataStoreFactory> purchaseLogDataStoreFactoryProvider;

    private Provider<PaymentLogsRepository> purchaseLogRepositoryProvider;

    private Provider<BaseLoader> purhcaseLogsLoaderProvider;

    private Provider<PostPurchaseLogPresenter> purchaseLogPresenterProvider;

    private Provider<DevPayloadRequestModel> devPayloadRequestModelProvider;

    private MembersInjector<OlxIdIabTransactionFragment> olxIdIabTransactionFragmentMembersInjector;

    private MembersInjector<OlxIdIabTransactionActivity> olxIdIabTransactionActivityMembersInjector;

    /**
     * The null checks run before initialize(), so a missing module fails here rather than on a
     * later get().
     */
    private IabTransactionComponentImpl(
        ActivityModule activityModule,
        OlxIdIabTransactionModule transactionModule,
        DevPayloadModuleOpenApi2 devPayloadModuleOpenApi2,
        PostPurchaseLogModuleOpenApi2 purchaseLogModuleOpenApi2) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      this.devPayloadModuleOpenApi2 = Preconditions.checkNotNull(devPayloadModuleOpenApi2);
      this.purchaseLogModuleOpenApi2 = Preconditions.checkNotNull(purchaseLogModuleOpenApi2);
      initialize();
    }

    /**
     * The order matters as in the root initialize(): activity and mapper first, then data service,
     * data store factory, repository and loader, and finally the adapter and the presenter that
     * consume them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.activityProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideActivityContextFactory.create(transactionModule));

      this.productDataMapperhProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideWalletEntityMapperFactory.create(transactionModule));

      // Unlike the wallet and history chains, the top-up data service and its data store factory
      // take activityProvider rather than the application context.
      this.provideIabServiceProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideTopupDataServiceFactory.create(
                  transactionModule,
                  activityProvider,
                  inAppApiVersionProvider,
                  olxIabPaymentServiceProvider,
                  oAuthManagerProvider,
                  productDataMapperhProvider,
                  badRequestMapperProvider));

      this.dataStoreFactoryProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideTopupDataStoreFactoryFactory.create(
                  transactionModule, activityProvider, provideIabServiceProvider));

      this.provideOlxTopupRepositoryProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideOlxTopupRepositoryFactory.create(
                  transactionModule, dataStoreFactoryProvider));

      // The loader still takes the root's application contextProvider, not the activity.
      this.topupLoaderProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideTopupLoaderFactory.create(
                  transactionModule, contextProvider, provideOlxTopupRepositoryProvider));

      this.topupDataRequestModelProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideTopupDataRequestModelFactory.create(
                  transactionModule));

      this.provideNominalDataProvider =
          DoubleCheck.provider(OlxIdIabTransactionModule_ProvideNominalDataFactory.create(transactionModule));

      // The adapter is built from the activity and the cached ProductData, so both must be
      // assigned above.
      this.provideProductListAdapterProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideProductListAdapterFactory.create(
                  transactionModule, activityProvider, provideNominalDataProvider));

      // Because provideProductListAdapterProvider is cached, the adapter handed to this presenter
      // is the same one later injected into the fragment.
      this.topupPresenterProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideTopupPresenterFactory.create(
                  transactionModule,
                  activityProvider,
                  topupLoaderProvider,
                  topupDataRequestModelProvider,
                  provideProductListAdapterProvider));

      // The dev-payload chain repeats the wallet subcomponent's wiring but keeps separate cached
      // instances, so the two screens never share a DevPayloadPresenter.
      this.devPayloadMapperProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDataMapperFactory.create(devPayloadModuleOpenApi2));

      this.provideDevPayloadDataServiceProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory.create(
                  devPayloadModuleOpenApi2,
                  oAuthManagerProvider,
                  inAppApiVersionProvider,
                  badRequestMapperProvider,
                  olxIabPaymentServiceProvider,
                  devPayloadMapperProvider));

      this.devPayloadDataStoreFactoryProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadFactoryFactory.create(
                  devPayloadModuleOpenApi2, provideDevPayloadDataServiceProvider));

      this.devPayloadRepositoryProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideDevPayloadRepositoryFactory.create(
                  devPayloadModuleOpenApi2, devPayloadDataStoreFactoryProvider));

      this.payLoadLoader =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory.create(
                  devPayloadModuleOpenApi2, devPayloadRepositoryProvider));

      this.devPayloadPresenterProvider =
          DoubleCheck.provider(
              DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory.create(
                  devPayloadModuleOpenApi2, payLoadLoader));

      // This helper takes activityProvider, whereas the wallet subcomponent's helper is built from
      // its module alone.
      this.iabHelperProvider =
          DoubleCheck.provider(
              OlxIdIabTransactionModule_ProvideIabHelperFactory.create(
                  transactionModule, activityProvider));

      // The purchase-log chain likewise repeats the wallet wiring with its own cached mapper, data
      // service, repository, loader and presenter.
      this.purchaseLogMapperProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory.create(
                  purchaseLogModuleOpenApi2));

      this.postPurchaseLogsDataServiceProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory.create(
                  purchaseLogModuleOpenApi2,
                  oAuthManagerProvider,
                  inAppApiVersionProvider,
                  badRequestMapperProvider,
                  olxIabPaymentServiceProvider,
                  purchaseLogMapperProvider));

      this.purchaseLogDataStoreFactoryProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory.create(
                  purchaseLogModuleOpenApi2, postPurchaseLogsDataServiceProvider));

      this.purchaseLogRepositoryProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory.create(
                  purchaseLogModuleOpenApi2, purchaseLogDataStoreFactoryProvider));

      this.purhcaseLogsLoaderProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory.create(
                  purchaseLogModuleOpenApi2, purchaseLogRepositoryProvider));

      this.purchaseLogPresenterProvider =
          DoubleCheck.provider(
              PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory.create(
                  purchaseLogModuleOpenApi2, purhcaseLogsLoaderProvider));

      this.devPayloadRequestModelProvider =
          DevPayloadRequestModel_Factory.create(MembersInjectors.noOp());

      // The fragment injector takes eight providers. The EventBus is the root's cached instance,
      // shared with the activity injector below; the dev-payload request model and the user
      // manager are built fresh on each injection.
      this.olxIdIabTransactionFragmentMembersInjector =
          OlxIdIabTransactionFragment_MembersInjector.create(
              topupPresenterProvider,
              devPayloadPresenterProvider,
              provideProductListAdapterProvider,
              iabHelperProvider,
              purchaseLogPresenterProvider,
              devPayloadRequestModelProvider,
              eventBusProvider,
              userManagerProvider);

      // The activity gets the AppComponent's callback, read anew on each injection, and the same
      // root EventBus as the fragment.
      this.olxIdIabTransactionActivityMembersInjector =
          OlxIdIabTransactionActivity_MembersInjector.create(
              activityCallbackProvider, eventBusProvider);
    }

    /**
     * The two injectMembers overloads are chosen by the argument's static type, and each forwards
     * to its prepared injector.
     */
    @Override
    public void injectMembers(OlxIdIabTransactionFragment olxIdIabTransactionFragment) {
      olxIdIabTransactionFragmentMembersInjector.injectMembers(olxIdIabTransactionFragment);
    }

    @Override
    public void injectMembers(OlxIdIabTransactionActivity olxIdIabTransactionActivity) {
      olxIdIabTransactionActivityMembersInjector.injectMembers(olxIdIabTransactionActivity);
    }
  }

  /**
   * The lightest subcomponent: one cached pager adapter and two injectors, the rest coming from
   * the root.
   */
  private final class TabTransHistoryComponentImpl implements OlxIdTabTransHistoryComponent {
    private final ActivityModule activityModule;
    private final OlxIdTransHistoryTabModule olxIdTransHistoryTabModule;

    private Provider<PagerAdapter> provideTransHistoryFragmentPagerAdapterProvider;

    private MembersInjector<OlxIdHistoryFragment> olxIdHistoryFragmentMembersInjector;

    private MembersInjector<OlxIdHistoryTransactionActivity>
        olxIdHistoryTransactionActivityMembersInjector;

    private TabTransHistoryComponentImpl(
        ActivityModule activityModule,
        OlxIdTransHistoryTabModule olxIdTransHistoryTabModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.olxIdTransHistoryTabModule = Preconditions.checkNotNull(olxIdTransHistoryTabModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Built from the application context and the user manager, and cached, so repeated
      // injections of OlxIdHistoryFragment through this subcomponent get the same PagerAdapter.
      this.provideTransHistoryFragmentPagerAdapterProvider =
          DoubleCheck.provider(
              OlxIdTransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory.create(
                  olxIdTransHistoryTabModule, contextProvider, userManagerProvider));

      this.olxIdHistoryFragmentMembersInjector =
          OlxIdHistoryFragment_MembersInjector.create(provideTransHistoryFragmentPagerAdapterProvider);

      // Both providers are uncached root providers, so each injection reads the callback and the
      // user manager afresh.
      this.olxIdHistoryTransactionActivityMembersInjector =
          OlxIdHistoryTransactionActivity_MembersInjector.create(
              activityCallbackProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(OlxIdHistoryFragment olxIdHistoryFragment) {
      olxIdHistoryFragmentMembersInjector.injectMembers(olxIdHistoryFragment);
    }

    @Override
    public void injectMembers(OlxIdHistoryTransactionActivity olxIdHistoryTransactionActivity) {
      olxIdHistoryTransactionActivityMembersInjector.injectMembers(olxIdHistoryTransactionActivity);
    }
  }

  /**
   * Builds one history-list graph (mapper, data service, data store factory, repository, loader
   * and presenter) and injects the presenter into OlxIdHistoryListFragment.
   */
  private final class TransactionHistoryComponentImpl
      implements OlxIdTransactionHistoryComponent {
    private final ActivityModule activityModule;
    private final TransactionHistoryModuleOpenApi2 transactionHistoryModuleOpenApi2;

    private Provider<Activity> activityProvider;

    private Provider<OpenAPi2HistoryMapper> historyResponseMapperProvider;

    /**
     * Despite its name, this holds the history DataStore produced by the module's
     * ProvideIabService method.
     */
    private Provider<DataStore> walletProvider;

    private Provider<HistoryDataStoreFactory> historyDataStoreFactoryProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    /**
     * Cached, so the loader and the presenter below receive the same RequestModel object.
     */
    private Provider<RequestModel> walletRequestModelProvider;

    private Provider<BaseLoader> historyLoaderProvider;
    /**
     * A cached list-type string from the module, passed only to the presenter.
     */
    private Provider<String> provideTransactionHistoryListTypeProvider;


    private Provider<TransactionHistoryPresenter> provideTransactionHistoryListProvider;

    private MembersInjector<OlxIdHistoryListFragment> olxIdHistoryListFragmentMembersInjector;

    private TransactionHistoryComponentImpl(
        ActivityModule activityModule,
        TransactionHistoryModuleOpenApi2 transactionHistoryModuleOpenApi2) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.transactionHistoryModuleOpenApi2 = Preconditions.checkNotNull(transactionHistoryModuleOpenApi2);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Cached per subcomponent and passed only to the presenter; the data service and the loader
      // use the root's application context instead.
      this.activityProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideActivityContextFactory.create(
                  transactionHistoryModuleOpenApi2));

      this.historyResponseMapperProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideHistoryResponseMapperFactory.create(
                  transactionHistoryModuleOpenApi2));

      // Shares the root's payment service, API version, OAuth manager and bad-request mapper; only
      // the history mapper is local.
      this.walletProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideIabServiceFactory.create(
                  transactionHistoryModuleOpenApi2,
                  contextProvider,
                  olxIabPaymentServiceProvider,
                  inAppApiVersionProvider,
                  oAuthManagerProvider,
                  historyResponseMapperProvider,
                  badRequestMapperProvider));

      this.historyDataStoreFactoryProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideHistoryDataStoreFactoryFactory.create(
                  transactionHistoryModuleOpenApi2, contextProvider, walletProvider));

      this.historyRepositoryProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideHistoryRepositoryFactory.create(
                  transactionHistoryModuleOpenApi2, historyDataStoreFactoryProvider));

      // Must be assigned before historyLoaderProvider and the presenter, which both capture this
      // field.
      this.walletRequestModelProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideWalletRequestModelFactory.create(
                  transactionHistoryModuleOpenApi2));

      // Unlike the wallet and top-up loaders, this loader also receives the request model.
      this.historyLoaderProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideHistoryLoaderFactory.create(
                  transactionHistoryModuleOpenApi2,
                  contextProvider,
                  historyRepositoryProvider,
                  walletRequestModelProvider));

      this.provideTransactionHistoryListTypeProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryListTypeFactory.create(
                  transactionHistoryModuleOpenApi2));

      // The presenter gets the activity, the loader, the same cached request model the loader
      // holds, and the list type.
      this.provideTransactionHistoryListProvider =
          DoubleCheck.provider(
              TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryPresenterFactory.create(
                  transactionHistoryModuleOpenApi2,
                  activityProvider,
                  historyLoaderProvider,
                  walletRequestModelProvider,
                  provideTransactionHistoryListTypeProvider));

      // The injector's only dependency is the cached presenter, so every injection through this
      // subcomponent sets the same TransactionHistoryPresenter.
      this.olxIdHistoryListFragmentMembersInjector =
          OlxIdHistoryListFragment_MembersInjector.create(provideTransactionHistoryListProvider);
    }

    @Override
    public void injectMembers(OlxIdHistoryListFragment olxIdHistoryListFragment) {
      olxIdHistoryListFragmentMembersInjector.injectMembers(olxIdHistoryListFragment);
    }
  }
}
