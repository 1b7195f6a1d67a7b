/*
 * Holds a price string and a negotiable flag; getValue returns only the price string.
 */
package olx.modules.details.data.model.response.params;

public class PriceParamValue extends ParamValue {
    public boolean negotiable;
    public String value;

    @Override
    public String getValue() {
        return value;
    }
}
