/*
 * Outer JSON envelope of the add-favorite reply; its data object holds the inner payload, and
 * Jackson skips unknown fields.
 */
package olx.modules.favorites.data.datasource.openapi2.addfavorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AddFavoriteDataResponse extends OpenApi2BaseResponse
{

    @JsonProperty("data")
    public OpenApi2AddFavoriteResponse data;

}
