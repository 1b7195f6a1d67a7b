/*
 * Presenter contract for the deactivation screen: send a deactivation, or fetch the reasons to
 * choose from.
 */
package olx.modules.deactivateads.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.deactivateads.presentation.view.DeactivateAdView;
import olx.presentation.LoadablePresenter;

public interface DeactivateAdPresenter<T extends RequestModel> extends LoadablePresenter<DeactivateAdView> {
    void deactivateAd(T params);

    void loadReasons(T deactivateAdRequestModel);
}
