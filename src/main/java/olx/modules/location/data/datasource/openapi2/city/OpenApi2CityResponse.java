/*
 * Holds one city entry of the API reply. Jackson binds the JSON keys lat, lon, text, id, region_id
 * and url to the fields, and toString prints all six.
 */
package olx.modules.location.data.datasource.openapi2.city;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2CityResponse extends OpenApi2BaseResponse {

    @JsonProperty("lat")
    public double latitude;

    @JsonProperty("lon")
    public double longitude;

    @JsonProperty("text")
    public String text;

    @JsonProperty("id")
    public int id;

    /**
     * The mapper copies this value into CityModel.regionId, which links the city to its region.
     */
    @JsonProperty("region_id")
    public int regionId;

    @JsonProperty("url")
    public String url;

    @Override
    public String toString() {
        return "OpenApi2CityResponse{" +
                "id=" + this.id +
                ", latitude=" + this.latitude +
                ", longitude=" + this.longitude +
                ", regionId=" + this.regionId +
                ", text='" + this.text + '\'' +
                ", url='" + this.url + '\'' +
                '}';
    }
}
