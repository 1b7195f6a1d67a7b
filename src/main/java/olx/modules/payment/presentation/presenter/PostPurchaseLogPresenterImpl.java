/*
 * Loads purchase logs under loader id 135168 and payment logs under 139264, with one
 * PostPaymentLogsLoader serving both ids. Each load method puts its request on that shared loader
 * and restarts it under its own id. onSuccess then sends the result to the view method that
 * matches the finished loader's id. Because both ids share one loader object and one request slot,
 * the last setRequest call decides what runs. attachView and initLoader must be called before
 * loading.
 */
package olx.modules.payment.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.domain.interactor.PostPaymentLogsLoader;
import olx.modules.payment.presentation.view.PostPurchaseLogView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class PostPurchaseLogPresenterImpl extends BasePresenterImpl implements PostPurchaseLogPresenter {

  private PostPurchaseLogView view;
  private PostPaymentLogsLoader loader;
  private LoaderManager loaderManager;

  public PostPurchaseLogPresenterImpl(BaseLoader loader) {
    this.loader = (PostPaymentLogsLoader) loader;
  }

  @Override public void initLoader(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
  }

  public void attachView(PostPurchaseLogView view) {
    this.view = view;
  }

  @Override
  public Loader<TaskResponse<PurchaseLogs>>
  onCreateLoader(int id, Bundle args) {
    // The same loader instance is returned for both ids, so it carries whichever request was set
    // last.
    return loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Only the two known ids are destroyed on reset; any other id is left alone.
    if (loader.getId() == 135168) {
      loaderManager.destroyLoader(135168);
    } else if (loader.getId() == 139264) {
      loaderManager.destroyLoader(139264);
    }
  }

  @Override public void loadPurchaseLogs(RequestModel model) {
    Loader<TaskResponse<PurchaseLogs>> loader =
        loaderManager.getLoader(135168);
    // A purchase-log fetch that is already running makes this call a no-op.
    if (loader == null || !loaderManager.getLoader(
        135168).isStarted()) {
      view.showLoading(this);
      this.loader.setRequest(model);
      loaderManager.restartLoader(135168, null, this);
    }
  }

  @Override public void loadPaymentLogs(RequestModel model) {
    Loader<TaskResponse<PurchaseLogs>> loader =
        loaderManager.getLoader(139264);
    // Same guard as for purchase logs, but checked against the payment-log id.
    if (loader == null || !loaderManager.getLoader(
        139264).isStarted()) {
      view.showLoading(this);
      this.loader.setRequest(model);
      loaderManager.restartLoader(139264, null, this);
    }
  }

  @Override public void loadData() {

  }

  @Override public void hideProgress() {
    try {
      // At most one loader is destroyed per call, and the purchase-log id is checked first. With
      // both registered, the first call removes 135168 and a second call removes 139264.
      Loader<TaskResponse<PurchaseLogs>> loader =
          loaderManager.getLoader(135168);
      if(loader != null) {
        loaderManager.destroyLoader(135168);
      } else {
        loader = loaderManager.getLoader(139264);
        if(loader !=null) {
          loaderManager.destroyLoader(139264);
        }
      }
    } catch (IllegalStateException e) {
      // Do nothing
    }
  }


  public void handleLogs(Loader<TaskResponse<PurchaseLogs>> loader,
      PurchaseLogs logs) {
    // hideLoading is called only on the payment-log branch, so a purchase-log result leaves the
    // loading indicator to the view.
    if (loader.getId() == 135168) {
      view.showPurchaseLogs(logs);
    } else if (loader.getId() == 139264) {
      view.showPurchaseLogError(logs);
      view.hideLoading(this);
    }
  }

  @Override public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override
  public void onHttpError(RetrofitError e) {
    view.showNetworkError(this, e);
  }

  @Override
  public void onNetworkError(RetrofitError e) {
    view.showHttpError(this, e);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {
  }

  @Override
  public void onSuccess(Loader loader, Model model) {
    // The cast assumes both ids deliver a PurchaseLogs model.
    handleLogs(loader, (PurchaseLogs) model);
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void destroy() {

  }
}
