/*
 * Presenter contract for a CityView that adds a city load driven by a request model of type T.
 */
package olx.modules.location.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.location.presentation.view.CityView;
import olx.presentation.LoadablePresenter;

public interface CityPresenter<T extends RequestModel> extends LoadablePresenter<CityView> {
    void loadCities(T requestModel);
}
