/*
 * Describes the JSON shape of one place entry for Jackson: coordinates, name, subtext, source
 * details and address, with unknown keys ignored at every level.
 */
package olx.modules.geolocation.data.datasource.openapi2.getplace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2GetPlaceResponse extends BaseResponse{

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Coordinates {
        /**
         * The JSON keys are the short forms lat and lng; a missing key leaves 0.0.
         */
        @JsonProperty("lat")
        public double latitude;

        @JsonProperty("lng")
        public double longitude;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SourceDetails {
        @JsonProperty("source")
        public String source;

        @JsonProperty("source_id")
        public String sourceId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Address {
        @JsonProperty("city_id")
        public String cityId;

        @JsonProperty("region_id")
        public String regionId;

        @JsonProperty("subregion_id")
        public String subregionId;
    }

    /**
     * Each nested object starts non-null, so a reply that omits the key leaves an empty object
     * instead of null, which the mappers read without checks.
     */
    @JsonProperty("coordinates")
    public Coordinates coordinates = new Coordinates();

    @JsonProperty("name")
    public String name;

    @JsonProperty("subtext")
    public String subtext;

    @JsonProperty("source_details")
    public SourceDetails sourceDetails = new SourceDetails();

    @JsonProperty("address")
    public Address address = new Address();
}
