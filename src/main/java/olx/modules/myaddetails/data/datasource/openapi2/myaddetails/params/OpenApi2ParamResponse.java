/*
 * Jackson binding for one ad param that ignores unknown JSON fields. Its value field goes through
 * the custom deserializer, so it ends up as either a string or a dictionary value.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse {
    @JsonProperty(value = "label")
    public String label;
    @JsonProperty(value = "type")
    public String type;
    @JsonProperty(value = "value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;
    /**
     * Being primitive, this reads false when the JSON omits it, and the mapper copies it only for
     * price params.
     */
    @JsonProperty(value = "negotiable")
    public boolean negotiable;
}
