package olx.modules.geolocation.presentation.views;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.LoadDataView;

/**
 * View class presented when a location is requested to be obtained from coordinates.
 */
public interface ReverseGeocodeView extends LoadDataView {
    /**
     * Tells the user that the address could not be resolved.
     */
    public void showGeocodeError();

    /**
     * Shows the address resolved by the reverse geocode request.
     *
     * @param place The resolved place.
     */
    public void showGeocodedPlace(Place place);
}
