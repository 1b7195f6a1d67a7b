/*
 * Holds an ad poster's id, name, avatar and membership start. The start arrives as seconds in
 * memberSince, is turned into a Date once and cached, and is formatted through Utils.formatDate.
 */
package olx.modules.details.data.model.response;

import java.util.Date;

import olx.data.responses.Model;
import olx.modules.details.data.model.Utils;
import olx.modules.details.data.model.response.user.Avatar;

public class User extends Model {
    public int id;
    public String name;
    public Avatar avatar;
    public int memberSince;

    private Date mDateMemberSince;

    public Date getDateMemberSince() {
        if (mDateMemberSince == null) {
            // Cached on the first call: memberSince 86400 becomes 86400000 ms. The long multiply
            // avoids int overflow, and later changes to memberSince are not reflected.
            mDateMemberSince = new Date(memberSince * 1000L);
        }

        return mDateMemberSince;
    }

    public String getDateMemberSinceString() {
        return Utils.formatDate(getDateMemberSince());
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", avatar=" + avatar +
                ", memberSince=" + memberSince +
                ", mDateMemberSince=" + mDateMemberSince +
                '}';
    }
}
