/*
 * Callback that receives the LocationModel built when a location is picked.
 */
package olx.modules.location.presentation.view;

import olx.modules.location.data.models.LocationModel;

public interface LocationClickedListener {
    void onLocationClicked(LocationModel location);
}
