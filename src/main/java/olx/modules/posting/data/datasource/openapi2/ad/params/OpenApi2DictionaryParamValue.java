/*
 * Param value that came as a JSON object. Its display string joins each pair as "key value" with
 * spaces, in HashMap order.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

import android.support.annotation.CheckResult;

import java.util.HashMap;
import java.util.Map;

public class OpenApi2DictionaryParamValue extends OpenApi2ParamValue {
    public HashMap<String, String> values;

    @Override
    @CheckResult
    public String toDisplayString() {
        // values must be set before this is called. An empty map yields "", and {x=10} yields "x
        // 10".
        String text = "";
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (text.length() > 0) {
                text += " ";
            }

            text += entry.getKey() + " " + entry.getValue();
        }

        return text;
    }
}
