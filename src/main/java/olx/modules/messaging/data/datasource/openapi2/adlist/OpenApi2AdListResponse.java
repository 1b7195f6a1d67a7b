/*
 * Jackson binding for the ad list reply. The JSON data array becomes ads, and unknown properties
 * are skipped. The paging metadata read by OpenApi2AdListDataMapper comes from fields inherited
 * from OpenApi2BaseResponse.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.messaging.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdListResponse extends OpenApi2BaseResponse {

    /**
     * Left null when the reply has no data key.
     */
    @JsonProperty("data")
    public List<OpenApi2AdListItemResponse> ads;

    @Override
    public String toString() {
        return "OpenApi2AdListResponse{" +
                "ads=" + ads +
                '}';
    }
}
