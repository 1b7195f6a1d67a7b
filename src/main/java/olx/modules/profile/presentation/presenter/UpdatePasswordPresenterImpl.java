/*
 * Drives a password change through the loader framework and reports the outcome to the attached
 * UpdatePassword view. updatePassword hands the request to load, which sets it on the injected
 * UpdatePasswordLoader and restarts that loader under the manager. onCreateLoader always returns
 * that same instance, so the loader runs the request that load set. setLoaderManager and setView
 * (or attachView) must both run before updatePassword, because load uses both fields without a
 * null check. hideProgress destroys the loader, so a later call gets past load's started check.
 */
package olx.modules.profile.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.response.UpdatePasswordResult;
import olx.modules.profile.domain.interactor.UpdatePasswordLoader;
import olx.modules.profile.presentation.view.UpdatePassword;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Changes the password.
 * Its single loader runs under id 6006.
 */
public class UpdatePasswordPresenterImpl extends BasePresenterImpl implements UpdatePasswordPresenter {

    private final FragmentActivity activity;
    protected final UpdatePasswordLoader loader;
    protected LoaderManager loaderManager;
    protected UpdatePassword view;

    /**
     * The loader must be a UpdatePasswordLoader, or the cast throws ClassCastException.
     */
    public UpdatePasswordPresenterImpl(FragmentActivity activity, BaseLoader loader) {
        this.activity = activity;
        this.loader = (UpdatePasswordLoader) loader;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(UpdatePassword view) {
        this.view = view;
    }

    @Override
    public void attachView(UpdatePassword view) {
        setView(view);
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
    public void updatePassword(UpdatePasswordRequestModel request) {
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(UpdatePasswordRequestModel request) {
        // The first test short-circuits, so isStarted is only called on a loader that exists. A
        // loader that is missing or not started lets the request through.
        if (loaderManager.getLoader(6006) == null || !loaderManager.getLoader(6006).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            // setRequest must come before this call, because restartLoader obtains the loader
            // through onCreateLoader, which returns the same instance without setting anything.
            loaderManager.restartLoader(6006, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // If destroyLoader throws IllegalStateException, the exception is swallowed so that
            // hideLoading below still runs and the spinner is cleared.
            loaderManager.destroyLoader(6006);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // The model must be an UpdatePasswordResult, or this cast throws ClassCastException.
        view.onPasswordUpdated((UpdatePasswordResult) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Only a BadRequestModel reaches the view, and only its error message is passed on. Any
        // other model leaves the view as it is.
        if (model instanceof BadRequestModel) {
            view.onUpdatePasswordError(((BadRequestModel) model).error.message);
        }
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public Loader<TaskResponse<Model>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
