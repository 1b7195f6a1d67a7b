/*
 * Inner data object of the apply-paywall reply. Only session_id is bound, and unknown keys are
 * ignored.
 */
package olx.modules.promote.data.datasource.openapi2.applypaywall;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ApplyPaywallResponse extends OpenApi2BaseResponse {

    @JsonProperty("session_id")
    public String sessionId;
}
