/*
 * Converts a parsed adverts response into an AdList. Paging counts are copied from the response
 * metadata when it is present. Each raw ad is converted by the injected item mapper and appended
 * in response order.
 */
package olx.modules.listing.data.datasource.openapi2.adlist;

import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.listing.data.model.response.AdList;

public class OpenApi2AdListDataMapper<T extends Model> implements ApiToDataMapper<AdList, OpenApi2AdListResponse> {
    private ApiToDataMapper mAdDataMapper;

    public OpenApi2AdListDataMapper(ApiToDataMapper dataMapper) {
        mAdDataMapper = dataMapper;
    }

    @Override
    public AdList transform(OpenApi2AdListResponse response) {
        AdList list = new AdList();

        if (response == null) {
            // A null response is rejected rather than mapped to an empty list; the message is the
            // class name in upper case.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        // If metadata or its count is missing, itemPerPage, totalData and totalPage are left
        // unassigned.
        if (response.metadata != null && response.metadata.count != null) {
            list.itemPerPage = response.metadata.count.onPage;
            list.totalData = response.metadata.count.total;
            list.totalPage = response.metadata.count.totalPage;
        }

        // A null ads array produces a list with no items rather than an error.
        if (response.ads != null) {
            for (OpenApi2AdListItemResponse item : response.ads) {
                list.add(mAdDataMapper.transform(item));
            }
        }

        return list;
    }
}
