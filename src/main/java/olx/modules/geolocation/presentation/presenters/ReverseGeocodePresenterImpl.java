/*
 * Drives a reverse-geocode lookup for a ReverseGeocodeView through the support LoaderManager,
 * always under loader id 9002. A caller must attach a view and pass a LoaderManager through
 * initLoader before calling load or loadData, because both use these fields without null checks.
 * load puts the request into a shared Bundle and restarts the loader. onCreateLoader then takes a
 * new GetPlaceLoader from the provider and gives it the parcelled request. Results arrive through
 * onSuccess and the error callbacks, which forward them to the view.
 */
package olx.modules.geolocation.presentation.presenters;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.presentation.views.ReverseGeocodeView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class ReverseGeocodePresenterImpl extends BasePresenterImpl implements ReverseGeocodePresenter<GetPlaceRequestModel> {
    private ReverseGeocodeView view;
    private final Provider<GetPlaceLoader> placeLoaderProvider;
    private LoaderManager loaderManager;
    /**
     * Reused across load calls. Each call overwrites the "request" entry, so onCreateLoader only
     * ever reads the latest request.
     */
    private Bundle requestArgs = new Bundle();

    public ReverseGeocodePresenterImpl(Provider<GetPlaceLoader> placeLoaderProvider) {
        this.placeLoaderProvider = placeLoaderProvider;
    }

    @Override
    public void attachView(ReverseGeocodeView view) {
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

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only reconnects to a loader that already exists under id 9002, which hands this
        // presenter to it as the callbacks again. When no such loader exists, nothing starts until
        // load is called.
        Loader loader = loaderManager.getLoader(9002);
        if (loader != null) {
            loaderManager.initLoader(9002, null, this);
        }
    }

    public void load(GetPlaceRequestModel requestModel) {
        view.showLoading(this);
        // The key must match the one onCreateLoader reads back.
        requestArgs.putParcelable("request", requestModel);
        // Discards any previous loader with id 9002 and triggers onCreateLoader with requestArgs,
        // so an older in-flight request is superseded.
        loaderManager.restartLoader(9002, requestArgs, this);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.showGeocodeError();
    }

    @Override
    public void hideProgress() {
        view.hideLoading(this);
    }

    @Override
    public Loader<TaskResponse<Place>> onCreateLoader(int id, Bundle args) {
        GetPlaceLoader loader = placeLoaderProvider.get();
        // Within this class, args is non-null here. loadData passes null args only when a loader
        // already exists, and in that case LoaderManager reuses that loader instead of calling
        // onCreateLoader.
        GetPlaceRequestModel request = args.getParcelable("request");
        loader.setRequest(request);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // The cast requires the loader to deliver a Place as its model.
        showPlace(loader, (Place) model);
    }

    public void showPlace(Loader<TaskResponse<Place>> loader, Place place) {
        // A null result is shown as a geocode error rather than as an empty place.
        if (place != null) {
            view.showGeocodedPlace(place);
        } else {
            view.showGeocodeError();
        }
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
}
