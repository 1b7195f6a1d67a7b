/*
 * Callbacks through which a listing view shows an ad list or an empty state.
 */
package olx.modules.listing.presentation.view;

import olx.modules.listing.data.model.response.AdList;
import olx.presentation.LoadDataView;

public interface AdListView extends LoadDataView {

    void showAdList(AdList adList);

    void showEmptyList();
}
