package olx.modules.geolocation.presentation.views;

import com.google.android.gms.maps.SupportMapFragment;

import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.View;

/**
 * View class presented when the user wants to select the location from
 * a map.
 */
public interface MapSelectorView extends View {
    /**
     * Supplies the map fragment hosted by the view.
     */
    public SupportMapFragment getMapFragment();

    /**
     * Shows the given address as text.
     */
    public void showAddress(String address);

    /**
     * Shows the selected place on the user interface.
     *
     * @param place The location selected in the location provider.
     */
    public void showPlace(Place place);

    public void setLocationEnabled(boolean enabled);

    public void showPinMarker();

    public void refreshAddress();
}
