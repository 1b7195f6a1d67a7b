/*
 * Jackson wrapper for the details response: the ad sits under the top-level data key and binds to
 * adDetail, which OpenApi2AdDataStore passes to its mapper.
 */
package olx.modules.details.data.datasource.openapi2.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * OpenApi2 Response wrapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class  OpenApi2DataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2AdResponse adDetail;

}
