/*
 * Base for a param value parsed as either text or a string map.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

public abstract class OpenApi2ParamValue {
    public abstract String toDisplayString();
}
