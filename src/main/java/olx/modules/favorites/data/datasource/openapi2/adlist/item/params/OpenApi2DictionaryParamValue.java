/*
 * A parameter value that arrived as a JSON object, kept as a string-to-string map.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.params;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue {
    public HashMap<String, String> values;

    @Override
    public String asString() {
        String result = "";
        // The order follows HashMap iteration; for example, {from:100,to:200} can render as "from
        // 100 to 200" in either key order.
        for (Map.Entry<String, String> value : values.entrySet()) {
            if (result.length() > 0) {
                result += " ";
            }
            result += value.getKey() + " " + value.getValue();
        }
        return result;
    }
}
