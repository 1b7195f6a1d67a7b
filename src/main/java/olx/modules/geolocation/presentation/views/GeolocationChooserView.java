package olx.modules.geolocation.presentation.views;

import java.util.List;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.LoadDataView;

/**
 * View class that represents the place where the user can query a
 * location.
 */
public interface GeolocationChooserView extends LoadDataView {
    /**
     * Shows the places that match the location query.
     *
     * @param places The places loaded.
     */
    public void showPlaces(List<Place> places);

    /**
     * Clears the shown places.
     */
    public void onRetryImage();

    /**
     * Current text of the query field; an empty string means no search query.
     */
    public String getLocationText();

    /**
     * Reports that the device location could not be detected.
     */
    public void showLocationError();
}
