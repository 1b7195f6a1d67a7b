/*
 * Stores an object-shaped parameter value as string pairs and flattens them into one line of text.
 */
package olx.modules.myads.data.datasource.openapi2.myad.params;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue {

    public HashMap<String, String> values;

    @Override
    public String toText() {
        String text = "";
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // Spaces separate pairs only after the first one, and the pairs come out in HashMap
            // iteration order.
            text = (text.length() > 0 ? text + " " : text) + entry.getKey() + " " + entry.getValue();
        }
        return text;
    }
}
