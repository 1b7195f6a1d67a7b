/*
 * Price parameter value whose getValue returns the raw price string and leaves negotiable out.
 */
package olx.modules.myaddetails.data.model.response.params;

public class PriceParamValue extends ParamValue {

    public boolean negotiable;
    public String value;

    @Override
    public String getValue() {
        return value;
    }
}
