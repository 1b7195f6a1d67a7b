package olx.modules.listing.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.listing.presentation.view.AdListView;
import olx.presentation.LoadablePresenter;

public interface AdListPresenter<T extends RequestModel> extends LoadablePresenter<AdListView>
{
  /**
   * Starts loading for the given request rather than binding a view.
   */
  void attachView(T request);
}
