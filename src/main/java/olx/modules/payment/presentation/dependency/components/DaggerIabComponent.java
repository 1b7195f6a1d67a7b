/*
 * Builds the object graphs for the wallet, in-app purchase and transaction history screens. The
 * outer component holds five shared providers, and each create method returns a new subcomponent
 * built from the modules the caller passes in. Each subcomponent null-checks its modules and then
 * wires chains of providers: mapper, data store, data store factory, repository, loader and
 * presenter. Most links are wrapped in DoubleCheck, so each object is built once per subcomponent
 * instance. Each chain ends in a MembersInjector that inject() uses to fill a fragment's fields.
 * The four subcomponents share nothing except the outer providers.
 */
package olx.modules.payment.presentation.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadDataMapper;
import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataMapper;
import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogDataMapper;
import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryMapper;
import olx.modules.payment.data.datasource.openapi.wallet.WalletMapper;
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
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvideDataMapperFactory;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvideDevPayloadDataServiceFactory;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvideDevPayloadFactoryFactory;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvideDevPayloadRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvidePayloadLoaderFactory;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule_ProvideTopupPresenterFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideActivityContextFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideIabHelperFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideNominalDataFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideOlxTopupRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideProductListAdapterFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideTopupDataRequestModelFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideTopupDataServiceFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideTopupDataStoreFactoryFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideTopupLoaderFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideTopupPresenterFactory;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule_ProvideWalletEntityMapperFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvideDataMapperFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory;
import olx.modules.payment.presentation.dependency.modules.TransHistoryTabModule;
import olx.modules.payment.presentation.dependency.modules.TransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideActivityContextFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideHistoryDataStoreFactoryFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideHistoryLoaderFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideHistoryRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideHistoryResponseMapperFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideIabServiceFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideTransactionHistoryListTypeFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideTransactionHistoryPresenterFactory;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule_ProvideWalletRequestModelFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideActivityContextFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideIabServiceFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideOLXWalletPresenterFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideWalletDataStoreFactoryFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideWalletIabHelperFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideWalletLoaderFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideWalletRepositoryFactory;
import olx.modules.payment.presentation.dependency.modules.WalletModule_ProvideWalletResponseMapperFactory;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.modules.payment.presentation.view.fragment.HistoryFragment;
import olx.modules.payment.presentation.view.fragment.HistoryFragment_MembersInjector;
import olx.modules.payment.presentation.view.fragment.HistoryListFragment;
import olx.modules.payment.presentation.view.fragment.HistoryListFragment_MembersInjector;
import olx.modules.payment.presentation.view.fragment.IabTransactionFragment;
import olx.modules.payment.presentation.view.fragment.IabTransactionFragment_MembersInjector;
import olx.modules.payment.presentation.view.fragment.OLXWalletFragment;
import olx.modules.payment.presentation.view.fragment.OLXWalletFragment_MembersInjector;
import olx.presentation.dependency.modules.ActivityModule;

public final class DaggerIabComponent implements IabComponent {
  /**
   * Shared context provider. The wallet and history data stores, their factories and their
   * loaders, the topup loader and the history pager adapter all take it. The topup data service
   * and its factory take their own activity context instead.
   */
  private Provider<Context> context;

  /**
   * Shared string provider, passed unchanged to every data service built in this class: wallet,
   * topup, history, purchase log and dev payload.
   */
  private Provider<String> stringValue;

  /**
   * Shared OAuth manager provider, handed to the same five data services as stringValue.
   */
  private Provider<OAuthManager> oAuthManager;

  /**
   * Shared API-to-data mapper provider. Each data service takes it alongside its own
   * feature-specific mapper, such as walletMapper or historyMapper.
   */
  private Provider<ApiToDataMapper> apiToDataMapper;

  /**
   * Shared payment service provider, passed to all five data services. Argument position varies
   * between the factory create calls.
   */
  private Provider<OlxIabPaymentService> paymentService;

