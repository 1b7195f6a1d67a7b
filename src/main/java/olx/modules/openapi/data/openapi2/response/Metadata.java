/*
 * Wraps the count block of a reply's metadata, so the paging figures are reached through count.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Metadata extends BaseResponse {

    @JsonProperty("count")
    public Count count;
}
