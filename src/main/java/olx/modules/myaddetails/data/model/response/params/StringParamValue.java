/*
 * Plain parameter value whose getValue returns the stored string unchanged, null included.
 */
package olx.modules.myaddetails.data.model.response.params;

public class StringParamValue extends ParamValue {

    public String value;

    @Override
    public String getValue() {
        return value;
    }
}
