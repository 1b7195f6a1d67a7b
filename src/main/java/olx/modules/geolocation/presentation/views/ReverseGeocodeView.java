package olx.modules.geolocation.presentation.views;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.LoadDataView;

/**
 * View class presented when a location is requested to be obtained from coordinates.
 */
public interface ReverseGeocodeView extends LoadDataView {
    /**
     * Indicates to the user interface that a reverse geocode is being resolved.
     */
    public void showGeocodeLoading();

    /**
     * Shows the address resolved by the reverse geocode request.
     *
     * @param place The resolved place.
     */
    public void showGeocodedPlace(Place place);
}
