/*
 * Presenter contract for the ad detail screen, adding a typed loadAd call to the loadable
 * presenter.
 */
package olx.modules.details.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.details.presentation.view.AdDetailView;
import olx.presentation.LoadablePresenter;

public interface AdDetailPresenter<T extends RequestModel> extends LoadablePresenter<AdDetailView> {
  public void loadAd(T requestModel);
}
