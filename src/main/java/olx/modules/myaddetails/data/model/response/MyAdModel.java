/*
 * Holds one of the user's ads as returned for the details screen: location, counters, price,
 * params, promotion flags, photos and owner, plus helpers that derive display values. The creation
 * time arrives as epoch seconds and is turned into a Date on first request, then cached. The two
 * category fields are slash-separated strings that are split on demand into per-level arrays, one
 * numeric and one textual.
 */
package olx.modules.myaddetails.data.model.response;

import android.support.annotation.CheckResult;

import java.util.Date;

import olx.data.responses.ListModel;
import olx.modules.myaddetails.data.model.Utils;
import olx.modules.myaddetails.data.model.response.params.Param;

public class MyAdModel extends BaseAdModel {


    public int id;
    public String title;


    /**
     * In seconds
     */
    public int createdAt;


    public String description;
    public int categoryId;
    public String categoryTree;
    public String categoryTreeName;
    public int subregionId;
    public int cityId;
    public String cityLabel;


    public double latitude;
    public double longitude;
    public String placeName;

    public int contacted;
    public int likes;
    public boolean isFavorite;

    public String price;
    public boolean negotiable;

    public String condition;

    public String url;

    public String status;

    public ListModel<Param> params;

    public Promotions promotion;

    public int pageViews;

    public ListModel<Photo> photos;

    public User user;


    /**
     * Lazy cache for getDateCreated(); it stays null, and prints as null in toString(), until that
     * method first runs.
     */
    private Date mDateCreated;

    public Date getDateCreated() {
        // Built on the first call only, so later writes to createdAt do not change the returned
        // Date. The 1000L makes the product a long, so 1500000000 s becomes 1500000000000 ms
        // instead of overflowing int.
        if (mDateCreated == null) {
            // '* 1000' changes sec to ms
            mDateCreated = new Date(createdAt * 1000L);
        }
        return mDateCreated;
    }

    public String getDateCreatedString() {
        // Formatting is delegated to Utils.format2 on the cached Date, so the string follows the
        // same first-call snapshot.
        return Utils.format2(getDateCreated());
    }

    @CheckResult
    public int[] getCategoryTreeList() {

        // A null or empty string yields null rather than an empty array, so callers must
        // null-check the result.
        if (categoryTree == null || categoryTree.length() < 1) {
            return null;
        }

        // For "12/345/6" this gives {"12","345","6"} and the method returns {12, 345, 6}. Trailing
        // empty pieces are dropped by split, but a leading or doubled slash leaves an empty piece,
        // and that or any non-numeric piece makes parseInt throw NumberFormatException.
        final String[] split = categoryTree.split("/");

        final int[] longSplit = new int[split.length];

        for (int i = 0; i < split.length; i++) {
            longSplit[i] = Integer.parseInt(split[i]);
        }

        return longSplit;

    }


    @CheckResult
    public String[] getCategoryTreeNameList() {

        if (categoryTreeName == null || categoryTreeName.length() < 1) {
            return null;
        }

        // Same splitting as getCategoryTreeList but kept as text, so "Cars/Used" gives
        // {"Cars","Used"}; the loop copies the pieces into a new array of equal length.
        final String[] split = categoryTreeName.split("/");

        final String[] longSplit = new String[split.length];

        for (int i = 0; i < split.length; i++) {
            longSplit[i] = split[i];
        }

        return longSplit;

    }

    @Override
    public String toString() {
        // Reads mDateCreated directly, so the date appears only after getDateCreated() has run.
        return "MyAdModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", createdAt=" + createdAt +
                ", description='" + description + '\'' +
                ", categoryId=" + categoryId +
                ", categoryTree='" + categoryTree + '\'' +
                ", categoryTreeName='" + categoryTreeName + '\'' +
                ", subregionId=" + subregionId +
                ", cityId=" + cityId +
                ", cityLabel='" + cityLabel + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", placeName='" + placeName + '\'' +
                ", contacted=" + contacted +
                ", likes=" + likes +
                ", isFavorite=" + isFavorite +
                ", price='" + price + '\'' +
                ", negotiable=" + negotiable +
                ", condition='" + condition + '\'' +
                ", url='" + url + '\'' +
                ", params=" + params +
                ", promotion=" + promotion +
                ", pageViews=" + pageViews +
                ", photos=" + photos +
                ", user=" + user +
                ", mDateCreated=" + mDateCreated +
                '}';
    }
}
