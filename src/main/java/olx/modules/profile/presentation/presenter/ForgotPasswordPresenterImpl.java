/*
 * Sends a forgotten-password request through one ForgotPasswordLoader and reports to a
 * ForgotPassword view. sendForgotPassword goes through load, which restarts loader 6005 carrying
 * the request; onCreateLoader returns that same instance. Results come back through onSuccess,
 * onModelLoaded and the error methods, and each one forwards to the view. setLoaderManager and
 * setView (or attachView) must come first, because load uses both without null checks.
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
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.data.model.response.ForgotPasswordData;
import olx.modules.profile.domain.interactor.ForgotPasswordLoader;
import olx.modules.profile.presentation.view.ForgotPassword;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Sends the forgotten-password request.
 * Its single loader runs under id 6005.
 */
public class ForgotPasswordPresenterImpl extends BasePresenterImpl implements ForgotPasswordPresenter {

    private final FragmentActivity activity;
    /**
     * One instance serves every request; setRequest replaces its request before each restart.
     */
    protected final ForgotPasswordLoader loader;
    protected LoaderManager loaderManager;
    protected ForgotPassword view;

    /**
     * The loader must be a ForgotPasswordLoader, or the cast throws ClassCastException.
     */
    public ForgotPasswordPresenterImpl(FragmentActivity activity, BaseLoader loader) {
        this.activity = activity;
        this.loader = (ForgotPasswordLoader) loader;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ForgotPassword view) {
        this.view = view;
    }

    @Override
    public void attachView(ForgotPassword view) {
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
    public void sendForgotPassword(ForgotPasswordRequestModel request) {
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(ForgotPasswordRequestModel request) {
        // When no loader exists under 6005, the first test short-circuits, so a first send always
        // goes ahead.
        if (loaderManager.getLoader(6005) == null || !loaderManager.getLoader(6005).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            // restartLoader drops any earlier loader under this id and calls onCreateLoader, which
            // returns the same instance now holding the new request.
            loaderManager.restartLoader(6005, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed, so hideLoading runs
            // whether or not the destroy succeeded.
            loaderManager.destroyLoader(6005);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Casts to ForgotPasswordData; a success carrying any other Model type throws
        // ClassCastException.
        view.onForgotPasswordSent((ForgotPasswordData) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Only a BadRequestModel reaches the view here, as its error message; any other model is
        // dropped.
        if (model instanceof BadRequestModel) {
            view.onForgotPasswordError(((BadRequestModel) model).error.message);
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
        // Ignores id and args and always returns the injected loader.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
