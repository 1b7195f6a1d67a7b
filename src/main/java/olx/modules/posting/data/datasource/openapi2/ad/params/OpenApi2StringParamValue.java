/*
 * Param value from a JSON scalar; its display string is the text itself, or null if never set.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

import android.support.annotation.CheckResult;

public class OpenApi2StringParamValue extends OpenApi2ParamValue {
    public String text;

    @Override
    @CheckResult
    public String toDisplayString() {
        return text;
    }
}
