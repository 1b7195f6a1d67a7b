/*
 * Converts a deserialized ad parameter into the domain Param, copying label and type and then
 * choosing a value class from the type and from the class of the deserialized value. A "price"
 * type yields a PriceParamValue carrying the negotiable flag, an object-shaped value yields a
 * DictionaryParamValue, and anything else yields a StringParamValue. A null response throws
 * IllegalArgumentException instead of returning a result.
 */
package olx.modules.details.data.datasource.openapi2.ad.params;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.model.response.params.DictionaryParamValue;
import olx.modules.details.data.model.response.params.Param;
import olx.modules.details.data.model.response.params.PriceParamValue;
import olx.modules.details.data.model.response.params.StringParamValue;

public class OpenApi2ParamDataMapper implements ApiToDataMapper<Param, OpenApi2ParamResponse>
{
    
    /**
     * Transform a {@link OpenApi2ParamResponse} into an {@link Param}.
     *
     * @param response Object to be transformed.
     * @return {@link olx.modules.details.data.model.response.params.Param} built from the given {@link OpenApi2ParamResponse}.
     * @throws IllegalArgumentException if the response is null.
     */
    @Override
    public Param transform(OpenApi2ParamResponse response)
    {
        if (response != null)
        {
            Param param = new Param();
            
            param.label = response.label;
            param.type = response.type;
            
            // The type check runs before the class check, so a price that arrived as a JSON object
            // is still read through getValue and flattened into the key-value string.
            if ("price".equals(response.type))
            {
                PriceParamValue paramValue = new PriceParamValue();
                
                paramValue.value = response.value.getValue();
                paramValue.negotiable = response.negotiable;
                param.value = paramValue;
            } else if (response.value instanceof OpenApi2DictionaryParamValue)
            {
                OpenApi2DictionaryParamValue va = (OpenApi2DictionaryParamValue) response.value;
                DictionaryParamValue paramValue = new DictionaryParamValue();
                // The map is assigned, not copied, so the domain value and the response share the
                // same map instance.
                paramValue.values = va.values;
                param.value = paramValue;
            } else
            {
                StringParamValue paramValue = new StringParamValue();
                paramValue.value = response.value.getValue();
                param.value = paramValue;
            }
            
            return param;
        } else
        {
            throw new IllegalArgumentException(
                    this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
    }
}
