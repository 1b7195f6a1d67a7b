/*
 * One product entry in the OpenApi2 product list, bound by Jackson: sku, description, display
 * balance and a boxed price that stays null when absent. Unknown keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.productdata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ProductResponse extends OpenApi2BaseResponse {
    @JsonProperty("sku")
    public String sku;
    @JsonProperty("description")
    public String description;
    @JsonProperty("balance_nominal")
    public String humanizedBalance;
    @JsonProperty("price")
    public Double price;

}
