/*
 * Drives the place chooser view along two paths. fetchNearbyPlaces starts GetNearbyPlacesService,
 * and its result returns as a GetNearbyPlacesEvent that reaches onEventMainThread only between
 * register() and destroy(). search fills a NearbyPlacesRequestModel and restarts loader 9000,
 * whose onCreateLoader hands the request to a NearbyPlacesLoader and whose success lands in
 * handleNearbyPlaces. attachView and initLoader must run first, because the view and the
 * LoaderManager are used without null checks.
 */
package olx.modules.geolocation.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.presentation.events.GetNearbyPlacesEvent;
import olx.modules.geolocation.presentation.services.GetNearbyPlacesService;
import olx.modules.geolocation.presentation.views.GeolocationChooserView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class GeolocationChooserPresenterImpl extends BasePresenterImpl implements GeolocationChooserPresenter {

    private final Context context;
    private final ExternalizableCache cache;
    private final GeolocationConfig config;
    private final EventBus eventBus;
    private final Provider<NearbyPlacesLoader> loaderProvider;
    private LoaderManager loaderManager;
    private GeolocationChooserView view;

    public GeolocationChooserPresenterImpl(Context context, Provider<NearbyPlacesLoader> loaderProvider,
                                           ExternalizableCache cache, GeolocationConfig config, EventBus eventBus) {
        this.context = context;
        this.cache = cache;
        this.config = config;
        this.eventBus = eventBus;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public void attachView(GeolocationChooserView view) {
        this.view = view;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only an already existing loader is reattached. initLoader here passes null args, and
        // onCreateLoader reads the request model from args, so a new loader cannot be created this
        // way.
        Loader loader = loaderManager.getLoader(9000);

        if (loader != null) {
            loaderManager.initLoader(9000, null, this);
        }
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void start() {
        fetchNearbyPlaces();
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        eventBus.unregister(this);
    }

    @Override
    public void search(NearbyPlacesRequestModel model) {
        performSearch(model);
    }

    @Override
    public void fetchNearbyPlaces() {
        // Loading is shown here and hidden in onEventMainThread once the service's event arrives.
        startNearbyPlacesService();
        view.showLoading(this);
    }

    public void startNearbyPlacesService() {
        GetNearbyPlacesService.start(context);
    }

    @Override
    public Coordinates getCachedLocation() {
        return (Coordinates) cache.getModel();
    }

    @Override
    public Loader<TaskResponse<NearbyPlaces>> onCreateLoader(int id, Bundle args) {

        NearbyPlacesLoader loader = loaderProvider.get();
        // args must carry the model under "requestModel", as performSearch puts it; the model is
        // edited in place below.
        NearbyPlacesRequestModel requestModel = args.getParcelable("requestModel");
        view.showLoading(this);

        /*
         * When a query is present and markers are disabled, search by the query alone and
         * ignore the coordinates.
         */
        if (!TextUtils.isEmpty(requestModel.query) && !config.markersEnabled) {
            // For example, query "sofa" with markers disabled clears any coordinates that
            // performSearch filled from the cache, so the request goes out with the query only.
            requestModel.coordinates = null;
        }

        loader.setRequest(requestModel);

        return loader;
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        handleNearbyPlaces((Loader<TaskResponse<NearbyPlaces>>) loader, (NearbyPlaces) model);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {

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
    public void onError(Exception error) {
        view.showError(this, error);
    }

    public void handleNearbyPlaces(Loader<TaskResponse<NearbyPlaces>> loader, NearbyPlaces nearbyPlaces) {

        // A null result, a null list or an empty list all fall to the retry image; only a nonempty
        // list is shown.
        if (nearbyPlaces != null && nearbyPlaces.places != null && nearbyPlaces.places.size() > 0) {
            view.showPlaces(nearbyPlaces.places);
        } else {
            view.onRetryImage();
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(9000);
    }

    @Override
    public void hideProgress() {

        // destroyLoader can throw IllegalStateException; it is swallowed so that hideLoading below
        // still runs.
        try {
            loaderManager.destroyLoader(9000);
        } catch (IllegalStateException e) {
            /* ignore */
        }

        view.hideLoading(this);
    }

    protected void performSearch(NearbyPlacesRequestModel model) {

        Bundle args = new Bundle();
        boolean valid = false;

        // A nonempty config.name always overrides the type on the caller's model.
        if (!TextUtils.isEmpty(config.name)) {
            model.type = config.name;
        }

        /*
            A search needs either a query or coordinates; without both a location error
            is shown instead.
         */
        if (!TextUtils.isEmpty(model.query) || model.coordinates != null) {
            valid = true;
        }

        // Cached coordinates are filled in even when a query is present, and onCreateLoader may
        // clear them again. Traced: an empty query and null coordinates with a cached location
        // gives valid true with that location; if the cache is empty as well, valid stays false
        // and showLocationError runs.
        if (model.coordinates == null) {
            Coordinates coordinates = getCachedLocation();

            if (coordinates != null) {
                model.coordinates = coordinates;
                valid = true;
            }
        }

        if (valid) {
            args.putParcelable("requestModel", model);

            // restartLoader replaces any loader on id 9000 with a new one built from these args.
            loaderManager.restartLoader(9000, args, this);
        } else {
            view.showLocationError();
        }
    }


    /**
     * The name selects greenrobot EventBus main-thread delivery, so the view calls here run on the
     * UI thread.
     */
    public void onEventMainThread(GetNearbyPlacesEvent event) {
        Log.d("GetNearbyPlacesEvent", "onEvent - GeolocationChooser");

        // Places from the service replace the list only while the view's location text is empty,
        // so results for typed text are left alone; loading is hidden either way.
        if (TextUtils.isEmpty(view.getLocationText())) {
            if (event.nearbyPlaces != null && event.nearbyPlaces.places != null) {
                view.showPlaces(event.nearbyPlaces.places);
            } else {
                view.onRetryImage();
            }
        }

        if (event.hasError()) {
            view.showLocationError();
        }

        view.hideLoading(this);
    }
}
