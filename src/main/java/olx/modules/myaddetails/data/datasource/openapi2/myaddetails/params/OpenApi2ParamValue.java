package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

/**
 * Every subclass must give a text form, because the mapper uses it for price and string params.
 */
public abstract class OpenApi2ParamValue {
    /**
     * @return Param value represented as text value
     */
    public abstract String asText();

}
