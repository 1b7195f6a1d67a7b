/*
 * Holds the current, new and confirmation passwords that OpenApi2UpdatePasswordDataStore forwards
 * to the service.
 */
package olx.modules.profile.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class UpdatePasswordRequestModel extends RequestModel {
    // region Variables
    public String currentPassword;
    public String newPassword;
    /**
     * Sent alongside newPassword; nothing in this model checks that the two match.
     */
    public String confirmPassword;
    //endregion

    // region Constructor
    @Inject
    public UpdatePasswordRequestModel() {
    }
    // endregion
}
