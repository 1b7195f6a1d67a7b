/*
 * Holds one chat message payload: a type, an optional url and ad id, a timestamp, and a string map
 * of message parts keyed by the KEY_ constants. toJSON turns the payload into JSON through Gson
 * and flattens the map to a plain string for text messages. MessageBodyDeserializer reads that
 * form back. The Parcelable half writes and reads the fields in one fixed order so a body can be
 * passed through Android parcels.
 */
package olx.modules.xmpp.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBody implements Parcelable {
    
    public static final String TYPE_OLX = "olx";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";

    public static final String KEY_TEXT = "text";
    public static final String KEY_SMALL = "small";
    public static final String KEY_MEDIUM = "medium";
    public static final String KEY_BIG = "big";
    public String type;

    public String url;

    @SerializedName(value = "ad_id")
    public String adId;

    public Map<String,String> message;

    public long time;


    public MessageBody () {
        // Starts with an empty map so that callers and the deserializer can put entries into it
        // without a null check.
        this.message = new HashMap();
    }

    @Override
    public String toString() {
        return "MessageBody{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", adId='" + adId + '\'' +
                ", message=" + message +
                ", time=" + time +
                '}';
    }


    /**
     * Return the JSON representation of the current Object.
     * For text messages the message map is replaced by its text value.
     */
    public String toJSON(){
        // Gson writes the ad id under ad_id because of the annotation, and by default it leaves
        // out fields that are null.
        String string = new Gson().toJson(this);
        if(TYPE_TEXT.equals(type)) {
            try {
                JSONObject iterator = new JSONObject(string);
                // Replaces the map with its text entry, so {text: hi} becomes message: hi. If
                // there is no text entry, org.json drops the message key entirely.
                iterator.put("message", this.message.get(KEY_TEXT));
                string = iterator.toString();
            } catch (JSONException e) {
                // On a parse error, the unflattened Gson output is returned instead.
                e.printStackTrace();
            }
        }
        return string;
    }

    ///////////////////////////// Parcelable

    protected MessageBody (Parcel in) {
        this.type = in.readString();
        this.url = in.readString();
        this.adId = in.readString();
        // Reads must follow writeToParcel's exact order: three strings, then the map size, then
        // that many key/value pairs, then the time.
        final int msgSize = in.readInt();
        this.message = new HashMap(msgSize);
        for (int i=0; i< msgSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.message.put(key,value);
        }
        this.time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.adId);
        // The count goes first so the reading constructor knows how many pairs follow. An empty
        // map writes only 0.
        dest.writeInt(this.message.size());
        String key;
        String value;
        for (Map.Entry<String, String> entry : this.message.entrySet()) {
            key = entry.getKey();
            dest.writeString(key);
            value = entry.getValue();
            dest.writeString(value);
        }

        dest.writeLong(this.time);
    }

    /**
     * Creator for the class.
     */
    public static final Parcelable.Creator<MessageBody> CREATOR = new Parcelable.Creator<MessageBody>() {
        @Override
        public MessageBody createFromParcel (Parcel in) {
            return new MessageBody(in);
        }

        @Override
        public MessageBody[] newArray (int size) {
            return new MessageBody[size];
        }
    };
}
