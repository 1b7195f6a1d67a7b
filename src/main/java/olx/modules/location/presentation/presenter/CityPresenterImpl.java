/*
 * Drives city loading for a CityView through the Android LoaderManager, using the injected
 * CityLoader as its only loader under one fixed id. initLoader and attachView must both run before
 * loadCities. loadCities shows the loading state, hands the request to the loader and restarts it
 * unless a load with that id is already started. Results come back through onSuccess, which shows
 * the cities or the no-results state and may raise a stored preference to preSelectedId.
 */
package olx.modules.location.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.preferences.Preference;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.response.CityModel;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.presentation.view.CityView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class CityPresenterImpl extends BasePresenterImpl
        implements CityPresenter<LocationRequestModel> {

    private final CityLoader loader;
    private final Preference<Integer> preference;
    private final int preSelectedId;

    private LoaderManager loaderManager;
    private CityView view;

    public CityPresenterImpl(
            CityLoader loader,
            Preference<Integer> preference,
            int preSelectedId) {

        this.loader = loader;
        this.preference = preference;
        this.preSelectedId = preSelectedId;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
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
    public void attachView(CityView view) {
        this.view = view;
    }

    public void loadCities(LocationRequestModel requestModel) {
        // Skips the call while a loader with this id exists and is started, so repeated calls
        // during a load do not restart it. Every loader call in this class uses the same id.
        if (loaderManager.getLoader(78993) == null|| !loaderManager.getLoader(78993).isStarted()) {
            view.showLoading(this);
            // The request is set on the shared loader before the restart, because onCreateLoader
            // hands back this same instance.
            loader.setRequest(requestModel);
            loaderManager.restartLoader(78993, null, this);
        }
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is swallowed so the loading indicator is
        // still hidden.
        try {
            loaderManager.destroyLoader(78993);
        } catch (IllegalStateException e) { }
        view.hideLoading(this);
    }

    public void onCitiesLoaded(Loader<TaskResponse<ListModel<CityModel>>> loader, ListModel<CityModel> cityModels) {
        // A null list and an empty list are both shown as no results.
        if (cityModels.getList() == null || (cityModels.getList() != null && cityModels.getList().size() == 0)) {
            view.showNoResults();
        } else {
            // Example: preference holding 3 with preSelectedId 5 becomes 5. A preference of 7, or
            // a preSelectedId of 0, leaves it unchanged.
            if(preference != null && preference.get() < preSelectedId && preSelectedId != 0) {
                preference.set(preSelectedId);
            }

            view.showCities(cityModels.getList());
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Unchecked cast; the model is assumed to be a list of CityModel.
        onCitiesLoaded(loader, (ListModel<CityModel>) model);
    }

    @Override
    public void onHttpError(RetrofitError e) {
        view.showNetworkError(this, e);
    }

    @Override
    public void onNetworkError(RetrofitError e) {
        view.showHttpError(this, e);
    }

    @Override
    public void onError(Exception e) {
        view.showError(this, e);
    }

    @Override
    public Loader<TaskResponse<ListModel<CityModel>>> onCreateLoader(int loaderId, Bundle args) {
        // Returns the single injected loader, so every restart reuses the same instance and the
        // request last set on it.
        return this.loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(78993);
    }

    @Override
    public void loadData() {
        // Reconnects this presenter to a loader that already exists; when none exists, no load is
        // started.
        if(loaderManager.getLoader(78993) != null) {
            loaderManager.initLoader(78993, null, this);
        }
    }
}
