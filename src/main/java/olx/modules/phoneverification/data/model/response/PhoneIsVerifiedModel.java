/*
 * Response holder with a public numeric status, reason and message; toString prints all three,
 * quoting the two strings.
 */
package olx.modules.phoneverification.data.model.response;

import olx.data.responses.Model;

public class PhoneIsVerifiedModel extends Model {

    public int status;
    public String reason;
    public String message;

    @Override
    public String toString() {
        return "PhoneIsVerifiedModel{" +
                "status=" + status +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
