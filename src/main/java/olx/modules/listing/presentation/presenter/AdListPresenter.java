/*
 * Ad list presenter contract: a LoadablePresenter bound to AdListView, plus loadAdList, typed by
 * the request model it accepts.
 */
package olx.modules.listing.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.listing.presentation.view.AdListView;
import olx.presentation.LoadablePresenter;

public interface AdListPresenter<T extends RequestModel> extends LoadablePresenter<AdListView>
{
  /**
   * Starts loading for the given request.
   */
  void loadAdList(T request);
}
