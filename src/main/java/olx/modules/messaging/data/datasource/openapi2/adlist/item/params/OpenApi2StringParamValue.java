/*
 * Holds a param value that arrived as any non-object JSON node, stored as its text and shown
 * unchanged.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.params;

public class OpenApi2StringParamValue extends OpenApi2ParamValue {

    public String value;

    @Override
    public String getDisplayValue () {
        return value;
    }

    @Override
    public String toString() {
        return "OpenApi2StringParamValue{" +
                "value='" + value + '\'' +
                '}';
    }
}
