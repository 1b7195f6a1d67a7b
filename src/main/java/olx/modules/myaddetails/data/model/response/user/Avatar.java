/*
 * Three size variants of a user's avatar, held as strings, with a toString that lists all three.
 */
package olx.modules.myaddetails.data.model.response.user;

import olx.data.responses.Model;

public class Avatar extends Model {

    public String small;
    public String medium;
    public String big;

    @Override
    public String toString() {
        return "Avatar{" +
                "small='" + small + '\'' +
                ", medium='" + medium + '\'' +
                ", big='" + big + '\'' +
                '}';
    }
}
