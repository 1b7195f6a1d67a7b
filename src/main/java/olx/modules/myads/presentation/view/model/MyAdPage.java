/*
 * Parcelable model holding a page's title and subtitle. writeToParcel writes the two strings, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package olx.modules.myads.presentation.view.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAdPage implements Parcelable {


    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    public String title;
    public String subtitle;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public MyAdPage(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The title is written before the subtitle; the Parcel constructor must read them in this
     * order, or the values come back swapped.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    protected MyAdPage(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an array of null slots of the requested size.
     */
    public static final Creator<MyAdPage> CREATOR = new Creator<MyAdPage>() {
        @Override public MyAdPage createFromParcel(Parcel source) {
            return new MyAdPage(source);
        }

        @Override public MyAdPage[] newArray(int size) {
            return new MyAdPage[size];
        }
    };
}
