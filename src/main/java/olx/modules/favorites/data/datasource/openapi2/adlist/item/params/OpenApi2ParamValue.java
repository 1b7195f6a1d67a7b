/*
 * The common base for parameter values, so callers can render any of them with asString.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.params;

public abstract class OpenApi2ParamValue {
    public abstract String asString();
}
