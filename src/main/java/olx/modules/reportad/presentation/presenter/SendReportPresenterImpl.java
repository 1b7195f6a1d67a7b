/*
 * Validates and sends an ad report through a support LoaderManager under loader id 22223, reusing
 * one injected SendReportLoader. initLoader and attachView must be called before load, loadData or
 * hideProgress. load checks the request fields, and only a valid request is stored on the loader
 * and started; the outcome reaches the view through onSuccess, onModelLoaded and the error
 * callbacks.
 */
package olx.modules.reportad.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.SendReportModel;
import olx.modules.reportad.domain.interactor.SendReportLoader;
import olx.modules.reportad.presentation.view.SendReportView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class SendReportPresenterImpl extends BasePresenterImpl implements SendReportPresenter<ReportRequestModel> {
    private final SendReportLoader loader;
    private LoaderManager loaderManager;
    private SendReportView view;

    public SendReportPresenterImpl(SendReportLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(ReportRequestModel requestModel) {
        // Ignored while a loader with this id exists and is started, so a second submit during a
        // send does nothing.
        if (loaderManager.getLoader(22223) == null ||
                !loaderManager.getLoader(22223).isStarted()) {
            // All three checks run even after one fails, so several errors can show together; e.g.
            // a missing type plus a 5-character body shows both the reason error and the short
            // reason error.
            boolean valid = true;

            if(requestModel.type == null || requestModel.type.length() < 1) {
                view.showReasonError();
                valid = false;
            }

            if(requestModel.body == null || requestModel.body.length() < 1){
                view.showEmptyReasonError();
                valid = false;
            }

            // A null body is reported only by the empty check above; any non-null body of 0 to 9
            // characters fails here.
            if(requestModel.body != null && requestModel.body.length() < 10){
                view.showShortReasonError();
                valid = false;
            }

            if(valid) {
                view.showLoading(this);

                // Set before restartLoader because onCreateLoader returns this same loader
                // instance, which reads the request when loading.
                loader.setRequest(requestModel);

                // We do not defer loading to onCreate, but instead load it when this method gets
                // called.
                loaderManager.restartLoader(22223, null, this);
            }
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
            loaderManager.destroyLoader(22223);
        } catch (IllegalStateException e) {}

        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        onReportSent(loader, (SendReportModel) model);
    }

    public void onReportSent(Loader<TaskResponse<SendReportModel>> loader, SendReportModel reportModel) {
        if (reportModel != null) {
            view.showReportSent(reportModel);
        } else {
            view.showSendError();
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Unlike GetReasonsPresenterImpl, any model delivered here is treated as a failed send.
        view.showSendError();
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
    public Loader<TaskResponse<SendReportModel>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(22223);
    }

    @Override public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(22223) != null) {
            // re-create the loader with existing loader id
            loaderManager.initLoader(22223, null, this);
        }
    }

    @Override
    public void attachView(SendReportView view) {
        this.view = view;
    }

}
