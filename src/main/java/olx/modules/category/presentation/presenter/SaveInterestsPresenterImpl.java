/*
 * Saves the user's interests and reports the outcome to an InterestsView. requestSaveInterests
 * stores the request on the injected loader and restarts it under its id, and the LoaderManager
 * gets that instance from onCreateLoader. onSuccess casts the result to StatusModel, and
 * onSaveInterestsLoaded picks the view update based on its code. hideProgress and onLoaderReset
 * destroy the loader, and loadData rebinds one that already exists.
 */
package olx.modules.category.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.StatusModel;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.presentation.view.InterestsView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs SaveInterestsLoader under loader id 2002 and reports to InterestsView. initLoader and
 * attachView must be called before requestSaveInterests, since both are used unchecked.
 */
public class SaveInterestsPresenterImpl extends BasePresenterImpl implements
        SaveInterestsPresenter<InterestsRequestModel> {

    private final SaveInterestsLoader loader;
    /**
     * Set by attachView; the callbacks below use it without null checks.
     */
    private InterestsView view;

    private LoaderManager loaderManager;

    public SaveInterestsPresenterImpl(SaveInterestsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void attachView(InterestsView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void requestSaveInterests(InterestsRequestModel request) {
        // Skipped while a started loader exists under this id, so a second tap cannot start a
        // parallel save. The request is set first so the restarted loader sends it.
        if (loaderManager.getLoader(2002) == null || !loaderManager.getLoader(2002).isStarted()) {
            view.showSaveButton();
            loader.setRequest(request);
            loaderManager.restartLoader(2002, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // IllegalStateException from destroyLoader is ignored so that hideSaveButton still
            // runs.
            loaderManager.destroyLoader(2002);
        } catch (IllegalStateException e) {
            // ignored
        }
        view.hideSaveButton();
    }

    public void onSaveInterestsLoaded(Loader<TaskResponse<StatusModel>> loader, StatusModel status) {
        // Only a code of exactly 1 takes the first branch; any other value, such as 0 or 2, goes
        // to onInterestsSaved.
        if (status.code == 1) {
            view.hideSaveProgress();
        } else {
            view.onInterestsSaved();
        }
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
    public void onSuccess(Loader loader, Model data) {
        // Throws ClassCastException if the loaded model is not a StatusModel.
        onSaveInterestsLoaded(loader, (StatusModel) data);
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {

    }

    @Override
    public Loader<TaskResponse<StatusModel>> onCreateLoader(int id, Bundle args) {
        // Hands back the one injected loader for any id, so each save reuses it along with its
        // last request.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // With no loader left under this id, the next requestSaveInterests passes its guard and
        // restarts.
        loaderManager.destroyLoader(2002);
    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(2002) != null) {
            // Only an existing loader is rebound; with none present, no save is started.
            loaderManager.initLoader(2002, null, this);
        }
    }
}
