/*
 * Maps a whole ad list response to MyAdList. Paging counts and per-status totals come from
 * metadata, and each ad entry is converted by the injected per-ad mapper and added in response
 * order.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.model.response.MyAdList;

public class OpenApi2MyAdListDataMapper<T extends Model> implements ApiToDataMapper{

    private ApiToDataMapper adMapper;

    @Override public Model transform(BaseResponse from) {
        return mapList((OpenApi2MyAdListResponse) from);
    }

    public OpenApi2MyAdListDataMapper(ApiToDataMapper aAdMapper) {
        adMapper = aAdMapper;
    }

    public MyAdList mapList(OpenApi2MyAdListResponse response) {
        MyAdList myAdList = new MyAdList();

        // The empty MyAdList already exists at this point, but a null response still throws before
        // anything is returned.
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase()+"- RESPONSE IS NULL");
        }

        // Missing metadata or count leaves the paging and status fields as MyAdList initialises
        // them.
        if (response.metadata != null) {
            if (response.metadata.count != null) {
                OpenApi2MyAdsCount openApi2MyAdsCount = response.metadata.count;
                if (openApi2MyAdsCount != null) {
                    myAdList.itemPerPage = openApi2MyAdsCount.onPage;
                    myAdList.totalData = openApi2MyAdsCount.total;
                    myAdList.totalPage = openApi2MyAdsCount.totalPages;
                }
            }

            if (response.metadata.totalByStatus != null) {
                myAdList.statusCount = response.metadata.totalByStatus;
            }
        }

        // A null data list yields an empty MyAdList that still carries whatever metadata was
        // present.
        if (response.myAds != null) {
            for (OpenApi2MyAdResponse resp: response.myAds) {
                myAdList.add(adMapper.transform(resp));
            }
        }

        return myAdList;
    }
}
