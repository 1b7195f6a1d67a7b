/*
 * Jackson binds one ad parameter here. Label, type and the negotiable flag bind directly, while
 * value goes through OpenApi2ParamValueDeserializer, which picks a dictionary or string subtype by
 * JSON shape. Unknown fields are ignored.
 */
package olx.modules.myads.data.datasource.openapi2.myad.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse {

    @JsonProperty("label")
    public String label;

    @JsonProperty("value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;

    @JsonProperty("type")
    public String type;

    @JsonProperty("negotiable")
    public boolean negotiable;
}
