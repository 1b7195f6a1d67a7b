/*
 * Holds a scalar parameter value and returns it unchanged as its text.
 */
package olx.modules.myads.data.datasource.openapi2.myad.params;

public class OpenApi2StringParamValue extends OpenApi2ParamValue {
    public String value;
    @Override
    public String toText() {
        return value;
    }
}
