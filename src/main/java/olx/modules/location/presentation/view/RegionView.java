/*
 * View contract the region presenter drives: a loaded region list, or the empty state when there
 * is nothing to show.
 */
package olx.modules.location.presentation.view;

import java.util.List;

import olx.modules.location.data.models.response.RegionModel;
import olx.presentation.LoadDataView;

public interface RegionView extends LoadDataView {
    void showRegions(List<RegionModel> regionModels);

    void showEmptyState();

}
