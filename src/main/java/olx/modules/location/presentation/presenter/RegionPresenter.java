/*
 * Presenter contract for a RegionView that adds a region load driven by a request model of type T.
 */
package olx.modules.location.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.location.presentation.view.RegionView;
import olx.presentation.LoadablePresenter;

public interface RegionPresenter<T extends RequestModel> extends LoadablePresenter<RegionView> {
    void loadRegions(T requestModel);
}
