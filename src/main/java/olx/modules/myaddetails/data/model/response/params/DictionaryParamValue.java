/*
 * Parameter value backed by a key-value map, which getValue flattens into one string.
 */
package olx.modules.myaddetails.data.model.response.params;

import java.util.HashMap;
import java.util.Map;

public class DictionaryParamValue extends ParamValue {


    public HashMap<String, String> values;

    @Override
    public String getValue() {

        // Pairs are joined as "k=v" with ";" between them, so {a=1, b=2} yields "a=1;b=2" in
        // HashMap order, which is not defined, and an empty map yields "".
        String result = "";
        for (Map.Entry<String, String> entry : values.entrySet()) {

            if (result.length() > 0) {
                result += ";";

            }

            result += entry.getKey() + "=" + entry.getValue();
        }

        return result;

    }
}
