/*
 * Flattens its key map and its value map into strings of the form "a=1;b=2" through one shared
 * join.
 */
package olx.modules.posting.data.model.response.ad.params;

import java.util.HashMap;
import java.util.Map;

/**
 * A param whose key and value are maps, such as a salary's "from" and "to".
 */
public class DictionaryParamValue extends ParamKeyValue {

    public HashMap<String, String> keys;
    public HashMap<String, String> values;

    @Override
    public String getKey() {
        return join(keys);
    }

    @Override
    public String getValue() {
        return join(values);
    }

    /**
     * A null map gives an empty string. The separator goes only between entries, which follow the
     * map's iteration order; for example, {from=100, to=200} can give "from=100;to=200".
     */
    private static String join(Map<String, String> map) {
        StringBuilder result = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (result.length() > 0) {
                    result.append(';');
                }
                result.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return result.toString();
    }
}
