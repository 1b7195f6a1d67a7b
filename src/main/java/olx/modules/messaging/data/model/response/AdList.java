/*
 * One page of adverts: the AdItem list plus page, pageSize and total counters. It is parcelled
 * with the typed item list first and then the three ints, in that order.
 */
package olx.modules.messaging.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

public class AdList extends Model implements Parcelable {

  public List<AdItem> items = new ArrayList<>();
  public int page;
  public int pageSize;
  public int total;


  public AdList() {
  }


  protected AdList(Parcel in) {
    // Rebuilds each element with AdItem.CREATOR, which matches writeTypedList below.
    this.items = in.createTypedArrayList(AdItem.CREATOR);
    this.page = in.readInt();
    this.pageSize = in.readInt();
    this.total = in.readInt();
  }


  /**
   * Takes a generic Model and appends the result of model.cast to AdItem.
   */
  public void addItem(Model model) {
    items.add(model.cast(AdItem.class));
  }


  @Override public int describeContents() {
    return 0;
  }


  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(items);
    dest.writeInt(this.page);
    dest.writeInt(this.pageSize);
    dest.writeInt(this.total);
  }

  public static final Parcelable.Creator<AdList> CREATOR = new Parcelable.Creator<AdList>() {
    @Override public AdList createFromParcel(Parcel source) {
      return new AdList(source);
    }


    @Override public AdList[] newArray(int size) {
      return new AdList[size];
    }
  };
}
