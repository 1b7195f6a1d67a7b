/*
 * Holds the name and phone for a profile edit; both start null until the caller sets them.
 */
package olx.modules.profile.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class EditProfileRequestModel extends RequestModel {

    // region Variables
    public String name;
    public String phone;
    //endregion

    // region Constructor
    @Inject
    public EditProfileRequestModel() {
    }
    // endregion
}
