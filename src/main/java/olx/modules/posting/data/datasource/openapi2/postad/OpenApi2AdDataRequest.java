/*
 * Holds the JSON body sent when posting or updating an ad. Jackson writes each public field under
 * its annotated key, with the coordinates nested as latitude and longitude.
 */
package olx.modules.posting.data.datasource.openapi2.postad;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.data.responses.BaseApiRequest;

public class OpenApi2AdDataRequest extends BaseApiRequest {

    @JsonProperty("title")
    public String title;

    @JsonProperty("description")
    public String description;

    @JsonProperty("category_id")
    public int categoryId;

    @JsonProperty("coordinates")
    public Coordinate coordinate = new Coordinate();

    @JsonProperty("params")
    public Map<String, Object> params = new HashMap<>();

    @JsonProperty("phone")
    public String phone;

    @JsonProperty("photos_group_key")
    public int groupKey;

    @JsonProperty("order_mapping")
    public List<Integer> orderMapping;

    @Override
    public String toString() {
        // Prints only the title, description, category, coordinates and params; the phone and
        // photo fields do not appear.
        return "OpenApi2AdDataRequest{" +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", categoryId=" + categoryId +
                ", coordinate=" + coordinate +
                ", params=" + params +
                '}';
    }

    public static class Coordinate {

        @JsonProperty("latitude")
        public double latitude;

        @JsonProperty("longitude")
        public double longitude;

        @Override
        public String toString() {
            return "Coordinate{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
