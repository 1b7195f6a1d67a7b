/*
 * Wraps a delete reply's data object. Jackson fills the package-private field, which the data
 * store in this package reads, and ignores unknown keys.
 */
package olx.modules.deleteads.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OpenApi2DeleteAdResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    OpenApi2DeleteAdDataResponse data;
}
