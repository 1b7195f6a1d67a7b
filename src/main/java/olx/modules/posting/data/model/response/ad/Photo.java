/*
 * Holds one ad photo's URLs at three sizes, ordered by position so that a sorted list runs from
 * the lowest position up.
 */
package olx.modules.posting.data.model.response.ad;

import java.io.Serializable;

import android.support.annotation.NonNull;

import olx.data.responses.Model;

/**
 * One photo of an ad in three sizes; photos sort by their position on the ad.
 */
public class Photo extends Model implements Comparable<Photo>, Serializable {

    public int position;
    public String big;
    public String medium;
    public String small;

    @Override
    public int compareTo(@NonNull Photo other) {
        // Explicit comparison rather than subtraction cannot overflow, even for extreme position
        // values.
        return position < other.position ? -1 : (position == other.position ? 0 : 1);
    }
}
