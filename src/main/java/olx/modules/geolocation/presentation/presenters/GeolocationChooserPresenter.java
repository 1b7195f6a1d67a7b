/*
 * Declares what the chooser view's presenter adds to loading: searching with a request model,
 * registering for events, fetching nearby places and reading the cached location.
 */
package olx.modules.geolocation.presentation.presenters;

import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.presentation.views.GeolocationChooserView;
import olx.presentation.LoadablePresenter;

public interface GeolocationChooserPresenter extends LoadablePresenter<GeolocationChooserView> {

    void search(NearbyPlacesRequestModel requestModel);

    void register();

    void fetchNearbyPlaces();

    Coordinates getCachedLocation();
}
