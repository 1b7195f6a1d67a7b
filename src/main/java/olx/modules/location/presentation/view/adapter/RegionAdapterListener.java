/*
 * Callback for a tap on one region row, given the tapped model.
 */
package olx.modules.location.presentation.view.adapter;

import olx.modules.location.data.models.response.RegionModel;
import olx.presentation.BaseListener;

public interface RegionAdapterListener extends BaseListener {
    void onRegionClicked(RegionModel item);
}
