/*
 * Load-data view whose implementation receives a loaded Profile through showProfile to display it.
 */
package olx.modules.messaging.presentation.view;

import olx.modules.messaging.data.model.response.Profile;
import olx.presentation.LoadDataView;

public interface ConversationUserProfileView extends LoadDataView {

  void showProfile(Profile profile);

}
