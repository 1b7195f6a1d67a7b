/*
 * Wraps a plain string parameter and returns it unchanged from getValue.
 */
package olx.modules.details.data.model.response.params;

public class StringParamValue extends ParamValue {
    public String value;

    @Override
    public String getValue() {
        return value;
    }
}
