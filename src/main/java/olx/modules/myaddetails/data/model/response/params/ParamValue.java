/*
 * Base for parameter values, where each subtype renders its content as a string through getValue.
 */
package olx.modules.myaddetails.data.model.response.params;

public abstract class ParamValue {

    public abstract String getValue();

}
