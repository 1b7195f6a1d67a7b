/*
 * Callbacks for profile editing: ProfileData for the loaded profile and for edit data, and a Model
 * once an edit completes.
 */
package olx.modules.profile.presentation.view;

import olx.data.responses.Model;
import olx.modules.profile.data.model.response.ProfileData;
import olx.presentation.LoadDataView;

public interface ProfileEdit extends LoadDataView {
    void onProfileEditLoaded(ProfileData data);
    void onProfileEdited(Model data);
    void onProfileEditDataLoaded(ProfileData data);
}
