/*
 * View contract for a city list, adding a no-results state and the display of cities to the
 * loading view.
 */
package olx.modules.location.presentation.view;

import java.util.List;

import olx.modules.location.data.models.response.CityModel;
import olx.presentation.LoadDataView;

public interface CityView extends LoadDataView {
    void showNoResults();
    void showCities(List<CityModel> cityList);
}
