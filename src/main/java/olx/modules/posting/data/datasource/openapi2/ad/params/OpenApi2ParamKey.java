/*
 * Base for a param key parsed as either text or a string map.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

public abstract class OpenApi2ParamKey {
    public abstract String toDisplayString();
}
