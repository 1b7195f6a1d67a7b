/*
 * Custom Jackson deserializer that reads a parameter value as a tree and picks its class by JSON
 * shape. An object becomes an OpenApi2DictionaryParamValue with every field flattened to text. Any
 * other node becomes an OpenApi2StringParamValue holding the node's text.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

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

public class OpenApi2ParamValueDeserializer extends JsonDeserializer<OpenApi2ParamValue>
{
    @Override
    public OpenApi2ParamValue deserialize(
            JsonParser jsonParser,
            DeserializationContext DeserializationContext)
            throws IOException,
            JsonProcessingException
    {
        JsonNode node = jsonParser.readValueAsTree();
        OpenApi2ParamValue value;
        
        if (node.getNodeType() == JsonNodeType.OBJECT)
        {
            value = new OpenApi2DictionaryParamValue();
            HashMap<String, String> values = new HashMap<>();
            
            Iterator<Map.Entry<String, JsonNode>> iterator = node.fields();
            while (iterator.hasNext())
            {
                Map.Entry<String, JsonNode> entry = iterator.next();
                // asText returns an empty string for nested objects and arrays, so only scalar
                // fields keep their content; for example {"m":"5"} stores m mapped to "5".
                values.put(entry.getKey(), entry.getValue().asText());
            }
            ((OpenApi2DictionaryParamValue) value).values = values;
        } else
        {
            // Strings, numbers, booleans and arrays all land here; an array's text comes out
            // empty.
            value = new OpenApi2StringParamValue();
            ((OpenApi2StringParamValue) value).value = node.asText();
        }
        
        return value;
    }
}
