/*
 * Carries the email for a password-reset request; the field stays null until the caller sets it.
 */
package olx.modules.profile.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ForgotPasswordRequestModel extends RequestModel {

    // region Variables
    public String email;
    //endregion

    // region Constructor
    @Inject
    public ForgotPasswordRequestModel() {
    }
    // endregion
}
