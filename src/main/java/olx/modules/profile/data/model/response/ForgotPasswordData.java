/*
 * Carries the email address of a forgot-password reply in a public field.
 */
package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

public class ForgotPasswordData extends Model {

    public String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