  /**
   * Builds a new subcomponent on every call and caches nothing here. Two calls give two
   * independent graphs with separate presenters and data stores. A null module throws a
   * NullPointerException from the subcomponent constructor.
   */
  @Override
  public OLXWalletComponent createOlxWalletComponent(
      ActivityModule module,
      WalletModule walletModule,
      PostPurchaseLogModule logModule,
      DevPayloadModule payloadModule) {
    return new OLXWalletComponentImpl(module, walletModule, logModule, payloadModule);
  }

  /**
   * Same pattern as the wallet method, but note the parameter order: the payload module comes
   * before the log module here, the reverse of createOlxWalletComponent.
   */
  @Override
  public IabTransactionComponent createIabTransactionComponent(
      ActivityModule module,
      IabTransactionModule transactionModule,
      DevPayloadModule payloadModule,
      PostPurchaseLogModule logModule) {
    return new IabTransactionComponentImpl(module, transactionModule, payloadModule, logModule);
  }

  /**
   * Returns a subcomponent whose only product is the history pager adapter, built from the shared
   * context.
   */
  @Override
  public TabTransHistoryComponent createTabTransHistoryComponent(
      ActivityModule module, TransHistoryTabModule historyTabModule) {
    return new TabTransHistoryComponentImpl(module, historyTabModule);
  }

  /**
   * Returns a subcomponent that wires one history list chain. A separate call is needed for each
   * list, and each call gets its own presenter.
   */
  @Override
  public TransactionHistoryComponent createTransactionHistoryComponent(
      ActivityModule module, TransactionHistoryModule historyModule) {
    return new TransactionHistoryComponentImpl(module, historyModule);
  }

  /**
   * Has only a private constructor and no methods, so no code outside this class can create or use
   * it.
   */
  public static final class Builder {
    private Builder() {}
  }

  /**
   * A non-static inner class, so initialize() can read the outer shared providers through
   * DaggerIabComponent.this. It wires three chains: wallet, purchase log and dev payload.
   */
  private final class OLXWalletComponentImpl implements OLXWalletComponent {
    /**
     * Stored after the null check but not read by initialize(); the activity context comes from
     * walletModule instead.
     */
    private final ActivityModule activityModule;

    private final WalletModule walletModule;

    private final PostPurchaseLogModule postPurchaseLogModule;

    private final DevPayloadModule devPayloadModule;

    /**
     * Activity-level context from walletModule. In this subcomponent only the wallet presenter
     * takes it; data stores and loaders use the shared application context.
     */
    private Provider<Activity> activityContext;

    private Provider<WalletMapper> walletMapper;

    /**
     * The remote wallet data service. Its factory call mixes the shared providers with the local
     * walletMapper.
     */
    private Provider<DataStore> walletDataStore;

    private Provider<WalletDataStoreFactory> walletDataStoreFactory;

    private Provider<OLXWalletRepository> walletRepository;

    private Provider<BaseLoader> walletLoader;

    private Provider<OLXWalletPresenter> walletPresenter;

    private Provider<IabHelper> iabHelper;

    private Provider<PurchaseLogDataMapper> purchaseLogDataMapper;

    private Provider<DataStore> purchaseLogDataService;

    private Provider<PurchaseLogDataStoreFactory> purchaseLogDataStoreFactory;

    private Provider<PaymentLogsRepository> purchaseLogRepository;

    private Provider<BaseLoader> purchaseLogLoader;

    private Provider<PostPurchaseLogPresenter> purchaseLogPresenter;

    private Provider<DevPayloadDataMapper> devPayloadDataMapper;

    private Provider<DataStore> devPayloadDataService;

    private Provider<DevPayloadDataStoreFactory> devPayloadFactory;

    private Provider<DevPayloadRepository> devPayloadRepository;

    private Provider<BaseLoader> payloadLoader;

    private Provider<DevPayloadPresenter> devPayloadPresenter;

    /**
     * Not cached. Each get() builds a new WalletRequestModel, so every injection receives a fresh
     * request model.
     */
    private Provider<WalletRequestModel> walletRequestModel;

    private Provider<DevPayloadRequestModel> devPayloadRequestModel;

    /**
     * Set last in initialize(), because it captures every presenter and request model provider
     * built before it.
     */
    private MembersInjector<OLXWalletFragment> fragmentMembersInjector;

