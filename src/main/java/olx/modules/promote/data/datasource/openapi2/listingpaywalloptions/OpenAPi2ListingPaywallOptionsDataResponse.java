/*
 * Jackson binding for the paywall options reply: the top-level "data" array holds the root
 * category nodes, which the options mapper walks in order.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenAPi2ListingPaywallOptionsDataResponse extends BaseResponse {

    @JsonProperty("data")
    public List<OpenApi2ListingPaywallCategoriesResponse> data;
}
