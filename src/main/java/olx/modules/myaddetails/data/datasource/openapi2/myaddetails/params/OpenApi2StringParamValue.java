/*
 * Param value holding one text, returned unchanged by asText.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

public class OpenApi2StringParamValue extends OpenApi2ParamValue {
    public String text;

    @Override
    public String asText() {
        return text;
    }
}
