/*
 * Jackson binding for one paywall category node, which nests through "children" and carries its
 * own products; unknown JSON keys are skipped rather than failing the parse.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ListingPaywallCategoriesResponse extends OpenApi2BaseResponse {


    @JsonProperty("name")
    public String categoryName;

    /**
     * Same type as the enclosing class, so the category tree can be any depth.
     */
    @JsonProperty("children")
    public List<OpenApi2ListingPaywallCategoriesResponse> childrens;

    @JsonProperty("products")
    public List<OpenApi2ListingPaywallCategoryProductResponse> products;

    /**
     * The mapper copies this into iconUrl and eventName into subtitle, for root categories only.
     */
    @JsonProperty("help_link")
    public String helpLink;

    @JsonProperty("event_name")
    public String eventName;
}
