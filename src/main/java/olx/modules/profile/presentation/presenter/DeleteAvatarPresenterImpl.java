/*
 * Runs an avatar deletion through one DeleteAvatarLoader and routes the outcome to a
 * DeleteAvatarView. execute goes through load, which puts the request on the loader and restarts
 * loader 6004; onCreateLoader returns that same instance. Results come back through onSuccess,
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
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.domain.interactor.DeleteAvatarLoader;
import olx.modules.profile.presentation.view.DeleteAvatarView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Deletes the avatar.
 * Its single loader runs under id 6004.
 */
public class DeleteAvatarPresenterImpl extends BasePresenterImpl implements DeleteAvatarPresenter {

    private final FragmentActivity activity;
    /**
     * One instance serves every request; setRequest replaces its request before each restart.
     */
    protected final DeleteAvatarLoader loader;
    protected LoaderManager loaderManager;
    protected DeleteAvatarView view;

    /**
     * The loader must be a DeleteAvatarLoader, or the cast throws ClassCastException.
     */
    public DeleteAvatarPresenterImpl(FragmentActivity activity, BaseLoader loader) {
        this.activity = activity;
        this.loader = (DeleteAvatarLoader) loader;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(DeleteAvatarView view) {
        this.view = view;
    }

    @Override
    public void attachView(DeleteAvatarView view) {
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
    public void execute(DeleteAvatarRequestModel request) {
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(DeleteAvatarRequestModel request) {
        // When no loader exists under 6004, the first test short-circuits, so a first call always
        // goes ahead.
        if (loaderManager.getLoader(6004) == null || !loaderManager.getLoader(6004).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            // restartLoader drops any earlier loader under this id and calls onCreateLoader, which
            // returns the same instance now holding the new request.
            loaderManager.restartLoader(6004, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed, so hideLoading still runs.
            loaderManager.destroyLoader(6004);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        view.onAvatarDeleted(model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Only a BadRequestModel reaches the view here, as its error message; any other model gets
        // no callback.
        if (model instanceof BadRequestModel) {
            view.onDeleteAvatarError(((BadRequestModel) model).error.message);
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
