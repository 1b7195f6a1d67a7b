package olx.modules.details.presentation.view;

import olx.data.responses.Model;
import olx.modules.details.data.model.response.AdModel;
import olx.presentation.LoadDataView;

/**
 * showAd takes any Model, while showAdDetails takes a typed AdModel.
 */
public interface AdDetailView extends LoadDataView {

  /**
   * Render a ad in the UI.
   *
   * @param adModel The modeled data that will be shown.
   */
  public void showAd(Model adModel);

  /**
   * Render a ad detail in the UI.
   *
   * @param adModel The modeled data that will be shown.
   */
  public void showAdDetails(AdModel adModel);
}
