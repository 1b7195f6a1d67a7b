/*
 * Loads the list of report reasons through a support LoaderManager under loader id 22222, reusing
 * one injected GetReasonsLoader. initLoader and attachView must run before load, loadData or
 * hideProgress, since each dereferences the stored manager and view. Loaded reasons and errors are
 * forwarded to the view.
 */
package olx.modules.reportad.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.GetReasonsModel;
import olx.modules.reportad.domain.interactor.GetReasonsLoader;
import olx.modules.reportad.presentation.view.GetReasonsView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class GetReasonsPresenterImpl extends BasePresenterImpl implements GetReasonsPresenter<ReportRequestModel> {
    private final GetReasonsLoader loader;
    private LoaderManager loaderManager;
    private GetReasonsView view;

    public GetReasonsPresenterImpl(GetReasonsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(ReportRequestModel requestModel) {
        // Skips the request while a loader with this id exists and is started, so repeated calls
        // during a running fetch are ignored.
        if (loaderManager.getLoader(22222) == null ||
                !loaderManager.getLoader(22222).isStarted()) {
            view.showLoading(this);

            // Must precede restartLoader: onCreateLoader hands back this same loader instance,
            // which reads the request when it loads.
            loader.setRequest(requestModel);

            // We do not defer loading to onCreate, but instead load it when this method gets
            // called.
            loaderManager.restartLoader(22222, null, this);
        }
    }

    @Override public void start() {

    }

    @Override public void stop() {

    }

    @Override
    public void destroy() {
    }

    @Override public void hideProgress() {
        try {
            // Catching IllegalStateException lets hideLoading still run when the LoaderManager
            // refuses to destroy the loader.
            loaderManager.destroyLoader(22222);
        } catch (IllegalStateException e) {}

        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        onReasonsLoaded(loader, (ListModel<GetReasonsModel>) model);
    }

    public void onReasonsLoaded(Loader<TaskResponse<ListModel<GetReasonsModel>>> loader, ListModel<GetReasonsModel> reasons) {
        // A null model and a list with zero entries both lead to showReasonsError.
        if (reasons != null && !reasons.getList().isEmpty()) {
            view.showReasons(reasons.getList());
        } else {
            view.showReasonsError();
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

    }

    @Override
    public void onHttpError(RetrofitError exception) {
        view.showNetworkError(this, exception);
    }

    @Override
    public void onNetworkError(RetrofitError exception) {
        view.showHttpError(this, exception);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public Loader<TaskResponse<ListModel<GetReasonsModel>>> onCreateLoader(int id, Bundle args) {
        // Ignores id and args and always returns the injected loader, so restartLoader reuses it
        // instead of building a new one.
        return loader;
    }

    @Override public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(22222);
    }

    @Override public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Reattaches callbacks only when a loader with this id already exists; with none, nothing
        // starts until load is called.
        if (loaderManager.getLoader(22222) != null) {
            // re-create the loader with existing loader id
            loaderManager.initLoader(22222, null, this);
        }
    }

    @Override
    public void attachView(GetReasonsView view) {
        this.view = view;
    }

}
