/*
 * Envelope whose "data" member holds the ad; the data store maps only adDetail, and unknown
 * members are ignored.
 */
package olx.modules.posting.data.datasource.openapi2.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2AdResponse adDetail;
}
