/*
 * Turns one deserialized param response into the domain Param by copying label and type, then
 * picking a price, dictionary or string value for it.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.model.response.params.DictionaryParamValue;
import olx.modules.myaddetails.data.model.response.params.Param;
import olx.modules.myaddetails.data.model.response.params.PriceParamValue;
import olx.modules.myaddetails.data.model.response.params.StringParamValue;

public class OpenApi2ParamDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // Casts without checking, so any other BaseResponse subtype throws ClassCastException
        // here.
        return toParam((OpenApi2ParamResponse) response);
    }

    public Param toParam(OpenApi2ParamResponse response) {
        if(response == null){
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        Param result = new Param();
        result.label = response.label;
        result.type = response.type;
        // The type string is tested before the value's class, so a price param whose value arrived
        // as an object still becomes price text through asText.
        if("price".equals(response.type)){
            PriceParamValue value = new PriceParamValue();
            value.value = response.value.asText();
            value.negotiable = response.negotiable;
            result.value = value;
        }
        else if(response.value instanceof OpenApi2DictionaryParamValue){
            OpenApi2DictionaryParamValue sourceValue = (OpenApi2DictionaryParamValue) response.value;
            DictionaryParamValue value = new DictionaryParamValue();
            // The domain value shares the same map instance, so changes through either object show
            // in both.
            value.values = sourceValue.values;
            result.value = value;
        }
        else{
            StringParamValue value = new StringParamValue();
            value.value = response.value.asText();
            result.value = value;
        }
        return result;
    }
}
