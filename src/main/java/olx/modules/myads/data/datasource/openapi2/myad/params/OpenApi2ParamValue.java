/*
 * Common base for parameter values, each of which renders itself as plain text.
 */
package olx.modules.myads.data.datasource.openapi2.myad.params;

public abstract class OpenApi2ParamValue {
    public abstract String toText();
}
