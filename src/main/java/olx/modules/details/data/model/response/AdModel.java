/*
 * Holds the parsed details of one ad and derives display values from its raw fields. Creation time
 * arrives as whole seconds in createdAt, is turned into a Date once and cached, and is then
 * formatted through Utils.formatDate. The slash-separated categoryTree and categoryTreeName
 * strings are split on demand into an id array and a name array. toString prints most fields for
 * debugging, including the cached date.
 */
package olx.modules.details.data.model.response;

import java.util.Date;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.modules.details.data.model.Utils;
import olx.modules.details.data.model.response.params.Param;

public class AdModel extends Model {
    public int id;
    public String title;
    /**
     * Seconds since the epoch; getDateCreated multiplies this by 1000 to get milliseconds.
     */
    public int createdAt;
    public String source;
    public String url;
    public String description;
    public ListModel<Param> params;
    public Promotions promotion;
    public int pageViews;
    public ListModel<Photo> photos;
    public User user;

    public int categoryId;
    public int subregionId;
    public int cityId;
    public double latitude;
    public double longitude;

    public String cityLabel;

    public int contacted;
    public int likes;
    public boolean isFavorite;

    public String price;
    public boolean negotiable;
    public String condition;
    public String placeName;

    /**
     * Slash-separated numeric ids, parsed on each call to getCategoryTreeList.
     */
    public String categoryTree;
    public String categoryTreeName;
    public String phone;

    /**
     * Cache for getDateCreated; stays null until the first call, so toString prints null before
     * that.
     */
    private Date mDateCreated;

    public Date getDateCreated() {
        // Built on the first call only. 1000L widens the product to long, so large second counts
        // don't overflow int: createdAt 60 gives 60000 ms. A later change to createdAt is not
        // picked up once the cache is set.
        if (mDateCreated == null)
            mDateCreated = new Date(createdAt * 1000L);

        return mDateCreated;
    }

    public String getDateCreatedString() {
        return Utils.formatDate(getDateCreated());
    }

    public int[] getCategoryTreeList() {
        int[] categoryTreeList = null;

        // A null or empty categoryTree returns null rather than an empty array, so callers must
        // check for null.
        if (categoryTree != null && categoryTree.length() >= 1) {
            // split drops trailing empty segments, so "3/17/" gives {3,17}. An empty leading or
            // middle segment reaches parseInt and throws NumberFormatException, as does any
            // non-numeric segment.
            String[] idsStrings = categoryTree.split("/");
            int count = idsStrings.length;
            categoryTreeList = new int[count];

            for (int i = 0; i < count; i++) {
                categoryTreeList[i] = Integer.parseInt(idsStrings[i]);
            }
        }

        return categoryTreeList;
    }

    public String[] getCategoryTreeNameList() {
        String[] categoryTreeList = null;

        // Same null-on-empty rule as getCategoryTreeList; "Cars/Sedan" gives {"Cars","Sedan"}.
        if (categoryTreeName != null && categoryTreeName.length() >= 1) {
            String[] stringArray = categoryTreeName.split("/");
            int count = stringArray.length;
            categoryTreeList = new String[count];

            for (int i = 0; i < count; i++) {
                categoryTreeList[i] = stringArray[i];
            }
        }

        return categoryTreeList;
    }

    @Override
    public String toString() {
        return "AdModel{" +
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
