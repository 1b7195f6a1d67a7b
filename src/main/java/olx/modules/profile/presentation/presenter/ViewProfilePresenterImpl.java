/*
 * Loads a user's profile through the injected ViewProfileLoader and reports it to the attached
 * ProfileView. execute and loadProfile both go through load, and the only difference is that
 * execute clears the DataSource first. load refuses to start while the loader is running, sets the
 * request on the shared loader and restarts it; onCreateLoader then returns that same instance.
 * setLoaderManager and setView must be called before either entry point, because load uses both
 * fields unchecked. hideProgress destroys the loader so that the next load is accepted.
 */
package olx.modules.profile.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;
import olx.modules.profile.domain.interactor.ViewProfileLoader;
import olx.modules.profile.presentation.view.ProfileView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Loads the profile. The DataSource is the profile cache, which execute empties first.
 * Its single loader runs under id 6001.
 */
public class ViewProfilePresenterImpl extends BasePresenterImpl implements ViewProfilePresenter {

    private final FragmentActivity activity;
    protected final ViewProfileLoader loader;
    protected LoaderManager loaderManager;
    protected ProfileView view;
    private final DataSource dataSource;

    /**
     * The loader must be a ViewProfileLoader, or the cast throws ClassCastException.
     */
    public ViewProfilePresenterImpl(FragmentActivity activity, BaseLoader loader, DataSource dataSource) {
        this.activity = activity;
        this.loader = (ViewProfileLoader) loader;
        this.dataSource = dataSource;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ProfileView view) {
        this.view = view;
    }

    @Override
    public void attachView(ProfileView view) {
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
    public void execute(ViewProfileRequestModel request) {
        // Dropping the cached profile makes the data store factory go to the server.
        dataSource.clear();
        // The clear has finished before load restarts the loader, so the loader never runs against
        // the data that was there before.
        load(request);
    }

    @Override
    public void loadProfile(ViewProfileRequestModel request) {
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(ViewProfileRequestModel request) {
        // The first test short-circuits, so isStarted is only asked of an existing loader. A
        // loader that has finished or been destroyed lets a new request through.
        if (loaderManager.getLoader(6001) == null || !loaderManager.getLoader(6001).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            loaderManager.restartLoader(6001, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is ignored, so hideLoading still runs.
            loaderManager.destroyLoader(6001);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // The model must be a ProfileData, or this cast throws ClassCastException.
        view.onProfileLoaded((ProfileData) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Whatever model arrives here is handed to onProfileError unchanged, with no check of its
        // type.
        view.onProfileError(model);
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
