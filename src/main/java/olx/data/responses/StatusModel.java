/*
 * Model holding a numeric status code and a message, with a toString that prints both fields.
 */
package olx.data.responses;

public class StatusModel extends Model {

    public int code;
    public String message;

    @Override
    public String toString() {
        return "StatusModel{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
