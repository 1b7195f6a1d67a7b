/*
 * Adds to LoadDataView the callbacks the fragment receives from the list presenter: an empty
 * result, a loaded page, and an unauthorized-access failure.
 */
package olx.modules.myads.presentation.view;

import olx.modules.myads.data.model.response.MyAdList;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface MyAdListView extends LoadDataView {
    void showEmptyView();
    void onAdListLoaded(MyAdList result);
    void onUnauthorizedAccess(BasePresenterImpl sender, RetrofitError error);
}
