/*
 * Binds the JSON "data" array of the nearby-places reply to a list of place entries shaped like a
 * single get-place entry; unknown keys are ignored.
 */
package olx.modules.geolocation.data.datasource.openapi2.nearbyplaces;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.geolocation.data.datasource.openapi2.getplace.OpenApi2GetPlaceResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2NearbyPlacesResponse extends OpenApi2BaseResponse {


    @JsonProperty("data")
    public List<OpenApi2GetPlaceResponse> places;

}
