/*
 * Jackson deserializer for a parameter's value field. It reads the whole value as a tree and
 * builds a dictionary value when the JSON is an object. For any other node type it builds a string
 * value, so callers get one OpenApi2ParamValue type either way.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.params;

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
 * Extends the raw JsonDeserializer type, so deserialize returns Object; parseValue gives the typed
 * result.
 */
public class OpenApi2ParamValueDeserializer extends JsonDeserializer {
    @Override
    public Object deserialize(
            JsonParser parser, DeserializationContext deserializationContext)
            throws IOException, JsonProcessingException {

        return parseValue(parser, deserializationContext);
    }

    public OpenApi2ParamValue parseValue(
            JsonParser parser, DeserializationContext deserializationContext)
            throws IOException,
            JsonProcessingException {

        // Reading the full tree consumes the entire value, including nested content, leaving the
        // parser past it.
        JsonNode valueNode = parser.readValueAsTree();

        OpenApi2ParamValue value;
        // Only objects become dictionaries; arrays, numbers, booleans and strings all fall to the
        // string branch.
        if (valueNode.getNodeType() == JsonNodeType.OBJECT) {
            OpenApi2DictionaryParamValue dictionaryValue = new OpenApi2DictionaryParamValue();
            value = dictionaryValue;

            HashMap<String, String> values = new HashMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = valueNode.fields(); it.hasNext(); ) {

                Map.Entry<String, JsonNode> field = it.next();
                // Each field is reduced to its text form, so a number 100 is stored as "100";
                // nested containers are not flattened.
                values.put(field.getKey(), field.getValue().asText());
            }

            dictionaryValue.values = values;
        } else {
            OpenApi2StringParamValue stringValue = new OpenApi2StringParamValue();
            value = stringValue;
            // For example, a JSON number 1500 becomes the text "1500".
            stringValue.text = valueNode.asText();
        }

        return value;
    }
}
