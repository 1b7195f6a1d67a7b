/*
 * Jackson model for the list metadata: the paging counts object and a map from status key to the
 * number of ads with that status.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2MyAdListMetadataResponse extends OpenApi2BaseResponse {
    @JsonProperty("count")
    public OpenApi2MyAdsCount count;

    @JsonProperty("total_by_status")
    public HashMap<String, Integer> totalByStatus;
}
