/*
 * Presenter for pages of favorite ads, run under loader id 8102. execute stores the request and
 * restarts the loader, and onCreateLoader builds a fresh ListingFavoriteLoader from the provider
 * and gives it that stored request. reload repeats the last request. Unlike the add and remove
 * presenters, results never destroy the loader, so loadData can reconnect to it later. A
 * successful first page with no ads shows the empty state instead of a list.
 */
package olx.modules.favorites.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.response.listing.AdList;
import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.presentation.view.ListingFavoriteView;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Loads favorite pages under loader id 8102, each with a new loader from the provider. A first
 * page with no ads shows the empty state.
 */
public class ListingFavoritePresenterImpl extends BasePresenterImpl implements ListingFavoritePresenter<ListingFavoriteRequestModel> {
    /**
     * Supplies a new loader for each restart, so loads do not share request state.
     */
    private final Provider<ListingFavoriteLoader> loaderProvider;
    private ListingFavoriteView view;
    private LoaderManager loaderManager;
    /**
     * The last request; it feeds onCreateLoader and reload, and decides the empty-state check in
     * onSuccess.
     */
    private ListingFavoriteRequestModel request;

    public ListingFavoritePresenterImpl(Provider<ListingFavoriteLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public void execute(ListingFavoriteRequestModel request) {
        this.request = request;
        view.showLoading(this);
        // restartLoader drops any loader under 8102 and calls onCreateLoader, which reads the
        // request stored just above.
        loaderManager.restartLoader(8102, null, this);
    }

    @Override
    public void reload() {
        // Before the first execute there is no request, so reload does nothing.
        if (request != null) {
            execute(request);
        }
    }

    @Override
    public Loader<TaskResponse<Model>> onCreateLoader(int id, Bundle args) {
        ListingFavoriteLoader loader = loaderProvider.get();
        loader.setRequest(request);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        AdList adList = (AdList) model;
        // Examples: page 1 with 0 items shows the empty state; page 0 also counts as a first page;
        // page 2 with 0 items goes to showFavorites with an empty list; a null request always goes
        // to showFavorites.
        if (request != null && request.page <= 1 && adList.items.isEmpty()) {
            view.showEmpty();
        } else {
            view.showFavorites(adList);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Uses the view's single-message showError; only a BadRequestModel yields a message,
        // otherwise null.
        view.showError(model instanceof BadRequestModel ? ((BadRequestModel) model).error.message : null);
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
        // A different showError overload that takes the presenter and the exception.
        view.showError(this, exception);
    }

    @Override
    public void hideProgress() {
        view.hideLoading(this);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only a loader that is still kept under 8102 is reconnected; initLoader then reuses it
        // and does not call onCreateLoader.
        if (loaderManager.getLoader(8102) != null) {
            loaderManager.initLoader(8102, null, this);
        }
    }

    @Override
    public void attachView(ListingFavoriteView view) {
        this.view = view;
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
}
