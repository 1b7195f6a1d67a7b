/*
 * Holds a param value made of key/value pairs and flattens it to one space-separated string.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue {
    public HashMap<String, String> values;

    @Override
    public String asText() {
        String result = "";
        // Keys and values alternate in HashMap order, so pair order is unspecified; {a=1, b=2} may
        // give "a 1 b 2" or "b 2 a 1".
        for(Map.Entry<String, String> entry : values.entrySet()){
            if(result.length() > 0) result += " ";
            result += entry.getKey() + " " + entry.getValue();
        }
        return result;
    }
}
