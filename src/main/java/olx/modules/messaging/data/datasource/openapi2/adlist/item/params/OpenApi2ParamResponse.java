/*
 * Jackson binding for one ad param. The label, type and negotiable flag are read directly. The
 * value goes through OpenApi2ParamValueDeserializer, so its concrete subtype follows the shape of
 * the JSON.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse {
    @JsonProperty("label")
    public String label;

    @JsonProperty("type")
    public String type;

    /**
     * Primitive, so an absent negotiable reads as false.
     */
    @JsonProperty("negotiable")
    public boolean negotiable;

    /**
     * An object gives OpenApi2DictionaryParamValue and any other node gives
     * OpenApi2StringParamValue, so check the subtype before casting.
     */
    @JsonProperty("value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;

    @Override
    public String toString() {
        return "OpenApi2ParamResponse{" +
                "label='" + label + '\'' +
                ", type='" + type + '\'' +
                ", negotiable=" + negotiable +
                ", value=" + value +
                '}';
    }
}
