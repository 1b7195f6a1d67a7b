/*
 * Jackson envelope for the wallet call. The object under the "data" key becomes an
 * OpenApi2WalletResponse, and any other unknown keys are ignored.
 */
package olx.modules.payment.data.datasource.openapi2.wallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2WalletDataResponse extends OpenApi2BaseResponse implements Serializable {
    @JsonProperty("data")
    public OpenApi2WalletResponse data;
}
