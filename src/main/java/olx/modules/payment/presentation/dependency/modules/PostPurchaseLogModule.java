/*
 * Dagger module that wires the purchase-log chain from bottom to top: a PurchaseLogDataMapper and
 * other dependencies feed a PurchaseLogOpenApiDataStore. A PurchaseLogDataStoreFactory receives
 * that store lazily and backs a PaymentLogsRepositoryImpl, which a PostPaymentLogsLoader reads and
 * which in turn is handed to a PostPurchaseLogPresenterImpl. The BaseActivity given to the
 * constructor is shared by the loader, the store factory and the data store, and every binding
 * carries the fragment scope.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogDataMapper;
import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogOpenApiDataStore;
import olx.modules.payment.data.repository.PaymentLogsRepositoryImpl;
import olx.modules.payment.domain.interactor.PostPaymentLogsLoader;
import olx.modules.payment.domain.repository.PaymentLogsRepository;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class PostPurchaseLogModule
{
  /**
   * Held for the module's whole lifetime and passed to three of the objects it builds, so all of
   * them refer to this same activity.
   */
  private final BaseActivity activity;

  public PostPurchaseLogModule(BaseActivity activity) {
    this.activity = activity;
  }


  @Named
  @FragmentScope
  @Provides
  public PostPurchaseLogPresenter providePurchaseLogPresenter(@Named BaseLoader postPurchaseLogsLoader) {
    return new PostPurchaseLogPresenterImpl(postPurchaseLogsLoader);
  }

  @Named
  @FragmentScope
  @Provides
  public BaseLoader providePostPurchaseLogsLoader(@Named PaymentLogsRepository paymentLogRepository) {
    // The diamond infers PostPaymentLogsLoader's type argument from the BaseLoader return type.
    // The loader receives the module's activity, not a Context from the graph.
    return new PostPaymentLogsLoader<>(this.activity, paymentLogRepository);
  }

  @Named
  @FragmentScope
  @Provides
  public PaymentLogsRepository providePostPurchaseLogsRepository(@Named PurchaseLogDataStoreFactory factory) {
    return new PaymentLogsRepositoryImpl(factory);
  }

  @Named
  @FragmentScope
  @Provides
  public PurchaseLogDataStoreFactory providePostPurchaseLogsFactory(@Named Lazy<DataStore> service) {
    // The DataStore arrives as a Lazy, so the store factory can put off creating the data store
    // until it first calls get() on it.
    return new PurchaseLogDataStoreFactory(this.activity, service);
  }

  @FragmentScope
  @Named
  @Provides
  public DataStore providePostPurchaseLogsDataService(@Named OAuthManager oAuthManager, @Named String apiVersion, @Named ApiToDataMapper apiToDataMapper, @Named OlxIabPaymentService iabPaymentService, @Named PurchaseLogDataMapper purchaseLogDataMapper) {
    // Arguments are reordered here: the constructor takes the activity first, then apiVersion
    // before oAuthManager, which differs from this method's own parameter order.
    return new PurchaseLogOpenApiDataStore(this.activity, apiVersion, oAuthManager, apiToDataMapper, iabPaymentService, purchaseLogDataMapper);
  }

  @Named
  @FragmentScope
  @Provides
  public PurchaseLogDataMapper provideDataMapper() {
    return new PurchaseLogDataMapper();
  }
}
