/*
 * Uploads an avatar through one UpdateAvatarLoader and reports to an UpdateAvatarView. execute
 * goes through load, which restarts loader 6003 carrying the request; onCreateLoader returns that
 * same instance. Results come back through onSuccess, onModelLoaded and the error methods, and
 * each one forwards to the view. The LoaderManager and the view must be set first, because load
 * uses both without checks.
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
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.domain.interactor.UpdateAvatarLoader;
import olx.modules.profile.presentation.view.UpdateAvatarView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Uploads the avatar.
 * Its single loader runs under id 6003.
 */
public class UpdateAvatarPresenterImpl extends BasePresenterImpl implements UpdateAvatarPresenter {

    private final FragmentActivity activity;
    /**
     * One instance serves every request; setRequest replaces its request before each restart.
     */
    protected final UpdateAvatarLoader loader;
    protected LoaderManager loaderManager;
    protected UpdateAvatarView view;

    /**
     * The loader must be a UpdateAvatarLoader, or the cast throws ClassCastException.
     */
    public UpdateAvatarPresenterImpl(FragmentActivity activity, BaseLoader loader) {
        this.activity = activity;
        this.loader = (UpdateAvatarLoader) loader;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(UpdateAvatarView view) {
        this.view = view;
    }

    @Override
    public void attachView(UpdateAvatarView view) {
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
    public void execute(UpdateAvatarRequestModel request) {
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(UpdateAvatarRequestModel request) {
        // When no loader exists under 6003, the first test short-circuits, so a first upload
        // always goes ahead.
        if (loaderManager.getLoader(6003) == null || !loaderManager.getLoader(6003).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            // restartLoader drops any earlier loader under this id and calls onCreateLoader, which
            // returns the same instance now holding the new request.
            loaderManager.restartLoader(6003, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed, so hideLoading still runs.
            loaderManager.destroyLoader(6003);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Passes the model on without a cast, so any Model type the loader yields reaches
        // onAvatarUpdated.
        view.onAvatarUpdated(model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Only a BadRequestModel reaches the view here, as its error message; any other model is
        // dropped.
        if (model instanceof BadRequestModel) {
            view.onUpdateAvatarError(((BadRequestModel) model).error.message);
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
