/*
 * View contract that adds display of a loaded NPS model and of an empty state.
 */
package sea.olxsulley.nps.presentation.view;

import olx.presentation.LoadDataView;

import sea.olxsulley.nps.data.model.response.NPSModel;

public interface NPSView extends LoadDataView {
    void showModel(NPSModel result);

    void showEmpty();
}
