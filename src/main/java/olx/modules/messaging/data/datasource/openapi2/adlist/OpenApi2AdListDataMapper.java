/*
 * Turns a deserialized ad list reply into an AdList model. Paging counts are copied from the
 * response metadata when it is present. Each entry in ads goes through the injected item mapper
 * and is added in order. transform only casts and then delegates to mapAdList, so any other
 * BaseResponse subtype fails with a ClassCastException.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.messaging.data.model.response.AdList;

public class OpenApi2AdListDataMapper implements ApiToDataMapper {
    /**
     * Converts each element of ads; its result goes straight into AdList.addItem.
     */
    private ApiToDataMapper itemMapper;

    public OpenApi2AdListDataMapper (ApiToDataMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    public AdList mapAdList (OpenApi2AdListResponse response) {
        AdList adList = new AdList();
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        // Metadata or its count block may be absent; the paging fields then keep their AdList
        // defaults.
        if (response.metadata != null && response.metadata.count != null) {
            adList.page = response.metadata.count.onPage;
            adList.pageSize = response.metadata.count.total;
            adList.total = response.metadata.count.totalPage;
        }

        // ads is iterated directly, so it must be non-null; an empty list yields an AdList with no
        // items.
        for (OpenApi2AdListItemResponse item : response.ads) {
            adList.addItem(itemMapper.transform(item));
        }

        return adList;
    }

    @Override
    public Model transform(BaseResponse response) {
        return mapAdList((OpenApi2AdListResponse) response);
    }
}
