/*
 * Jackson model of the adverts list response. The JSON "data" array binds to ads, unknown fields
 * are ignored, and the metadata read by the list mapper is inherited from OpenApi2BaseResponse.
 */
package olx.modules.listing.data.datasource.openapi2.adlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.listing.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdListResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public List<OpenApi2AdListItemResponse> ads;

}
