/*
 * Jackson binding for the nearby-places reply: the results array becomes a list of get-place
 * responses, each mapped by NearbyPlacesDataMapper, and other keys are ignored.
 */
package olx.modules.geolocation.data.datasource.openapi.nearbyplaces;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.data.responses.BaseResponse;
import olx.modules.geolocation.data.datasource.openapi.getplace.OpenApiGetPlaceResponse;

/** Deserializes the response received by {@link olx.modules.geolocation.data.contracts.GeolocationService} for a GET-PLACES request */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiNearbyPlacesResponse extends BaseResponse {

    /**
     * Stays null when results is absent, in which case the mapper returns a NearbyPlaces with no
     * places.
     */
    @JsonProperty("results")
    public List<OpenApiGetPlaceResponse> places;
}
