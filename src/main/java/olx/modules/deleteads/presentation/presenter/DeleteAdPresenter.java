/*
 * Presenter contract for deleting an ad, generic over the request model type it accepts.
 */
package olx.modules.deleteads.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.deleteads.presentation.view.DeleteAdView;
import olx.presentation.LoadablePresenter;

public interface DeleteAdPresenter<T extends RequestModel> extends LoadablePresenter<DeleteAdView> {
    void deleteAd(T request);
}
