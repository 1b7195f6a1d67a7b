/*
 * The outer envelope of the remove-favorite reply, whose payload sits under "data".
 */
package olx.modules.favorites.data.datasource.openapi2.removefavorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2RemoveFavoriteDataResponse extends OpenApi2BaseResponse {

    /**
     * Can be null if the reply has no "data" key; the mapper would then throw
     * IllegalArgumentException.
     */
    @JsonProperty("data")
    public OpenApi2RemoveFavoriteResponse data;
}
