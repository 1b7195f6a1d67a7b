/*
 * Callbacks a view gets when a profile loads as ProfileData or fails with an error Model.
 */
package olx.modules.profile.presentation.view;

import olx.data.responses.Model;
import olx.modules.profile.data.model.response.ProfileData;
import olx.presentation.LoadDataView;

public interface ProfileView extends LoadDataView {
    void onProfileLoaded(ProfileData data);
    void onProfileError(Model error);
}
