/*
 * Callback for a tap on one city row, given the tapped model.
 */
package olx.modules.location.presentation.view.adapter;

import olx.modules.location.data.models.response.CityModel;
import olx.presentation.BaseListener;

public interface CityAdapterListener extends BaseListener {
    void onCityClicked(CityModel item);
}
