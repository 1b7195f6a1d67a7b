/*
 * Drives region loading for a RegionView through the Android LoaderManager, using the injected
 * RegionLoader under one fixed id, which differs from the city presenter's. initLoader and
 * attachView must both run before loadRegions. loadRegions shows the loading state, hands the
 * request to the loader and restarts it unless a load with that id is already started. Results
 * come back through onSuccess, which shows the regions or the empty state and may raise a stored
 * preference to preSelectedId.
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
import olx.modules.location.data.models.response.RegionModel;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.presentation.view.RegionView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class RegionPresenterImpl extends BasePresenterImpl
        implements RegionPresenter<LocationRequestModel> {

    private final RegionLoader loader;
    private final Preference<Integer> preference;
    private final int preSelectedId;

    private LoaderManager loaderManager;
    private RegionView view;

    public RegionPresenterImpl(RegionLoader loader, Preference<Integer> preference, int preSelectedId) {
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
    public void attachView(RegionView view) {
        this.view = view;
    }

    public void loadRegions(LocationRequestModel requestModel) {
        // Skips the call while a loader with this id exists and is started, so repeated calls
        // during a load do not restart it. Every loader call in this class uses the same id.
        if (loaderManager.getLoader(78992) == null || !loaderManager.getLoader(78992).isStarted()) {
            view.showLoading(this);
            // The request is set on the shared loader before the restart, because onCreateLoader
            // hands back this same instance.
            loader.setRequest(requestModel);
            loaderManager.restartLoader(78992, null, this);
        }
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is swallowed so the loading indicator is
        // still hidden.
        try {
            loaderManager.destroyLoader(78992);
        } catch (IllegalStateException ignored) { }
        view.hideLoading(this);
    }

    public void onRegionsLoaded(Loader<TaskResponse<ListModel<RegionModel>>> loader, ListModel<RegionModel> regionModels) {
        // A null list and an empty list are both shown as the empty state.
        if (regionModels.getList() == null || (regionModels.getList() != null && regionModels.getList().size() == 0)) {
            view.showEmptyState();
        } else {
            // Example: preference holding 3 with preSelectedId 5 becomes 5. A preference of 7, or
            // a preSelectedId of 0, leaves it unchanged.
            if (preference != null && preference.get() < preSelectedId && preSelectedId != 0) {
                preference.set(preSelectedId);
            }

            view.showRegions(regionModels.getList());
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Unchecked cast; the model is assumed to be a list of RegionModel.
        onRegionsLoaded(loader, (ListModel<RegionModel>) model);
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
    public Loader<TaskResponse<ListModel<RegionModel>>> onCreateLoader(int loaderId, Bundle args) {
        // Returns the single injected loader, so every restart reuses the same instance and the
        // request last set on it.
        return this.loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(78992);
    }

    @Override
    public void loadData() {
        // Reconnects this presenter to a loader that already exists; when none exists, no load is
        // started.
        if(loaderManager.getLoader(78992) != null) {
            loaderManager.initLoader(78992, null, this);
        }
    }
}