    /**
     * Modules are null-checked before initialize() runs, because initialize() passes them straight
     * into factory create calls. A null module therefore fails here at construction, not later
     * when a provider is first read.
     */
    private OLXWalletComponentImpl(
        ActivityModule module,
        WalletModule walletModule,
        PostPurchaseLogModule logModule,
        DevPayloadModule payloadModule) {
      this.activityModule = Preconditions.checkNotNull(module);
      this.walletModule = Preconditions.checkNotNull(walletModule);
      this.postPurchaseLogModule = Preconditions.checkNotNull(logModule);
      this.devPayloadModule = Preconditions.checkNotNull(payloadModule);
      initialize();
    }

    /**
     * Order matters here. Each create call captures the provider references it is given at that
     * moment, so a provider must be assigned before any later line passes it on. Moving
     * walletMapper below walletDataStore, for example, would hand the factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider uses double-checked locking. The first get() calls the module, and
      // later calls return that same instance. This is what makes each object a single instance
      // per subcomponent.
      this.activityContext =
          DoubleCheck.provider(
              WalletModule_ProvideActivityContextFactory.create(
                  walletModule));

      // Read twice, by walletDataStore and by walletPresenter. The DoubleCheck wrapper means both
      // receive the same mapper instance.
      this.walletMapper =
        DoubleCheck.provider(
            WalletModule_ProvideWalletResponseMapperFactory.create(
                walletModule));

      this.walletDataStore =
        DoubleCheck.provider(
            WalletModule_ProvideIabServiceFactory.create(
                walletModule,
                DaggerIabComponent.this.context,
                DaggerIabComponent.this.paymentService,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.oAuthManager,
                walletMapper,
                DaggerIabComponent.this.apiToDataMapper));

      // The data store factory gets the context and the wallet data service. The repository is
      // built on top of this factory rather than on the data service directly.
      this.walletDataStoreFactory =
        DoubleCheck.provider(
            WalletModule_ProvideWalletDataStoreFactoryFactory.create(
                walletModule, DaggerIabComponent.this.context, walletDataStore));

      this.walletRepository =
        DoubleCheck.provider(
            WalletModule_ProvideWalletRepositoryFactory.create(
                walletModule, walletDataStoreFactory));

      // The wallet loader takes the shared context and the repository. It is then passed to the
      // presenter, which is the only consumer of this chain.
      this.walletLoader =
        DoubleCheck.provider(
            WalletModule_ProvideWalletLoaderFactory.create(
                walletModule, DaggerIabComponent.this.context, walletRepository));

      // Combines the activity context, the loader and the same walletMapper instance used by the
      // data store.
      this.walletPresenter =
          DoubleCheck.provider(
              WalletModule_ProvideOLXWalletPresenterFactory.create(
                  walletModule, activityContext, walletLoader, walletMapper));

      // Built from walletModule alone. In contrast, the transaction subcomponent builds its
      // IabHelper from an activity context.
      this.iabHelper =
        DoubleCheck.provider(WalletModule_ProvideWalletIabHelperFactory.create(walletModule));

      // Start of the purchase log chain: mapper, data service, factory, repository, loader,
      // presenter. Unlike the wallet chain, none of its links takes a context.
      this.purchaseLogDataMapper =
          DoubleCheck.provider(
              PostPurchaseLogModule_ProvideDataMapperFactory.create(
                  postPurchaseLogModule));

      // Shared arguments are passed in the order oAuthManager, stringValue, apiToDataMapper,
      // paymentService. This differs from the wallet call, so argument lists cannot be copied
      // between factories.
      this.purchaseLogDataService =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory.create(
                postPurchaseLogModule,
                DaggerIabComponent.this.oAuthManager,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.apiToDataMapper,
                DaggerIabComponent.this.paymentService,
                purchaseLogDataMapper));

      this.purchaseLogDataStoreFactory =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory.create(
                postPurchaseLogModule, purchaseLogDataService));

      this.purchaseLogRepository =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory.create(
                postPurchaseLogModule, purchaseLogDataStoreFactory));

      // The loader gets only the repository; there is no context argument, unlike walletLoader.
      this.purchaseLogLoader =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory.create(
                postPurchaseLogModule, purchaseLogRepository));

      this.purchaseLogPresenter =
          DoubleCheck.provider(
              PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory.create(
                  postPurchaseLogModule, purchaseLogLoader));

      // Start of the dev payload chain, which has the same shape as the purchase log chain. It is
      // rebuilt separately in IabTransactionComponentImpl, so the two subcomponents never share
      // these instances.
      this.devPayloadDataMapper =
          DoubleCheck.provider(
              DevPayloadModule_ProvideDataMapperFactory.create(devPayloadModule));

      // Takes the shared providers in the same order as the purchase log data service, followed by
      // this chain's own mapper.
      this.devPayloadDataService =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadDataServiceFactory.create(
                devPayloadModule,
                DaggerIabComponent.this.oAuthManager,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.apiToDataMapper,
                DaggerIabComponent.this.paymentService,
                devPayloadDataMapper));

      this.devPayloadFactory =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadFactoryFactory.create(
                devPayloadModule, devPayloadDataService));

      this.devPayloadRepository =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadRepositoryFactory.create(
                devPayloadModule, devPayloadFactory));

      this.payloadLoader =
        DoubleCheck.provider(
            DevPayloadModule_ProvidePayloadLoaderFactory.create(
                devPayloadModule, devPayloadRepository));

      // The factory is named ProvideTopupPresenterFactory, but it returns a DevPayloadPresenter
      // built from payloadLoader.
      this.devPayloadPresenter =
          DoubleCheck.provider(
              DevPayloadModule_ProvideTopupPresenterFactory.create(
                  devPayloadModule, payloadLoader));

      this.walletRequestModel = WalletRequestModel_Factory.create(
          MembersInjectors.<WalletRequestModel>noOp());

      // Not cached, like walletRequestModel. The no-op members injector means the factory only
      // constructs the model and injects no fields into it.
      this.devPayloadRequestModel = DevPayloadRequestModel_Factory.create(
          MembersInjectors.<DevPayloadRequestModel>noOp());

      // Receives providers, not instances. The objects behind them are created or fetched when
      // injectMembers runs, not during initialize().
      this.fragmentMembersInjector =
          OLXWalletFragment_MembersInjector.create(
              walletPresenter,
              iabHelper,
              purchaseLogPresenter,
              devPayloadPresenter,
              walletRequestModel,
              devPayloadRequestModel);
    }

    /**
     * Each call reads the providers again. Cached providers give every fragment injected through
     * this subcomponent the same presenters and IabHelper, while both request models are new for
     * each call.
     */
    @Override
    public void inject(OLXWalletFragment target) {
      fragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Wires the topup chain plus its own copies of the dev payload and purchase log chains. Here the
   * activity context feeds the data service, its factory, the product adapter, the presenter and
   * the IabHelper.
   */
  private final class IabTransactionComponentImpl implements IabTransactionComponent {
    private final ActivityModule activityModule;

    private final IabTransactionModule iabTransactionModule;

    private final DevPayloadModule devPayloadModule;

    private final PostPurchaseLogModule postPurchaseLogModule;

    private Provider<Activity> activityContext;

    private Provider<NominalDataMapper> nominalDataMapper;

    private Provider<DataStore> topupDataService;

    private Provider<NominalDataStoreFactory> nominalDataStoreFactory;

    private Provider<OLXTopupRepository> topupRepository;

    private Provider<BaseLoader> topupLoader;

    private Provider<RequestModel> topupRequestModel;

    private Provider<ProductData> productData;

    private Provider<ProductAdapter> productListAdapter;

    private Provider<IabTransactionPresenter> topupPresenter;

    private Provider<DevPayloadDataMapper> devPayloadDataMapper;

    private Provider<DataStore> devPayloadDataService;

    private Provider<DevPayloadDataStoreFactory> devPayloadFactory;

    private Provider<DevPayloadRepository> devPayloadRepository;

    private Provider<BaseLoader> payloadLoader;

    private Provider<DevPayloadPresenter> devPayloadPresenter;

    private Provider<IabHelper> iabHelper;

    private Provider<PurchaseLogDataMapper> purchaseLogDataMapper;

    private Provider<DataStore> purchaseLogDataService;

    private Provider<PurchaseLogDataStoreFactory> purchaseLogDataStoreFactory;

    private Provider<PaymentLogsRepository> purchaseLogRepository;

    private Provider<BaseLoader> purchaseLogLoader;

    private Provider<PostPurchaseLogPresenter> purchaseLogPresenter;

    private Provider<DevPayloadRequestModel> devPayloadRequestModel;

    private MembersInjector<IabTransactionFragment> iabTransactionFragmentMembersInjector;

    private IabTransactionComponentImpl(
        ActivityModule module,
        IabTransactionModule transactionModule,
        DevPayloadModule payloadModule,
        PostPurchaseLogModule logModule) {
      this.activityModule = Preconditions.checkNotNull(module);
      this.iabTransactionModule = Preconditions.checkNotNull(transactionModule);
      this.devPayloadModule = Preconditions.checkNotNull(payloadModule);
      this.postPurchaseLogModule = Preconditions.checkNotNull(logModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached activity context from iabTransactionModule. It is passed to five factories below,
      // and all of them receive the same instance.
      this.activityContext =
          DoubleCheck.provider(
              IabTransactionModule_ProvideActivityContextFactory.create(
                  iabTransactionModule));

      // The factory is named ProvideWalletEntityMapperFactory, but the field it fills is typed
      // NominalDataMapper.
      this.nominalDataMapper =
          DoubleCheck.provider(
              IabTransactionModule_ProvideWalletEntityMapperFactory.create(
                  iabTransactionModule));

      // Uses activityContext rather than the shared context. Argument order is activityContext,
      // stringValue, paymentService, oAuthManager, then the two mappers, which is different from
      // the wallet data service call.
      this.topupDataService =
        DoubleCheck.provider(
            IabTransactionModule_ProvideTopupDataServiceFactory.create(
                iabTransactionModule,
                activityContext,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.paymentService,
                DaggerIabComponent.this.oAuthManager,
                nominalDataMapper,
                DaggerIabComponent.this.apiToDataMapper));

      this.nominalDataStoreFactory =
        DoubleCheck.provider(
            IabTransactionModule_ProvideTopupDataStoreFactoryFactory.create(
                iabTransactionModule, activityContext, topupDataService));

      this.topupRepository =
        DoubleCheck.provider(
            IabTransactionModule_ProvideOlxTopupRepositoryFactory.create(
                iabTransactionModule, nominalDataStoreFactory));

      // The loader takes the shared application context, while the data service and factory above
      // take the activity context.
      this.topupLoader =
        DoubleCheck.provider(
            IabTransactionModule_ProvideTopupLoaderFactory.create(
                iabTransactionModule, DaggerIabComponent.this.context, topupRepository));

      // Cached, unlike the DevPayloadRequestModel built below. The presenter therefore keeps one
      // topup request model for the life of this subcomponent.
      this.topupRequestModel =
          DoubleCheck.provider(
              IabTransactionModule_ProvideTopupDataRequestModelFactory.create(
                  iabTransactionModule));

      // One cached ProductData instance, read only by the product adapter.
      this.productData =
          DoubleCheck.provider(
              IabTransactionModule_ProvideNominalDataFactory.create(
                  iabTransactionModule));

      // Cached, so the presenter and the fragment injector both receive this same adapter
      // instance.
      this.productListAdapter =
          DoubleCheck.provider(
              IabTransactionModule_ProvideProductListAdapterFactory.create(
                  iabTransactionModule, activityContext, productData));

      // Gathers activity context, loader, request model and adapter. It must come after all four
      // providers are assigned.
      this.topupPresenter =
          DoubleCheck.provider(
              IabTransactionModule_ProvideTopupPresenterFactory.create(
                  iabTransactionModule,
                  activityContext,
                  topupLoader,
                  topupRequestModel,
                  productListAdapter));

      this.devPayloadDataMapper =
          DoubleCheck.provider(
              DevPayloadModule_ProvideDataMapperFactory.create(devPayloadModule));

      this.devPayloadDataService =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadDataServiceFactory.create(
                devPayloadModule,
                DaggerIabComponent.this.oAuthManager,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.apiToDataMapper,
                DaggerIabComponent.this.paymentService,
                devPayloadDataMapper));

      this.devPayloadFactory =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadFactoryFactory.create(
                devPayloadModule, devPayloadDataService));

      this.devPayloadRepository =
        DoubleCheck.provider(
            DevPayloadModule_ProvideDevPayloadRepositoryFactory.create(
                devPayloadModule, devPayloadFactory));

      this.payloadLoader =
        DoubleCheck.provider(
            DevPayloadModule_ProvidePayloadLoaderFactory.create(
                devPayloadModule, devPayloadRepository));

      this.devPayloadPresenter =
          DoubleCheck.provider(
              DevPayloadModule_ProvideTopupPresenterFactory.create(
                  devPayloadModule, payloadLoader));

      // Built here, after the dev payload chain, because it only needs activityContext; its
      // position among independent chains does not matter.
      this.iabHelper =
          DoubleCheck.provider(
              IabTransactionModule_ProvideIabHelperFactory.create(
                  iabTransactionModule, activityContext));

      this.purchaseLogDataMapper =
          DoubleCheck.provider(
              PostPurchaseLogModule_ProvideDataMapperFactory.create(
                  postPurchaseLogModule));

      this.purchaseLogDataService =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory.create(
                postPurchaseLogModule,
                DaggerIabComponent.this.oAuthManager,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.apiToDataMapper,
                DaggerIabComponent.this.paymentService,
                purchaseLogDataMapper));

      this.purchaseLogDataStoreFactory =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsFactoryFactory.create(
                postPurchaseLogModule, purchaseLogDataService));

