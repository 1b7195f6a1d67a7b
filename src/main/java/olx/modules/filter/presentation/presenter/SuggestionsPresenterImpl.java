/*
 * Runs suggestion lookups through the Android LoaderManager. loadSuggestions stores the request in
 * a Bundle and restarts loader 7000, and onCreateLoader takes the request back out and hands it to
 * a new SuggestionsLoader. Results come back through onSuccess or the error callbacks and go to
 * the view. attachView and initLoader have to run before loadSuggestions, since suggestionsView
 * and loaderManager are used there without checks.
 */
package olx.modules.filter.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.domain.interactor.SuggestionsLoader;
import olx.modules.filter.presentation.view.SuggestionsView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class SuggestionsPresenterImpl
        extends BasePresenterImpl
        implements SuggestionsPresenter<FilterRequestModel, SuggestionModel> {

    private final Provider<SuggestionsLoader> loaderProvider;
    private SuggestionsView suggestionsView;
    /**
     * Reused across requests; each loadSuggestions call overwrites its "request" entry.
     */
    private Bundle requestArgs = new Bundle();
    private LoaderManager loaderManager;

    public SuggestionsPresenterImpl(Provider<SuggestionsLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public void loadSuggestions(FilterRequestModel request) {
        //load suggestions only once the search query is longer than two characters
        if (request.searchQuery.length() > 2) {
            suggestionsView.showLoading(this);
            requestArgs.putParcelable("request", request);
            // restartLoader replaces any earlier load with id 7000, so a previous query's result
            // is not delivered; the id must match the one used in loadData.
            loaderManager.restartLoader(7000, requestArgs, this);
        }
    }

    @Override
    public void hideProgress() {
        suggestionsView.hideLoading(this);
    }

    public void showSuggestions(Loader<TaskResponse<ListModel<SuggestionModel>>> loader, ListModel<SuggestionModel> model) {
        // A null list and an empty list both show the retry image rather than an empty suggestion
        // list.
        if (model.getList() == null || model.getList() != null && model.getList().size() == 0)
            suggestionsView.onRetryImage();
        else
            suggestionsView.showSuggestions(model.getList());
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        showSuggestions(loader, (ListModel) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
    }

    @Override
    public void onHttpError(RetrofitError ex) {
        suggestionsView.showHttpError(this, ex);
    }

    @Override
    public void onNetworkError(RetrofitError ex) {
        suggestionsView.showError(this, ex);
    }

    @Override
    public void onError(Exception ex) {
        suggestionsView.showError(this, ex);
    }

    @Override
    public Loader<TaskResponse<ListModel<SuggestionModel>>> onCreateLoader(int id, Bundle args) {
        SuggestionsLoader loader = loaderProvider.get();
        // Reads the request that loadSuggestions stored under "request"; the key has to stay in
        // step with that call.
        loader.setRequestModel(args.getParcelable("request"));
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        //Do nothing.
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only reconnects to a loader that already exists; when none exists, nothing starts here,
        // because new loads come only from loadSuggestions.
        Loader loader = loaderManager.getLoader(7000);
        if (loader != null)
            loaderManager.initLoader(7000, null, this);
    }


    @Override
    public void attachView(SuggestionsView view) {
        this.suggestionsView = view;
    }

    @Override
    public void start() {
        //Do nothing.
    }

    @Override
    public void stop() {
        //Do nothing.
    }

    @Override
    public void destroy() {
        //Do nothing.
    }
}
