/*
 * Photo of the user's own ad; sorting a list of them orders it by index.
 */
package olx.modules.myaddetails.data.model.response;

import android.support.annotation.NonNull;

import olx.data.responses.Model;

/**
 * One photo of the ad in three sizes; photos sort by their index on the ad.
 */
public class Photo extends Model implements Comparable<Photo> {

    public int index;
    public String big;
    public String medium;
    public String small;

    @Override
    public int compareTo(@NonNull Photo other) {
        // Compares instead of subtracting, so extreme indexes cannot overflow; index 2 against 5
        // gives -1.
        return index < other.index ? -1 : (index == other.index ? 0 : 1);
    }
}
