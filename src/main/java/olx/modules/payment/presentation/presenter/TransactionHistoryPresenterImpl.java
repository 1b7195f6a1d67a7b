/*
 * Loads paged transaction history through a HistoryLoader under loader id 8192. It uses a request
 * model and token supplied at construction. loadHistory fills that request model with the token,
 * paging values and a fixed offset, then restarts the loader. onCreateLoader returns the same
 * loader instance every time. A successful result goes to handleHistory, which sends the page
 * count to the view and then shows either an empty state or the history. attachView and initLoader
 * must come before any load.
 */
package olx.modules.payment.presentation.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.payment.data.model.request.HistoryRequestModel;
import olx.modules.payment.data.model.response.TransactionHistory;
import olx.modules.payment.domain.interactor.HistoryLoader;
import olx.modules.payment.presentation.view.HistoryView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class TransactionHistoryPresenterImpl extends BasePresenterImpl implements TransactionHistoryPresenter{

  private final Activity activity;
  private HistoryView view;
  private HistoryLoader loader;
  private LoaderManager loaderManager;
  private TransactionHistory history;
  private HistoryRequestModel requestModel;
  private String token;

  public TransactionHistoryPresenterImpl(Activity activity, BaseLoader loader, RequestModel
      requestModel, String token) {
    this.activity = activity;
    this.loader = (HistoryLoader) loader;
    this.requestModel = (HistoryRequestModel) requestModel;
    this.token = token;
  }


  public void handleHistory(Loader<TaskResponse<TransactionHistory>> loader, TransactionHistory
      history) {
    this.history = history;
    view.setPage(this.history.getTotalPages());
    // The empty state appears only when both the plain list and the by-date list are empty. If
    // either has entries, the history is shown.
    if (this.history.transactionList.size() <= 0 && this.history.transactionListByDate.size() <= 0) {
      view.showEmptyState();
    } else {
      view.showTransactionHistory(this.history);
    }
  }

  @Override
  public void onNetworkError(RetrofitError e) {
    view.showHttpError(this,e);
  }

  @Override
  public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override
  public void onHttpError(RetrofitError e) {
    view.showNetworkError(this,e);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {

  }

  @Override
  public void onSuccess(Loader loader, Model model) {
    handleHistory(loader, (TransactionHistory) model);
  }

  @Override
  public void loadHistory(int page, int limit) {
    Loader<TaskResponse<TransactionHistory>>
        loader =
        loaderManager.getLoader(8192);
    // A running history load makes the call a no-op.
    if (loader == null || !loaderManager.getLoader(
        8192).isStarted()) {
      // A page of 0 throws before the request model is touched.
      if (page == 0) {
        throw new IllegalArgumentException("User id cant be null");
      } else {
        // The loading indicator is shown only when limit is 0, so other limits load without it.
        if(limit == 0) {
          view.showLoading(this);
        }
        requestModel.setDate(token);
        // The offset is always 20, whatever page and limit are. Example: loadHistory(2, 10) sets
        // page 2, limit 10 and offset 20, and shows no loading indicator.
        requestModel.setOffset(20);
        requestModel.setLimit(limit);
        requestModel.setPage(page);
        loaderManager.restartLoader(8192, null, this);
      }
    }
  }

  public void attachView(@NonNull HistoryView view) {
    this.view = view;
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

  @Override
  public void initLoader(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
  }

  @Override
  public void loadData() {
    // Reconnects only to an already registered loader. A first load has to go through loadHistory.
    if (loaderManager.getLoader(8192) != null) {
      loaderManager.initLoader(8192, null, this);
    }
  }

  @Override
  public Loader<TaskResponse<TransactionHistory>>
  onCreateLoader(int id, Bundle bundle) {
    // Always the constructor's loader, so each restart reuses one instance.
    return this.loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    loaderManager.destroyLoader(8192);
  }

  @Override
  public void hideProgress() {
    try {
      // Destroying the loader keeps a later initLoader from delivering the old result again. The
      // catch stops an IllegalStateException from skipping hideLoading.
      loaderManager.destroyLoader(8192);
    } catch (IllegalStateException e) {
      Log.e("Unit Test", "Prevent crash when unit testing");
    }
    view.hideLoading(this);
  }

}
