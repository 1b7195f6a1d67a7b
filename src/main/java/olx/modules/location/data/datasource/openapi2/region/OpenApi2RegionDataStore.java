/*
 * Loads the region list from the location service, keeps the mapped result in a cache and can
 * narrow it to the regions matching a region code. load passes the request to the inherited
 * sendRequest, and getResponseFromCloud and getBadRequestBody are the hooks overridden from
 * OpenApiDataStore. fetchRegionsFromCloud sends the fixed regionQuery, maps the reply, and clears
 * and refills the cache. It then returns either the mapped list or the filtered regionList.
 */
package olx.modules.location.data.datasource.openapi2.region;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.RegionDataStore;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2RegionDataStore extends OpenApiDataStore implements RegionDataStore<LocationRequestModel> {

    private final OpenApi2LocationService regionService;
    private final String regionQuery;
    private final ApiToDataMapper<ListModel<Model>, OpenApi2RegionDataResponse> regionMapper;
    private final CacheableResponse cache;
    /**
     * Holds the filtered regions. Each filtered fetch clears and refills it, so references
     * returned earlier see the new contents.
     */
    private final ListModel regionList;

    public OpenApi2RegionDataStore(
            @NonNull Context context,
            @NonNull String regionQuery,
            @NonNull CacheableResponse cache,
            @NonNull OpenApi2LocationService regionService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper regionMapper,
            @NonNull ApiToDataMapper badRequestMapper,
            @NonNull ListModel targetList) {

        super(context, oAuthManager, badRequestMapper);

        this.regionService = regionService;
        this.regionMapper = regionMapper;
        this.cache = cache;
        this.regionQuery = regionQuery;
        this.regionList = targetList;
    }

    @Override
    public ListModel<Model> load(LocationRequestModel requestModel)
            throws RetrofitError, BadRequestException {
        return (ListModel<Model>) super.sendRequest(requestModel);
    }

    @Override
    public Model getResponseFromCloud(@Nullable RequestModel requestModel) {
        return fetchRegionsFromCloud((LocationRequestModel)requestModel) ;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError badRequestException) {
        return parseBadRequest(badRequestException);
    }

    public ListModel<Model> fetchRegionsFromCloud(@Nullable LocationRequestModel locationRequestModel) {
        // Each call sends the same regionQuery, and the request model does not affect the service
        // call.
        OpenApi2RegionDataResponse response = this.regionService.getRegions(regionQuery);
        ListModel list = this.regionMapper.transform(response);

        cache.clear();
        cache.putAll(list.getList());

        // Only regionCode triggers filtering, and id and keyword are not checked here. Example:
        // regionCode "AB" returns cache.findAll's matches in regionList, while a null or empty
        // code returns the full mapped list.
        if(null != locationRequestModel && locationRequestModel.regionCode != null && !"".equals(locationRequestModel.regionCode)){
            regionList.clear();
            // This local shadows the regionList field, which is filled from it below. A null
            // result leaves the field empty.
            List regionList = cache.findAll(locationRequestModel);
            if(null != regionList) {
                this.regionList.addAll(regionList);
            }
            list = this.regionList;
        }

        return list;
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError badRequestException) {
        return (OpenApi2BadRequestResponse) badRequestException.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
