/*
 * Gson model for the JSON string carried in a legacy push's "message" value, mapped through the
 * @SerializedName keys. OlxIdFirebaseMessagingService uses three fields: alert as the notification
 * text, type (it must be "url"), and data.receiverId, which must match the logged-in user. The
 * remaining fields are only parsed and printed by toString.
 */
package sea.olxsulley.notification.data.model;

import com.google.gson.annotations.SerializedName;

public class LegacyNotification {

    @SerializedName(value = "alert")
    public String alert;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "device_id")
    public String deviceId;

    @SerializedName(value = "data")
    public Data data;

    @Override
    public String toString() {
        return "LegacyNotification{" +
                "alert='" + alert + '\'' +
                ", type='" + type + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Nested payload object. Keys missing from the JSON leave the int fields at 0 and the String
     * fields null.
     */
    public static class Data {

        @SerializedName(value = "ad_title")
        public String adTitle;

        @SerializedName(value = "sender_name")
        public String senderName;

        /**
         * Parsed as an int, so a non-numeric or out-of-range value makes Gson throw
         * JsonSyntaxException. The service turns that into a plain fallback notification.
         */
        @SerializedName(value = "receiver_id")
        public int receiverId;

        @SerializedName(value = "url")
        public String url;

        @SerializedName(value = "ext_url")
        public String externalUrl;

        @SerializedName(value = "ad_id")
        public int adId;

        @SerializedName(value = "header_id")
        public int headerId;

        @SerializedName(value = "answer_id")
        public int lastAnswerId;

        @SerializedName(value = "alog")
        public String autologin;

        @SerializedName(value = "count")
        public int unreadCount;

        @SerializedName(value = "id")
        public String itemId;

        /**
         * Ints are printed in quotes like the strings, and itemId is labelled "id".
         */
        @Override
        public String toString() {
            return "Data{" +
                    "adTitle='" + adTitle + '\'' +
                    ", senderName='" + senderName + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", url='" + url + '\'' +
                    ", externalUrl='" + externalUrl + '\'' +
                    ", adId='" + adId + '\'' +
                    ", headerId='" + headerId + '\'' +
                    ", lastAnswerId='" + lastAnswerId + '\'' +
                    ", autologin='" + autologin + '\'' +
                    ", unreadCount='" + unreadCount + '\'' +
                    ", id='" + itemId + '\'' +
                    '}';
        }
    }
}
