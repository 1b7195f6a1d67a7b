/*
 * Jackson binding for one ad parameter: label, type, the negotiable flag and a value whose JSON
 * shape varies, so it is read through OpenApi2ParamValueDeserializer.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse
{
    @JsonProperty("label")
    public String label;
    
    @JsonProperty("value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;
    
    @JsonProperty("type")
    public String type;
    
    /**
     * A missing negotiable key leaves this primitive at false.
     */
    @JsonProperty("negotiable")
    public boolean negotiable;
    
}
