/*
 * Converts one param response into a Param. It copies label, type and dataType, then picks the
 * keyValue shape. A "price" type becomes a price pair with flattened text and the negotiable flag.
 * A param whose key and value were both JSON objects keeps both maps as a dictionary value.
 * Everything else becomes a plain string pair. transform only casts its argument before calling
 * mapParam.
 */
package olx.modules.posting.data.datasource.openapi2.ad.params;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.ad.params.DictionaryParamValue;
import olx.modules.posting.data.model.response.ad.params.Param;
import olx.modules.posting.data.model.response.ad.params.PriceParamKeyValue;
import olx.modules.posting.data.model.response.ad.params.StringParamKeyValue;

public class OpenApi2ParamDataMapper implements ApiToDataMapper {
    @Override
    @CheckResult
    public Model transform(@NonNull BaseResponse response) {
        return mapParam((OpenApi2ParamResponse) response);
    }

    @CheckResult
    public Param mapParam(@NonNull OpenApi2ParamResponse response) {
        if (response == null) {
            // This explicit check is needed because @NonNull is not enforced at runtime.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        Param param = new Param();
        param.label = response.label;
        param.type = response.type;
        param.dataType = response.dataType;

        // The price check comes first, so a price param whose key or value is an object is still
        // flattened to text by toDisplayString.
        if ("price".equals(response.type)) {
            PriceParamKeyValue priceKeyValue = new PriceParamKeyValue();
            priceKeyValue.key = response.key.toDisplayString();
            priceKeyValue.value = response.value.toDisplayString();
            priceKeyValue.negotiable = response.negotiable;

            param.keyValue = priceKeyValue;
        } else if(response.value instanceof OpenApi2DictionaryParamValue
                && response.key instanceof OpenApi2DictionaryParamKey) {
            // This branch needs both sides to be objects; if only one is, the string branch below
            // flattens it instead.
            OpenApi2DictionaryParamValue value = (OpenApi2DictionaryParamValue) response.value;
            OpenApi2DictionaryParamKey key = (OpenApi2DictionaryParamKey) response.key;
            DictionaryParamValue dictionaryParamValue = new DictionaryParamValue();
            // The maps are assigned by reference, so the dictionary shares them with the response
            // objects.
            dictionaryParamValue.keys = key.values;
            dictionaryParamValue.values = value.values;

            param.keyValue = dictionaryParamValue;
        } else {
            StringParamKeyValue keyValue = new StringParamKeyValue();
            // key and value must be non-null here, as in the price branch. A JSON field that is
            // absent leaves them null.
            keyValue.key = response.key.toDisplayString();
            keyValue.value = response.value.toDisplayString();

            param.keyValue = keyValue;
        }

        return param;
    }
}
