package olx.modules.messaging.presentation.view;

import olx.modules.messaging.data.model.response.AdItem;
import olx.presentation.LoadDataView;

/**
 * Load-data view that also receives one AdItem to display.
 */
public interface ConversationAdvertView extends LoadDataView {

  /**
   * View implementation should show ad from response
   *
   * @param adItem ad from backend
   */
  void showAd(AdItem adItem);
}
