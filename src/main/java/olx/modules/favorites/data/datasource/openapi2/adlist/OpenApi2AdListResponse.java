/*
 * JSON reply for one page of favorites: the data array binds to ads, paging counts come from the
 * inherited metadata, and Jackson skips unknown fields.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.favorites.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdListResponse extends OpenApi2BaseResponse
{

    @JsonProperty("data")
    public List<OpenApi2AdListItemResponse> ads;

}
