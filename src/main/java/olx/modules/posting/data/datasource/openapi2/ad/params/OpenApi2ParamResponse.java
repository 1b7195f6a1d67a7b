/*
 * Jackson binding for one ad param. key and value use custom deserializers, so each can be either
 * a string or an object. OpenApi2ParamDataMapper reads type to choose the model shape.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ParamResponse extends OpenApi2BaseResponse {
    @JsonProperty("label")
    public String label;
    @JsonProperty("key")
    @JsonDeserialize(using = OpenApi2ParamKeyDeserializer.class)
    public OpenApi2ParamKey key;
    @JsonProperty("value")
    @JsonDeserialize(using = OpenApi2ParamValueDeserializer.class)
    public OpenApi2ParamValue value;
    @JsonProperty("type")
    public String type;
    @JsonProperty("data_type")
    public String dataType;
    /**
     * Defaults to false when absent. Only the price branch of the mapper reads it.
     */
    @JsonProperty("negotiable")
    public boolean negotiable;
}
