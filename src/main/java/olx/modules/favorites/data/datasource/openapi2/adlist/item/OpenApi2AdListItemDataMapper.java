/*
 * Turns one deserialized ad-list item into the AdItem model for the favorites list. It copies the
 * id, title and coordinates directly. The thumbnail goes through the injected photo mapper, and
 * only the top flag is taken from promotions. The displayed price comes from the "price" param, or
 * from a "salary" range when there is no price, and is formatted with the separator, digit and
 * abbreviation settings from FavoriteConfig.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.params.OpenApi2DictionaryParamValue;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.params.OpenApi2ParamResponse;
import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.modules.favorites.data.model.response.listing.Photo;
import olx.modules.favorites.dependency.FavoriteConfig;
import pl.norravia.android.util.ViewUtils;

/**
 * Can be called through the generic transform or directly through toAdItem; both paths give the
 * same result.
 */
public class OpenApi2AdListItemDataMapper implements ApiToDataMapper {

    /**
     * May be null; in that case no photo is set and adItem.photo keeps its default.
     */
    private ApiToDataMapper photoMapper;
    private FavoriteConfig config;

    /**
     * Any response that is not an OpenApi2AdListItemResponse fails here with a ClassCastException.
     */
    @Override
    public Model transform(BaseResponse response) {
        return toAdItem((OpenApi2AdListItemResponse) response);
    }

    public OpenApi2AdListItemDataMapper(ApiToDataMapper photoMapper, FavoriteConfig config) {
        this.photoMapper = photoMapper;
        this.config = config;
    }

    public AdItem toAdItem(OpenApi2AdListItemResponse openApi2AdListItemResponse) {

        // A null response is rejected at once rather than producing an empty AdItem.
        if (openApi2AdListItemResponse == null)
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        AdItem adItem = new AdItem();

        adItem.adId = openApi2AdListItemResponse.id;
        adItem.title = openApi2AdListItemResponse.title;

        // The thumbnail is mapped only when both the photos object and the photo mapper are
        // present.
        if (openApi2AdListItemResponse.photos != null && photoMapper != null) {
            adItem.photo = (Photo) photoMapper
                    .transform(openApi2AdListItemResponse.photos);
        }

        adItem.longitude = openApi2AdListItemResponse.longitude;
        adItem.latitude = openApi2AdListItemResponse.latitude;

        // Only the top flag is read here; the highlighted and badged flags are not copied onto the
        // item.
        if (openApi2AdListItemResponse.promotions != null) {
            adItem.top = openApi2AdListItemResponse.promotions.top;
        }

        if (openApi2AdListItemResponse.params != null) {
            // "price" takes precedence, and "salary" is consulted only when no "price" entry
            // exists.
            OpenApi2ParamResponse paramResponse = openApi2AdListItemResponse.params.get("price");
            if (paramResponse != null) {
                // long price strings are shortened with the configured formatting
                if (paramResponse.value.asString().length() >= 14) {
                    // For example, a 14-character price string is passed to ViewUtils.formatPrice
                    // with the configured settings, while a 13-character string is shown as-is.
                    adItem.price = ViewUtils.formatPrice(
                            config.separator,
                            config.digits,
                            paramResponse.value.asString(),
                            config.abbreviations
                    );
                } else {
                    adItem.price = paramResponse.value.asString();
                }
            } else {
                OpenApi2ParamResponse salaryResponse = openApi2AdListItemResponse.params.get("salary");
                if (salaryResponse != null) {
                    // The cast needs the salary JSON value to have been an object, which the
                    // deserializer turns into a dictionary value; a plain scalar value would throw
                    // ClassCastException here.
                    OpenApi2DictionaryParamValue salary =
                            (OpenApi2DictionaryParamValue) salaryResponse.value;
                    // The range bounds come from the "from" and "to" keys; a missing key yields
                    // null for that bound.
                    adItem.price = ViewUtils.formatPriceRange(
                            config.separator,
                            config.digits,
                            salary.values.get("from"),
                            salary.values.get("to"),
                            config.abbreviations
                    );
                }
            }
        }
        return adItem;
    }
}
