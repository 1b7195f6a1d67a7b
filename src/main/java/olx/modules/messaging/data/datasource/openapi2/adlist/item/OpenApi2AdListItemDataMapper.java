/*
 * Converts one ad list item reply into an AdItem. The id, title and seller id are copied, and the
 * thumbnail is converted by the optional photo mapper. A display price is picked from the params
 * map: the price param wins, and otherwise a salary param is shown as a range. transform only
 * casts and delegates to mapAdListItem.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.params.OpenApi2DictionaryParamValue;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.params.OpenApi2ParamResponse;
import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.data.model.response.Photo;

public class OpenApi2AdListItemDataMapper implements ApiToDataMapper {
    /**
     * May be null, in which case the thumbnail is not mapped.
     */
    private ApiToDataMapper photoMapper;

    public OpenApi2AdListItemDataMapper (ApiToDataMapper photoMapper) {
        this.photoMapper = photoMapper;
    }

    public AdItem mapAdListItem (OpenApi2AdListItemResponse itemResponse) {
        if (itemResponse == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        AdItem item = new AdItem();
        item.id = itemResponse.id;
        item.title = itemResponse.title;
        item.sellerId = itemResponse.sellerId;
        // Checking photos first keeps a missing thumbnail away from OpenApi2PhotoDataMapper, which
        // throws on null.
        if (itemResponse.photos != null && photoMapper != null) {
            item.photo = (Photo) photoMapper.transform(itemResponse.photos);
        }

        if (itemResponse.params != null) {
            OpenApi2ParamResponse price = itemResponse.params.get("price");
            if (price != null) {
                // The display text depends on the value's subtype: plain text unchanged, or key
                // and value pairs for a dictionary.
                item.price = price.value.getDisplayValue();
            } else if (itemResponse.params.get("salary") != null) {
                // Ads without a price show their salary range instead
                OpenApi2DictionaryParamValue salary = (OpenApi2DictionaryParamValue) itemResponse.params.get("salary").value;
                // The cast holds only when salary arrived as a JSON object, which the deserializer
                // turns into OpenApi2DictionaryParamValue; for example from=2000 and to=3000 give
                // the price 2000 - 3000.
                item.price = salary.values.get("from") + " - " + salary.values.get("to");
            }
        }
        return item;
    }

    @Override
    public Model transform(BaseResponse response) {
        return mapAdListItem((OpenApi2AdListItemResponse) response);
    }
}
