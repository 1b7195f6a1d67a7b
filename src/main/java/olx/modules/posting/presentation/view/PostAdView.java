/*
 * Callbacks that the posting form implements for sending an ad. Per-field errors are cleared and
 * shown before the send, and the outcome is then reported as success with the returned AdModel or
 * as failure, with separate callbacks for new ads and for edits. RetrofitErrors arrive through
 * onPresenterError, together with the presenter that failed.
 */
package olx.modules.posting.presentation.view;

import olx.modules.posting.data.model.response.ad.AdModel;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

/**
 * The posting form as PostAdPresenter drives it: the checks before sending, and the outcome.
 */
public interface PostAdView extends LoadDataView {
    void onPresenterError(BasePresenterImpl presenter, RetrofitError error);

    void clearErrors();

    void showPostFailedSnackbar();

    void showTitleError();

    void expandExtraParams();

    void showLocationError();

    void showCategoryError();

    void showUploadWaitDialog();

    void showImageError();

    void showUnsupportedLocation();

    void showPhoneError();

    void showPhoneInvalidError();

    void onDraftUpdated();

    void showErrorMessage(String errorMessage);

    void onPostSuccess(AdModel adModel);

    void onPostEditSuccess(AdModel adModel);

    void resetForm();

    void onPostFailed();

    void onPostEditFailed();
}
