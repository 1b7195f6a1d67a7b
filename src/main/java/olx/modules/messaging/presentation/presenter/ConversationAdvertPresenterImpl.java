/*
 * Loads the advert attached to a conversation and hands the first result to the view. loadAdvert
 * puts the id into the shared request model, gives it to the injected AdListLoader and restarts
 * loader 11111 through the LoaderManager. Results come back through onSuccess, and errors come
 * back through the error callbacks. attachView and initLoader must be called before loadAdvert or
 * loadData, which use the view and loader manager without null checks.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.AdList;
import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.presentation.view.ConversationAdvertView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class ConversationAdvertPresenterImpl extends BasePresenterImpl
        implements ConversationAdvertPresenter {

    private final MessageRequestModel requestModel;
    /**
     * The same loader instance is returned from onCreateLoader on every restart.
     */
    private final AdListLoader adListLoader;

    public ConversationAdvertPresenterImpl(AdListLoader adListLoader,
                                           MessageRequestModel messageRequestModel) {
        this.adListLoader = adListLoader;
        this.requestModel = messageRequestModel;
    }

    private ConversationAdvertView view;
    private LoaderManager loaderManager;

    public void attachView(ConversationAdvertView view) {
        this.view = view;
    }

    @Override
    public void loadAdvert(int adId) {
        // Only one request runs at a time: if loader 11111 exists and is started, the call is
        // dropped without showing loading.
        Loader<TaskResponse<AdList>> loader = loaderManager.getLoader(11111);
        if (loader == null ||
                ! loaderManager.getLoader(11111).isStarted()) {
            view.showLoading(this);

            // The id is appended to whatever ids the shared request model already holds before the
            // model is handed to the loader.
            requestModel.ids.add(String.valueOf(adId));
            adListLoader.setRequest(requestModel);
            loaderManager.restartLoader(11111, null, this);
        }
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is ignored so the loading indicator is still
        // hidden.
        try {
            loaderManager.destroyLoader(11111);
        } catch (IllegalStateException ex) {
        }
        view.hideLoading(this);
    }

    /**
     * Only the first ad in the list is shown; an empty list leaves the view unchanged.
     */
    public void onAdsLoaded(Loader<TaskResponse<AdList>> updatedAdsLoader, AdList adsList) {
        if (adsList.items.size() > 0) {
            view.showAd(adsList.items.get(0));
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model m) {

    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    /**
     * Reattaches to loader 11111 only if it already exists; when none exists nothing is started.
     */
    @Override
    public void loadData() {
        Loader<TaskResponse<AdList>> loader = loaderManager.getLoader(11111);
        if (loader != null) {
            loaderManager.initLoader(11111, null, this);
        }
    }

    @Override
    public Loader<TaskResponse<AdList>> onCreateLoader(int id, Bundle args) {
        return adListLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(11111);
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

    /**
     * The model is cast to AdList, so any other Model type throws ClassCastException.
     */
    @Override
    public void onSuccess(Loader loader, Model data) {
        onAdsLoaded(loader, (AdList) data);
    }
}
