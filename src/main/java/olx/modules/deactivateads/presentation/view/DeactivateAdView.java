/*
 * Declares the callbacks, beyond those of LoadDataView, that a deactivate-ad screen implements:
 * showing the deactivation result, loading and filling the reasons list, and reporting a Retrofit
 * error together with a presenter.
 */
package olx.modules.deactivateads.presentation.view;

import olx.modules.deactivateads.data.model.response.DeactivateAdModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModelList;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

/**
 * Interface that represents a Deactivate Ad Reasons View.
 */
public interface DeactivateAdView extends LoadDataView {

    void showDeactivatedAd(DeactivateAdModel deactivateAdModel);
    void showReasons(DeactivateReasonModelList reasonModels);
    void showReasonsLoading();
    void showError(BasePresenterImpl basePresenter, RetrofitError retrofitError);
    void hideReasonsLoading();
}
