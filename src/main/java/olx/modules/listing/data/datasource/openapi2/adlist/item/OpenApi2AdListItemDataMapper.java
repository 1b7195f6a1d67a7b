/*
 * Converts one raw ad into an AdItem. It copies id, title, coordinates, user id and the
 * top-promotion flag, and maps the thumbnail through an injected photo mapper. It also builds a
 * display price string. That string comes from the "price" param, shortened with the configured
 * separator, fraction digits and magnitude names when its text is 14 characters or longer. Without
 * a price param, it is a from/to range taken from a "salary" param.
 */
package olx.modules.listing.data.datasource.openapi2.adlist.item;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2DictionaryParamValue;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.details.data.model.response.Photo;
import olx.modules.listing.dependency.ListingConfig;
import pl.norravia.android.util.ViewUtils;

public class OpenApi2AdListItemDataMapper implements ApiToDataMapper<AdItem, OpenApi2AdListItemResponse> {

    private final ApiToDataMapper mPhotoDataMapper;
    private final ListingConfig mListingConfig;

    public OpenApi2AdListItemDataMapper(ApiToDataMapper photoDataMapper, ListingConfig listingConfig) {
        mPhotoDataMapper = photoDataMapper;
        mListingConfig = listingConfig;
    }

    @Override
    public AdItem transform(OpenApi2AdListItemResponse response) {
        if (response == null) {
            // A null item is rejected; the message is the class name in upper case.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        AdItem adItem = new AdItem();
        adItem.id = response.id;
        adItem.title = response.title;
        // If the thumbnail or the photo mapper is null, photo is left unset.
        if (response.photos != null && mPhotoDataMapper != null) {
            adItem.photo = (Photo) mPhotoDataMapper.transform(response.photos);
        }
        adItem.longitude = response.longitude;
        adItem.latitude = response.latitude;
        // Without a promotions object, top keeps AdItem's default value.
        if (response.promotions != null) {
            adItem.top = response.promotions.top;
        }
        // A "price" param takes precedence over "salary"; with neither present, price stays unset.
        if (response.params != null) {
            OpenApi2ParamResponse resPrice = response.params.get("price");
            if (resPrice != null) {
                // long price values are shortened by the formatter
                if (resPrice.value.getValue().length() >= 14) {
                    adItem.price = ViewUtils.formatPrice(
                            mListingConfig.decimalSeparator,
                            mListingConfig.fractionDigits,
                            resPrice.value.getValue(),
                            mListingConfig.magnitudeNames);
                } else {
                    adItem.price = resPrice.value.getValue();
                }
            } else if (response.params.get("salary") != null) {
                resPrice = response.params.get("salary");
                // The salary value must be a dictionary value; any other param value type throws
                // ClassCastException here. Absent "from" or "to" keys pass null to
                // formatPriceRange.
                OpenApi2DictionaryParamValue paramValue = (OpenApi2DictionaryParamValue) resPrice.value;
                adItem.price = ViewUtils.formatPriceRange(
                        mListingConfig.decimalSeparator,
                        mListingConfig.fractionDigits,
                        paramValue.values.get("from"),
                        paramValue.values.get("to"),
                        mListingConfig.magnitudeNames);
            }
        }
        adItem.userId = response.userId;

        return adItem;
    }
}
