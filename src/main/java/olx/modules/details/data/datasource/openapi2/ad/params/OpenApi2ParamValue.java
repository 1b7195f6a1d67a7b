/*
 * Base for parameter values; every concrete subclass renders its content as text through getValue.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

public abstract class OpenApi2ParamValue
{
    public abstract String getValue();
}
