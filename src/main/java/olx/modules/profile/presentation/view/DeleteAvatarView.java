/*
 * Callbacks a view gets when avatar deletion succeeds with a Model or fails with a message.
 */
package olx.modules.profile.presentation.view;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

public interface DeleteAvatarView extends LoadDataView {
    void onAvatarDeleted(Model data);
    void onDeleteAvatarError(String message);
}
