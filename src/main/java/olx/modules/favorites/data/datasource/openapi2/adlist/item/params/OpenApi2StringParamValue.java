/*
 * A parameter value that arrived as a scalar, with its text returned unchanged by asString.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.params;

public class OpenApi2StringParamValue extends OpenApi2ParamValue {
    public String text;

    @Override
    public String asString() {
        return text;
    }
}
