/*
 * One page of listing results: Model entries added through addItem, plus the paging counts
 * itemsPerPage, totalData and totalPage. The object can be passed through an Android Parcel.
 * writeToParcel writes the list first and then the three ints, and the Parcel constructor reads
 * them back in that order.
 */
package olx.modules.favorites.data.model.response.listing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

public class AdList extends Model implements Parcelable {
    public List<Model> items = new ArrayList<>();
    public int itemsPerPage;
    public int totalData;
    public int totalPage;

    public void addItem(Model item) {
        items.add(item);
    }

    public int getItemCount() {
        return items.size();
    }

    public AdList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element with its type, so every item has to be a value a Parcel
        // can write, such as a Parcelable AdItem.
        dest.writeList(this.items);
        dest.writeInt(this.itemsPerPage);
        dest.writeInt(this.totalData);
        dest.writeInt(this.totalPage);
    }

    protected AdList(Parcel in) {
        // readList fills an existing list, so a fresh ArrayList is created first. Entries are
        // rebuilt with Model's class loader.
        this.items = new ArrayList<Model>();
        in.readList(this.items, Model.class.getClassLoader());
        this.itemsPerPage = in.readInt();
        this.totalData = in.readInt();
        this.totalPage = in.readInt();
    }

    public static final Parcelable.Creator<AdList> CREATOR = new Parcelable.Creator<AdList>() {
        @Override
        public AdList createFromParcel(Parcel source) {
            return new AdList(source);
        }

        @Override
        public AdList[] newArray(int size) {
            return new AdList[size];
        }
    };

    @Override
    public String toString() {
        return "AdList{" +
                "items=" + items +
                ", itemPerPage=" + itemsPerPage +
                ", totalData=" + totalData +
                ", totalPage=" + totalPage +
                '}';
    }
}
