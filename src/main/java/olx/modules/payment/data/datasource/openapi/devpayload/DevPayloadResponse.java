/*
 * Jackson model of the generate-orderid response: order_id fills orderId, and unknown JSON fields
 * are skipped instead of failing deserialization.
 */
package olx.modules.payment.data.datasource.openapi.devpayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DevPayloadResponse extends BaseResponse implements Serializable {

  @JsonProperty("order_id")
  public String orderId;
}
