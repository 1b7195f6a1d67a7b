package olx.modules.profile.presentation.view;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

/**
 * Avatar update callbacks: the response model on success, a message on failure.
 */
public interface UpdateAvatarView extends LoadDataView {
    void onAvatarUpdated(Model data);
    void onUpdateAvatarError(String message);
}
