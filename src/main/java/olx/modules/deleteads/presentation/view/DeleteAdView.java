/*
 * Callbacks the delete-ad screen implements: the deletion result, a 401 response passed along with
 * the presenter that received it, and a generic error.
 */
package olx.modules.deleteads.presentation.view;

import olx.modules.deleteads.data.model.response.DeleteAdModel;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface DeleteAdView extends LoadDataView {
    void showDeleteResult(DeleteAdModel deleteAdModel);

    void showUnauthorized(BasePresenterImpl callbackPresenter, RetrofitError retrofitError);

    void showError();

}
