/*
 * Turns one ad response from the account adverts API into a MyAd model. The id and title are
 * copied, the thumbnail goes through the injected photo mapper, and the top flag comes from
 * promotions. A display price is built from the params map using the decimal separator, digits and
 * abbreviations in MyAdsConfig.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.datasource.openapi2.myad.params.OpenApi2DictionaryParamValue;
import olx.modules.myads.data.datasource.openapi2.myad.params.OpenApi2ParamResponse;
import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.data.model.response.Photo;
import olx.modules.myads.dependency.MyAdsConfig;
import pl.norravia.android.util.ViewUtils;

public class OpenApi2MyAdDataMapper implements ApiToDataMapper {
    private final ApiToDataMapper photoMapper;
    private final MyAdsConfig myAdsConfig;

    /**
     * The cast is unchecked, so anything other than an OpenApi2MyAdResponse throws
     * ClassCastException.
     */
    @Override public Model transform(BaseResponse from) {
        return mapAd((OpenApi2MyAdResponse)from);
    }

    public OpenApi2MyAdDataMapper(ApiToDataMapper photoMapper, MyAdsConfig myAdsConfig) {
        this.photoMapper = photoMapper;
        this.myAdsConfig = myAdsConfig;
    }

    // Maps an ad response to ad data; the price comes from the "price" param, else from the "salary" range
    public MyAd mapAd(OpenApi2MyAdResponse adResponse) {
        // A null response is rejected with an IllegalArgumentException whose message holds the
        // upper-cased class name.
        if (adResponse == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase()+"- RESPONSE IS NULL");
        }

        MyAd myAd = new MyAd();

        myAd.id = adResponse.id;
        myAd.title = adResponse.title;

        // If the photo mapper or the thumbnail is null, photo is left unset instead of failing.
        if (adResponse.photos != null && photoMapper != null) {
            myAd.photo = (Photo) photoMapper.transform(adResponse.photos);
        }

        if (adResponse.promotionsResponse != null) {
            myAd.top = adResponse.promotionsResponse.top;
        }

        if (adResponse.params != null) {
            OpenApi2ParamResponse param = adResponse.params.get("price");
            if (param != null) {
                // Price text of 14 or more characters is reformatted with ViewUtils.formatPrice;
                // shorter text is kept exactly as received, so a 6-character value such as "10
                // 000" passes through unchanged.
                if (param.value.toText().length() >= 14) {
                    myAd.price = ViewUtils.formatPrice(myAdsConfig.decimalSeparator, myAdsConfig.digits, param.value.toText(), myAdsConfig.abbreviations);
                } else {
                    myAd.price = param.value.toText();
                }
            } else {
                // Without a price param, salary (when present) is read as a dictionary with "from" and "to"
                // entries and shown as a range.
                OpenApi2ParamResponse salaryParam = adResponse.params.get("salary");
                if (salaryParam != null) {
                    // This cast throws ClassCastException if the salary value is any param type
                    // other than a dictionary.
                    OpenApi2DictionaryParamValue salary = (OpenApi2DictionaryParamValue) salaryParam.value;
                    myAd.price = ViewUtils.formatPriceRange(myAdsConfig.decimalSeparator, myAdsConfig.digits, salary.values.get("from"), salary.values.get("to"), myAdsConfig.abbreviations);
                }
            }
        }

        return myAd;
    }
}
