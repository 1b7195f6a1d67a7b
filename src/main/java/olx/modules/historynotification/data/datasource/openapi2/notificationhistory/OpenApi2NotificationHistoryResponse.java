/*
 * Jackson model of the notification-history JSON: a data array of items, each holding the last
 * message, its time, the ad and the unread counter. Every level ignores unknown keys, so extra
 * fields don't break parsing. A missing object key leaves null, which the mapper checks, and a
 * missing number leaves 0.
 */
package olx.modules.historynotification.data.datasource.openapi2.notificationhistory;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2NotificationHistoryResponse extends OpenApi2BaseResponse {

    /**
     * Starts as an empty list, so a body without "data" maps to an empty result rather than null.
     */
    @JsonProperty("data") public List<NotificationItem> data = new ArrayList<>();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NotificationItem {

        @JsonProperty("last_notification") public String lastNotification;

        @JsonProperty("last_notified_at") public long lastNotifiedAt;

        @JsonProperty("ad") public Ad ad;

        @JsonProperty("unread") public UnRead unread;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Ad {

            @JsonProperty("id") public int id;

            @JsonProperty("title") public String title;

            @JsonProperty("thumbnail") public Thumbnail thumbnail;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Thumbnail {
                @JsonProperty("small") public String small;
                @JsonProperty("medium") public String medium;
                @JsonProperty("big") public String big;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class UnRead {

            @JsonProperty("count") public int count;
        }
    }
}
