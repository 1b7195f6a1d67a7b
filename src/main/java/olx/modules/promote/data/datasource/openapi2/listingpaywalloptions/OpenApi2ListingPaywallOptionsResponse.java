/*
 * Jackson binding for a category node with name, children and products: the same shape as
 * OpenApi2ListingPaywallCategoriesResponse without its help link and event name, and its children
 * use that other type.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallOptionsResponse extends OpenApi2BaseResponse {


    @JsonProperty("name")
    public String categoryName;

    @JsonProperty("children")
    public List<OpenApi2ListingPaywallCategoriesResponse> childrens;

    @JsonProperty("products")
    public List<OpenApi2ListingPaywallCategoryProductResponse> products;
}
