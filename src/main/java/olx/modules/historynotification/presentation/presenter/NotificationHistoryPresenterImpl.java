/*
 * Drives the notification history screen through the support LoaderManager, using the one loader
 * id 10329 throughout. loadHistory shows the spinner, hands the request to the injected loader and
 * restarts it. onCreateLoader returns that same loader instance, and onSuccess casts the result
 * and passes its list to the view. initLoader and attachView must run before loadHistory, loadData
 * or hideProgress, because these use the stored manager and view without null checks. Failures are
 * forwarded to the view's error methods.
 */
package olx.modules.historynotification.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel;
import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.modules.historynotification.domain.interactor.NotificationHistoryLoader;
import olx.modules.historynotification.presentation.view.NotificationHistoryView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class NotificationHistoryPresenterImpl extends BasePresenterImpl implements NotificationHistoryPresenter<NotificationHistoryRequestModel> {

    private NotificationHistoryView view;
    private NotificationHistoryLoader loader;
    private LoaderManager loaderManager;

    /**
     * The cast throws ClassCastException unless the injected loader is a
     * NotificationHistoryLoader.
     */
    public NotificationHistoryPresenterImpl(BaseLoader loader) {
        this.loader = (NotificationHistoryLoader) loader;
    }

    @Override
    public void initLoader(LoaderManager fm) {
        this.loaderManager = fm;
    }

    @Override
    public void attachView(NotificationHistoryView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        //no-op
    }

    @Override
    public void start() {
        //no-op
    }

    @Override
    public void stop() {
        //no-op
    }

    @Override
    public void loadHistory(NotificationHistoryRequestModel requestModel) {
        // A new load starts only when no loader with this id exists or the existing one is not
        // started; otherwise the call does nothing, so repeated refreshes do not stack requests.
        if (loaderManager.getLoader(10329) == null ||
                !loaderManager.getLoader(10329).isStarted()) {

            view.showLoading(this);
            // The request is set before restartLoader so that the loader holds it when it runs.
            loader.setRequestModel(requestModel);
            // restartLoader replaces any previous loader with this id by calling onCreateLoader,
            // which hands back the same injected instance.
            loaderManager.restartLoader(10329, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed so the spinner below is
            // still hidden.
            loaderManager.destroyLoader(10329);
        } catch (IllegalStateException ise) {
            //no-op
        }
        view.hideLoading(this);
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {
    }

    @Override
    public void onSuccess(Loader loader, Model data) {
        // Unchecked cast: the loaded model is taken to be a list model of NotificationHistory.
        onHistoryLoaded(loader, (ListModel<NotificationHistory>) data);
    }

    @Override
    public Loader<TaskResponse<ListModel<NotificationHistory>>> onCreateLoader(int i, Bundle bundle) {
        // Ignores the id and bundle and returns the single injected loader, so every restart
        // reuses one instance.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(10329);
    }

    @Override
    public void loadData() {
        // Callbacks are reattached only when a loader with this id already exists; when none
        // exists, nothing is started.
        Loader noResultsLoader = loaderManager.getLoader(10329);
        if (noResultsLoader != null) {
            loaderManager.initLoader(10329, null, this);
        }
    }

    public void onHistoryLoaded(Loader<TaskResponse<ListModel<NotificationHistory>>> loader, ListModel<NotificationHistory> data) {
        // A null list leaves the view unchanged, while an empty list is still passed on so the
        // view can show its empty state.
        if (data.getList() != null) {
            view.showNotifications(data.getList());
        }
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception error) {
        view.showError(this, error);
    }
}
