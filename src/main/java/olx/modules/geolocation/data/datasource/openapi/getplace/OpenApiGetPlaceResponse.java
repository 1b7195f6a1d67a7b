/*
 * Jackson binding for one place from the geolocation service: JSON keys such as lat, lng,
 * source_id and city_id map onto Java fields, and unknown keys are ignored at every level.
 * GetPlaceDataMapper copies these fields into the Place model, and the nearby-places response
 * reuses this class for each entry of its results list.
 */
package olx.modules.geolocation.data.datasource.openapi.getplace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

/** Deserializes the response received by {@link olx.modules.geolocation.data.contracts.GeolocationService} for a GET-PLACE request */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiGetPlaceResponse extends BaseResponse {

    /**
     * Starts as an empty instance, so a reply without coordinates still gives an object to read;
     * an explicit JSON null replaces it with null.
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

    /** {@link OpenApiGetPlaceResponse} coordinates */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Coordinates {
        /**
         * Primitive, so an absent lat stays 0.0 rather than null.
         */
        @JsonProperty("lat")
        public double latitude;

        @JsonProperty("lng")
        public double longitude;
    }

    /** {@link OpenApiGetPlaceResponse} source details */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SourceDetails {
        @JsonProperty("source")
        public String source;

        @JsonProperty("source_id")
        public String sourceId;
    }

    /** {@link OpenApiGetPlaceResponse} address */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Address {
        @JsonProperty("city_id")
        public String cityId;

        @JsonProperty("region_id")
        public String regionId;

        @JsonProperty("subregion_id")
        public String subregionId;
    }
}
