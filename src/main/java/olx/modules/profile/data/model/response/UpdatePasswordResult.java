/*
 * Carries a single success flag for a password change; it is false until set.
 */
package olx.modules.profile.data.model.response;

import olx.data.responses.Model;

public class UpdatePasswordResult extends Model {

    public boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
