/*
 * Owner of an ad: id, name, avatar and membership start. The start time, kept as epoch seconds, is
 * converted lazily to a Date and formatted through Utils.format2.
 */
package olx.modules.myaddetails.data.model.response;

import java.util.Date;

import olx.data.responses.Model;
import olx.modules.myaddetails.data.model.Utils;
import olx.modules.myaddetails.data.model.response.user.Avatar;

public class User extends Model {

    public int id;
    public String name;
    public Avatar avatar;

    /**
     * In seconds
     */
    public int memberSince;

    private Date mDateMemberSince;

    public Date getDateMemberSince() {
        // Converted once on the first call and cached, so later changes to memberSince are not
        // seen; the long multiplier keeps the seconds-to-ms step from overflowing int.
        if (mDateMemberSince == null) {
            // '* 1000' changes sec to ms
            mDateMemberSince = new Date(memberSince * 1000L);
        }
        return mDateMemberSince;
    }

    public String getDateMemberSinceString() {
        return Utils.format2(getDateMemberSince());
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
