/*
 * Common type for a param value, so callers can get display text without knowing whether it was a
 * string or a dictionary.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.params;

public abstract class OpenApi2ParamValue {
    public abstract String getDisplayValue();
}
