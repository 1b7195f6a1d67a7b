/*
 * Fetches the user's interests for an InterestsView. requestInterests puts the request on the
 * injected loader and restarts it, and the LoaderManager gets that instance back from
 * onCreateLoader. onSuccess casts the result to InterestsModel, and onInterestsLoaded chooses a
 * view update based on its categories collection. hideProgress and onLoaderReset destroy the
 * loader, and loadData rebinds one that already exists.
 */
package olx.modules.category.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.response.InterestsModel;
import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.presentation.view.InterestsView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Runs GetInterestsLoader under loader id 2001 and reports to InterestsView. initLoader and
 * attachView must be called before any request, since their fields are used unchecked.
 */
public class GetInterestsPresenterImpl extends BasePresenterImpl implements
        GetInterestsPresenter<InterestsRequestModel> {

    private final GetInterestsLoader loader;
    /**
     * Set by attachView and used without null checks in every callback.
     */
    private InterestsView view;

    private LoaderManager loaderManager;

    public GetInterestsPresenterImpl(GetInterestsLoader loader) {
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
    public void requestInterests(InterestsRequestModel request) {
        // Ignored while a started loader exists under this id, which prevents overlapping fetches.
        // The request is stored before restartLoader so the new run uses it.
        if (loaderManager.getLoader(2001) == null || !loaderManager.getLoader(2001).isStarted()) {
            view.showEmptyState();
            loader.setRequest(request);
            loaderManager.restartLoader(2001, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed so that hideEmptyState
            // still runs.
            loaderManager.destroyLoader(2001);
        } catch (IllegalStateException e) {
            // ignored
        }
        view.hideEmptyState();
    }

    public void onInterestsLoaded(Loader<TaskResponse<InterestsModel>> loader, InterestsModel categories) {
        // A null or empty categories collection takes the first branch; only a non-empty
        // collection is passed to showInterests.
        if (categories.categories == null || (categories.categories != null && categories.categories.isEmpty())) {
            view.showSaveProgress();
        } else {
            view.showInterests(categories);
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
        // Throws ClassCastException if the loaded model is not an InterestsModel.
        onInterestsLoaded(loader, (InterestsModel) data);
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {

    }

    @Override
    public Loader<TaskResponse<InterestsModel>> onCreateLoader(int id, Bundle args) {
        // Returns the same injected loader for every id, so each restart reuses its stored
        // request.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Leaves no loader under this id, so the next requestInterests passes its guard and
        // restarts.
        loaderManager.destroyLoader(2001);
    }

    @Override
    public void loadData() {
        if (loaderManager.getLoader(2001) != null) {
            // initLoader runs only for an existing loader, rebinding this presenter to it rather
            // than starting a new fetch.
            loaderManager.initLoader(2001, null, this);
        }
    }
}
