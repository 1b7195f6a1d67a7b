/*
 * Carries the inputs of a messaging request: a list of ids, the text, receiver and own ids,
 * advert, seller and buyer ids, and an optional image file. md5Key derives a hex key from the
 * advert, buyer and seller ids, and joinIds flattens the id list into one string. As a Parcelable,
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package olx.modules.messaging.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.CheckResult;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import olx.data.responses.RequestModel;

/**
 * Class MessageRequestModel
 */
@SuppressWarnings("WeakerAccess") public class MessageRequestModel extends RequestModel implements Parcelable {

  /**
   * Starts as an empty list, so joinIds and writeToParcel get a list on a new instance.
   */
  public List<String> ids = new ArrayList<>();
  public String message;
  public int receiverId;
  public int myId;
  public int advertId;
  public int sellerId;
  public int buyerId;
  public File image;


  public MessageRequestModel() {
  }


  /**
   * Reads fields in exactly the order writeToParcel writes them; the File comes back through Java
   * serialization.
   */
  protected MessageRequestModel(Parcel in) {
    this.ids = in.createStringArrayList();
    this.message = in.readString();
    this.receiverId = in.readInt();
    this.myId = in.readInt();
    this.advertId = in.readInt();
    this.sellerId = in.readInt();
    this.buyerId = in.readInt();
    this.image = (File) in.readSerializable();
  }


  @CheckResult public String md5Key() {
    String md5 = null;
    // The three ids are joined with no separator; for example, advertId 12, buyerId 3 and sellerId
    // 45 give the text "12345".
    String key = String.valueOf(advertId) + String.valueOf(this.buyerId) + String.valueOf(this.sellerId);
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      // key.length() serves as the byte count because decimal digits and a minus sign each take
      // one byte.
      digest.update(key.getBytes(), 0, key.length());
      // The digest is read as an unsigned number and printed as lowercase hex, zero-padded to 32
      // digits, so leading zero bytes are kept.
      md5 = String.format("%1$032x", new BigInteger(1, digest.digest()));
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }

    return md5;
  }


  public String joinIds() {
    String result = "";
    for (String string : ids) {
      // Each id gets a leading comma, so ["a","b"] gives ",a,b" and an empty list gives an empty
      // string.
      result = result + "," + string;
    }
    return result;
  }


  @Override public String toString() {
    return "MessageRequestModel{" +
        "ids=" + ids +
        ", message='" + message + '\'' +
        ", receiverId=" + receiverId +
        ", myId=" + myId +
        ", advertId=" + advertId +
        ", sellerId=" + sellerId +
        ", buyerId=" + buyerId +
        ", image=" + image +
        '}';
  }


  @Override public int describeContents() {
    return 0;
  }


  /**
   * The order here must match the Parcel constructor, or fields would be read into the wrong
   * members.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringList(this.ids);
    dest.writeString(this.message);
    dest.writeInt(this.receiverId);
    dest.writeInt(this.myId);
    dest.writeInt(this.advertId);
    dest.writeInt(this.sellerId);
    dest.writeInt(this.buyerId);
    dest.writeSerializable(this.image);
  }

  public static final Creator<MessageRequestModel> CREATOR = new Creator<MessageRequestModel>() {
    @Override public MessageRequestModel createFromParcel(Parcel source) {
      return new MessageRequestModel(source);
    }


    @Override public MessageRequestModel[] newArray(int size) {
      return new MessageRequestModel[size];
    }
  };
}
