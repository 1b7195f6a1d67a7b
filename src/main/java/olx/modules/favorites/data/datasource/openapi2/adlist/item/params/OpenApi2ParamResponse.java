/*
 * One named ad parameter with its label, type and negotiable flag. Its value is polymorphic,
 * either string-like or a dictionary.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse {

    @JsonProperty("label")
    public String label;

    @JsonProperty("negotiable")
    public boolean negotiable;

    @JsonProperty("type")
    public String type;

    /**
     * The custom deserializer picks the concrete OpenApi2ParamValue subclass from the JSON node
     * type.
     */
    @JsonProperty("value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;

}
