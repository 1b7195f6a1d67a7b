/*
 * Jackson deserializer for a param's "key". It reads the whole JSON value as a tree and picks the
 * subtype from the node's type. An object becomes an OpenApi2DictionaryParamKey holding each
 * field's text. Any other node becomes an OpenApi2StringParamKey holding the node's text.
 * OpenApi2ParamDataMapper later uses the subtype to choose how the param is stored.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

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

public class OpenApi2ParamKeyDeserializer extends JsonDeserializer {
    @Override
    @CheckResult
    public Object deserialize(@NonNull JsonParser jp, @NonNull DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // Jackson calls this entry point; it only forwards to the typed method.
        return deserializeKey(jp, ctxt);
    }

    @CheckResult
    public OpenApi2ParamKey deserializeKey(@NonNull JsonParser jp, @NonNull DeserializationContext ctxt) throws IOException {
        // Reading the value as a tree consumes all of it, including nested content, so the parser
        // is left past this field.
        JsonNode node = jp.readValueAsTree();

        OpenApi2ParamKey paramKey;

        if (node.getNodeType() == JsonNodeType.OBJECT) {
            paramKey = new OpenApi2DictionaryParamKey();
            HashMap<String, String> values = new HashMap<String, String>();

            Iterator<Map.Entry<String, JsonNode>> entries = node.fields();
            while (entries.hasNext()) {
                Map.Entry<String, JsonNode> entry = entries.next();
                // Each field is reduced to text. A number 5 becomes "5" and true becomes "true",
                // while a nested object or array becomes "".
                values.put(entry.getKey(), entry.getValue().asText());
            }

            ((OpenApi2DictionaryParamKey) paramKey).values = values;
        } else {
            paramKey = new OpenApi2StringParamKey();

            ((OpenApi2StringParamKey) paramKey).text = node.asText();
        }

        return paramKey;
    }
}
