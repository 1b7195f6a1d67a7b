/*
 * View contract for ad details. On top of LoadDataView it shows a loaded MyAdModel, reacts to a
 * finished clear, and handles unauthorized responses.
 */
package olx.modules.myaddetails.presentation.view;

import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface MyAdDetailView extends LoadDataView {

    public void showAdDetails(MyAdModel model);

    public void onAdCleared();

    void showUnauthorized(BasePresenterImpl presenter, RetrofitError error);
}
