/*
 * Maps a page of favorite ads from the API into an AdList. Paging counts come from the response
 * metadata, and each ad is converted by a delegate mapper supplied at construction. transform
 * casts the generic response and calls toAdList, which rejects null input.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist;

import java.util.List;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.favorites.data.model.response.listing.AdList;
import olx.modules.openapi.data.openapi2.response.Count;

public class OpenApi2ListingFavoriteDataMapper<T extends Model> implements ApiToDataMapper
{

    /**
     * Converts each single ad item; the result of each call is added to the AdList.
     */
    private ApiToDataMapper delegateMapper;
    
    public OpenApi2ListingFavoriteDataMapper(ApiToDataMapper mapper)
    {
        this.delegateMapper = mapper;
    }

    @Override
    public Model transform(BaseResponse apiResponse)
    {
        return toAdList((OpenApi2AdListResponse) apiResponse);
    }

    public AdList toAdList(OpenApi2AdListResponse response)
    {
        AdList adList = new AdList();
        if (response == null)
        {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        else
        {
            // Missing metadata or count leaves the AdList's paging fields at their initial values
            // instead of failing.
            if (response.metadata != null)
            {
                Count count = response.metadata.count;
                if (count != null)
                {
                    // For a page showing 10 of 45 favorites, onPage 10 and total 45 fill
                    // itemsPerPage and totalData, and totalPage is copied as the server sent it.
                    adList.itemsPerPage = count.onPage;
                    adList.totalData = count.total;
                    adList.totalPage = count.totalPage;
                }
            }
        }
        // A reply without a data field leaves ads null and the loop throws NullPointerException;
        // an empty list gives an AdList with paging values but no items.
        List<OpenApi2AdListItemResponse> itemList = response.ads;
        for (OpenApi2AdListItemResponse item : itemList)
        {
            // Items keep the server's order.
            adList.addItem(delegateMapper.transform(item));
        }

        return adList;
    }

}
