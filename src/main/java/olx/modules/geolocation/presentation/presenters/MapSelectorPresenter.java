/*
 * Declares the map selector's own steps: receiving the starting place, setting up the map and
 * confirming the chosen location.
 */
package olx.modules.geolocation.presentation.presenters;

import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.views.MapSelectorView;
import olx.presentation.LoadablePresenter;

public interface MapSelectorPresenter extends LoadablePresenter<MapSelectorView> {
    void setPlace(Place place);

    void initMap();

    void confirmSelection();
}
