/*
 * Custom Jackson deserializer for param values, used on OpenApi2ParamResponse.value. It reads the
 * whole value as a tree and picks the subtype by node type.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.params;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Deserializes a given value as a dictionary of texts (if value is a JSON object)
 * or as its text otherwise
 */
public class OpenApi2ParamValueDeserializer extends JsonDeserializer<OpenApi2ParamValue> {

    @Override
    public OpenApi2ParamValue deserialize(JsonParser parser, DeserializationContext ctx) throws IOException, JsonProcessingException {

        return deserializeValue(parser, ctx);
    }

    public OpenApi2ParamValue deserializeValue(JsonParser parser, DeserializationContext ctx) throws IOException, JsonProcessingException {
        OpenApi2ParamValue paramValue;
        // Reading a tree consumes the whole value, nested fields included, so the node type can be
        // checked before a subclass is chosen.
        JsonNode nodeRoot = parser.readValueAsTree();

        // Example: {"from":"1000","to":"2000"} yields a dictionary with two entries, while 1500 or
        // "1500" yields a string value of 1500.
        if (nodeRoot.getNodeType() == JsonNodeType.OBJECT) {
            paramValue = new OpenApi2DictionaryParamValue();
            HashMap values = new HashMap();
            Iterator<Map.Entry<String,JsonNode>> nodeIterator = nodeRoot.fields();
            while (nodeIterator.hasNext()) {
                Map.Entry<String,JsonNode> property = nodeIterator.next();

                // asText flattens each field: numbers and booleans become their text, while a
                // nested object or array becomes an empty string.
                values.put(property.getKey(), property.getValue().asText());
            }
            ((OpenApi2DictionaryParamValue) paramValue).values = values;
        } else {
            // Every non-object node lands here, arrays included, and asText turns an array into an
            // empty string.
            paramValue = new OpenApi2StringParamValue();
            ((OpenApi2StringParamValue) paramValue).value = nodeRoot.asText();
        }
        return paramValue;
    }
}
