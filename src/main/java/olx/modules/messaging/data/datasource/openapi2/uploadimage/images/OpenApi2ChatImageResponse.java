/*
 * Jackson binding for a chat image upload response that reads only the big and small JSON
 * properties into public string fields.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage.images;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * ignoreUnknown lets the JSON carry extra properties without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ChatImageResponse extends OpenApi2BaseResponse {

  @JsonProperty("big") public String big;

  @JsonProperty("small") public String small;


  @Override public String toString() {
    return "OpenApi2ChatPhotoResponse{" +
        "big='" + big + '\'' +
        ", small='" + small + '\'' +
        '}';
  }
}