      this.purchaseLogRepository =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurchaseLogsRepositoryFactory.create(
                postPurchaseLogModule, purchaseLogDataStoreFactory));

      this.purchaseLogLoader =
        DoubleCheck.provider(
            PostPurchaseLogModule_ProvidePostPurhcaseLogsLoaderFactory.create(
                postPurchaseLogModule, purchaseLogRepository));

      this.purchaseLogPresenter =
          DoubleCheck.provider(
              PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory.create(
                  postPurchaseLogModule, purchaseLogLoader));

      // Not cached. Each injection gets a new DevPayloadRequestModel with no fields injected.
      this.devPayloadRequestModel = DevPayloadRequestModel_Factory.create(
          MembersInjectors.<DevPayloadRequestModel>noOp());

      // Argument order follows the fragment injector's create parameters: topup presenter, dev
      // payload presenter, adapter, IabHelper, purchase log presenter, request model.
      this.iabTransactionFragmentMembersInjector =
          IabTransactionFragment_MembersInjector.create(
              topupPresenter,
              devPayloadPresenter,
              productListAdapter,
              iabHelper,
              purchaseLogPresenter,
              devPayloadRequestModel);
    }

    /**
     * Repeated calls on different fragments reuse the cached presenters, adapter and helper, but
     * get a fresh DevPayloadRequestModel each time.
     */
    @Override
    public void inject(IabTransactionFragment target) {
      iabTransactionFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * The smallest subcomponent: one cached pager adapter, built from the shared context, is
   * injected into HistoryFragment.
   */
  private final class TabTransHistoryComponentImpl implements TabTransHistoryComponent {
    private final ActivityModule activityModule;

    private final TransHistoryTabModule transHistoryTabModule;

    private Provider<PagerAdapter> pagerAdapter;

    private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

    private TabTransHistoryComponentImpl(
        ActivityModule module, TransHistoryTabModule historyTabModule) {
      this.activityModule = Preconditions.checkNotNull(module);
      this.transHistoryTabModule = Preconditions.checkNotNull(historyTabModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so every HistoryFragment injected through one instance of this subcomponent
      // receives the same PagerAdapter.
      this.pagerAdapter =
          DoubleCheck.provider(
              TransHistoryTabModule_ProvideTransHistoryFragmentPagerAdapterFactory.create(
                  transHistoryTabModule, DaggerIabComponent.this.context));

      this.historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(pagerAdapter);
    }

    @Override
    public void inject(HistoryFragment target) {
      historyFragmentMembersInjector.injectMembers(target);
    }
  }

  /**
   * Wires one history chain: mapper, data store, factory, repository, loader, presenter. Each
   * subcomponent instance holds one list type and one presenter.
   */
  private final class TransactionHistoryComponentImpl implements TransactionHistoryComponent {
    private final ActivityModule activityModule;

    private final TransactionHistoryModule transactionHistoryModule;

    private Provider<Activity> activityContext;

    private Provider<HistoryMapper> historyMapper;

    private Provider<DataStore> historyDataStore;

    private Provider<HistoryDataStoreFactory> historyDataStoreFactory;

    private Provider<HistoryRepository> historyRepository;

    private Provider<RequestModel> requestModel;

    private Provider<BaseLoader> historyLoader;

    private Provider<String> listType;

    private Provider<TransactionHistoryPresenter> presenter;

    private MembersInjector<HistoryListFragment> historyListFragmentMembersInjector;

    private TransactionHistoryComponentImpl(
        ActivityModule module, TransactionHistoryModule historyModule) {
      this.activityModule = Preconditions.checkNotNull(module);
      this.transactionHistoryModule = Preconditions.checkNotNull(historyModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityContext =
          DoubleCheck.provider(
              TransactionHistoryModule_ProvideActivityContextFactory.create(
                  transactionHistoryModule));

      this.historyMapper =
          DoubleCheck.provider(
              TransactionHistoryModule_ProvideHistoryResponseMapperFactory.create(
                  transactionHistoryModule));

      // Argument order matches the wallet data service call: context, paymentService, stringValue,
      // oAuthManager, then the two mappers.
      this.historyDataStore =
        DoubleCheck.provider(
            TransactionHistoryModule_ProvideIabServiceFactory.create(
                transactionHistoryModule,
                DaggerIabComponent.this.context,
                DaggerIabComponent.this.paymentService,
                DaggerIabComponent.this.stringValue,
                DaggerIabComponent.this.oAuthManager,
                historyMapper,
                DaggerIabComponent.this.apiToDataMapper));

      this.historyDataStoreFactory =
        DoubleCheck.provider(
            TransactionHistoryModule_ProvideHistoryDataStoreFactoryFactory.create(
                transactionHistoryModule, DaggerIabComponent.this.context, historyDataStore));

      this.historyRepository =
        DoubleCheck.provider(
            TransactionHistoryModule_ProvideHistoryRepositoryFactory.create(
                transactionHistoryModule, historyDataStoreFactory));

      // The factory is named ProvideWalletRequestModelFactory. The result is cached, so the loader
      // and the presenter share one RequestModel instance.
      this.requestModel =
        DoubleCheck.provider(
            TransactionHistoryModule_ProvideWalletRequestModelFactory.create(
                transactionHistoryModule));

      // Must be built after both historyRepository and requestModel, because it captures both
      // providers.
      this.historyLoader =
        DoubleCheck.provider(
            TransactionHistoryModule_ProvideHistoryLoaderFactory.create(
                transactionHistoryModule,
                DaggerIabComponent.this.context,
                historyRepository,
                requestModel));

      // A string from the module, read only by the presenter.
      this.listType =
          DoubleCheck.provider(
              TransactionHistoryModule_ProvideTransactionHistoryListTypeFactory.create(
                  transactionHistoryModule));

      // Takes the activity context, the loader, the same shared request model and the list type.
      this.presenter =
          DoubleCheck.provider(
              TransactionHistoryModule_ProvideTransactionHistoryPresenterFactory.create(
                  transactionHistoryModule,
                  activityContext,
                  historyLoader,
                  requestModel,
                  listType));

      this.historyListFragmentMembersInjector = HistoryListFragment_MembersInjector.create(presenter);
    }

    /**
     * Each call gives the fragment the cached presenter, so several fragments injected through one
     * instance share it.
     */
    @Override
    public void inject(HistoryListFragment target) {
      historyListFragmentMembersInjector.injectMembers(target);
    }
  }
}
