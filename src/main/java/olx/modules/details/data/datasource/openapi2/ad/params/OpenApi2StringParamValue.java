/*
 * Parameter value holding a single string, which getValue returns unchanged.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

public class OpenApi2StringParamValue extends OpenApi2ParamValue
{
    public String value;
    
    @Override
    public String getValue()
    {
        return value;
    }
}
