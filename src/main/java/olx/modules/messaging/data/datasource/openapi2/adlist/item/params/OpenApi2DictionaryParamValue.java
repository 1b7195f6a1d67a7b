/*
 * Holds a param value that arrived as a JSON object, as a map from field name to text built by
 * OpenApi2ParamValueDeserializer.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.params;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue {

    public HashMap<String, String> values;

    @Override
    public String getDisplayValue () {
        String displayValue = "";
        // Each entry adds key, space and value, with one space between entries, and an empty map
        // gives an empty string; since HashMap order is unspecified, from=10 and to=20 can read
        // from 10 to 20 or to 20 from 10.
        for (Map.Entry<String, String> val : values.entrySet()) {
            if (displayValue.length() > 0) {
                displayValue += " ";
            }
            displayValue = displayValue + val.getKey() + " " + val.getValue();
        }
        return displayValue;
    }

    @Override
    public String toString() {
        return "OpenApi2DictionaryParamValue{" +
                "values=" + values +
                '}';
    }
}
