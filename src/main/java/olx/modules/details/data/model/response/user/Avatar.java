/*
 * Holds strings for a user's avatar in three sizes (small, medium and big) and prints them for
 * debugging.
 */
package olx.modules.details.data.model.response.user;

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
