/*
 * Renders a map-valued ad parameter as one string of key=value pairs joined by semicolons.
 */
package olx.modules.details.data.model.response.params;

import java.util.HashMap;
import java.util.Map;

public class DictionaryParamValue extends ParamValue {
    public HashMap<String, String> values;

    @Override
    public String getValue() {
        String value = "";

        // HashMap order is unspecified, so {a=1, b=2} may give "a=1;b=2" or "b=2;a=1". An empty
        // map gives "", and a null map throws NullPointerException.
        for (Map.Entry<String, String> elem : values.entrySet()) {
            if (value.length() > 0) {
                value += ";";
            }

            value += elem.getKey() + "=" + elem.getValue();
        }

        return value;
    }
}
