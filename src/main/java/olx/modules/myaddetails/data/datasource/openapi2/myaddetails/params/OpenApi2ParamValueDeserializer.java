/*
 * Custom Jackson deserializer for a param's value field. It reads the value as a tree and returns
 * a dictionary value when it is a JSON object, otherwise a string value. The param response uses
 * it through its annotation.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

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
    public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        return parseValue(p, ctxt);
    }

    public OpenApi2ParamValue parseValue(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Reading the whole subtree first lets the node type be inspected before choosing which
        // value class to build.
        JsonNode root = jp.readValueAsTree();
        OpenApi2ParamValue paramValue;
        if (root.getNodeType() == JsonNodeType.OBJECT) {
            OpenApi2DictionaryParamValue dictionaryParam = new OpenApi2DictionaryParamValue();
            HashMap<String, String> hashMap = new HashMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> iterator = root.fields(); iterator.hasNext(); ) {
                Map.Entry<String, JsonNode> node = iterator.next();
                // Each field is flattened with asText, so {"a":1} stores "1" and nested objects or
                // arrays store empty text.
                hashMap.put(node.getKey(), node.getValue().asText());
            }
            dictionaryParam.values = hashMap;
            paramValue = dictionaryParam;
        } else {
            OpenApi2StringParamValue value = new OpenApi2StringParamValue();
            value.text = root.asText();
            paramValue = value;
        }
        return paramValue;
    }
}
