/*
 * Presenter that runs a deauthentication request through an Android LoaderManager under loader id
 * 4 and sends results and failures to an attached UserDeauthenticationView. The LoaderManager and
 * loader both come from the constructor. onCreateLoader returns that one loader. onSuccess casts
 * the result to DeauthModel and gives the loader to the view, while an error model is read as a
 * BadRequestModel. The view is null until attachView runs, so it must be attached before any
 * callback reaches it. start, stop, destroy and initLoader are empty, so the constructor's manager
 * is the one always used.
 */
package olx.modules.userauth.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.DeauthenticationRequestModel;
import olx.modules.userauth.data.model.response.DeauthModel;
import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.presentation.view.UserDeauthenticationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * DefaultUserDeauthenticationPresenterImpl is a presenter for deauth
 */
public class DefaultUserDeauthenticationPresenterImpl extends BasePresenterImpl implements UserDeauthenticationPresenter {

    protected final UserDeauthenticationLoader<DeauthenticationRequestModel> loader;
    protected final LoaderManager loaderManager;
    /**
     * Null until attachView; hideProgress and every result or error callback dereference it.
     */
    protected UserDeauthenticationView view;

    public DefaultUserDeauthenticationPresenterImpl(LoaderManager loaderManager,
            UserDeauthenticationLoader loader) {
        this.loaderManager = loaderManager;
        this.loader = loader;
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

    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(4) != null) {
            loaderManager.initLoader(4, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed, so the view's loading
            // state is still hidden on the next line.
            loaderManager.destroyLoader(4);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Throws ClassCastException if the loaded model is not a DeauthModel.
        onDeauthLoaded(loader, (DeauthModel) model);
    }

    public void onDeauthLoaded(Loader<TaskResponse<DeauthModel>> loader, DeauthModel data) {
        this.view.showLoader(loader);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Every error model must be a BadRequestModel with a non-null error, or this throws. This
        // presenter shows error.message, while the unbind presenter shows error.detail.
        BadRequestModel badRequest = (BadRequestModel) model;
        this.view.showMessage(badRequest.error.message);
    }

    @Override
    public Loader<TaskResponse<DeauthModel>> onCreateLoader(int id, Bundle args) {
        // The same injected loader instance is returned whatever id and args are passed.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Drops loader id 4 from the manager once the framework resets it.
        this.loaderManager.destroyLoader(4);
    }

    @Override
    public void onError(Exception throwable) {
        this.view.showError(this, throwable);
    }

    @Override
    public void onNetworkError(RetrofitError throwable) {
        this.view.showHttpError(this, throwable);
    }

    @Override
    public void onHttpError(RetrofitError throwable) {
        this.view.showNetworkError(this, throwable);
    }

    public void attachView(UserDeauthenticationView view) {
        this.view = view;
    }
}
