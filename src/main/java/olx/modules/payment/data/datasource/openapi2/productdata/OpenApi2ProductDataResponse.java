/*
 * Jackson envelope for the product list call. Here "data" is a JSON array bound directly to a list
 * of products, and unknown keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.productdata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ProductDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public List<OpenApi2ProductResponse> productList;

}
