/*
 * Turns a parameter's JSON value into an OpenApi2ParamValue according to its shape. A JSON object
 * becomes a dictionary of string pairs, and any other shape becomes a single string. Jackson calls
 * deserialize, which hands straight to parseValue.
 */
package olx.modules.myads.data.datasource.openapi2.myad.params;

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

public class OpenApi2ParamValueDeserializer extends JsonDeserializer {

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        return parseValue(jsonParser, deserializationContext);
    }

    public OpenApi2ParamValue parseValue(JsonParser jp, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        // The whole value subtree is read first so that its node type can be checked before a
        // subtype is chosen.
        JsonNode tree = jp.readValueAsTree();
        OpenApi2ParamValue paramValue;
        if (tree.getNodeType() == JsonNodeType.OBJECT) {
            paramValue = new OpenApi2DictionaryParamValue();
            HashMap<String,String> values = new HashMap<>();
            Iterator<Map.Entry<String,JsonNode>> it = tree.fields();
            while (it.hasNext()) {
                Map.Entry<String,JsonNode> value = it.next();
                // asText flattens each field to text, so a nested object or array gives an empty
                // string rather than its contents.
                values.put(value.getKey(), value.getValue().asText());
            }
            ((OpenApi2DictionaryParamValue)paramValue).values = values;
        } else {
            OpenApi2StringParamValue value = new OpenApi2StringParamValue();
            // Numbers, booleans and arrays all land here; for example, the number 5 becomes "5",
            // while an array gives empty text.
            value.value = tree.asText();
            paramValue = value;
        }
        return paramValue;
    }
}
