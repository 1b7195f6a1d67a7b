/*
 * Base for ad parameter values; each subclass reduces its content to one display string.
 */
package olx.modules.details.data.model.response.params;

public abstract class ParamValue {
    public abstract String getValue();
}
