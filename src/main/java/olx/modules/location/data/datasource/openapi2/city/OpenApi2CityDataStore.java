/*
 * Loads the city list from the location service, keeps the mapped result in a cache and can narrow
 * it by id, region or keyword. load passes the request to the inherited sendRequest.
 * getResponseFromCloud and getBadRequestBody are the hooks overridden from OpenApiDataStore for
 * the network call and for reading an error body. fetchCitiesFromCloud sends the fixed cityQuery,
 * maps the reply, clears and refills the cache and, when the request sets a filter, copies the
 * matches into the shared cityList.
 */
package olx.modules.location.data.datasource.openapi2.city;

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
import olx.modules.location.data.CityDataStore;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2CityDataStore extends OpenApiDataStore implements CityDataStore<LocationRequestModel> {

    private final OpenApi2LocationService cityService;
    private final String cityQuery;
    /**
     * Declared as producing ListModel<Model>, but assigned from a raw ApiToDataMapper, so its
     * result type is not checked when the store is built.
     */
    private final ApiToDataMapper<ListModel<Model>, OpenApi2CityDataResponse> cityMapper;
    private final CacheableResponse cache;
    /**
     * Filtered results go into this list, and each filtered fetch replaces its contents, so a list
     * returned earlier changes when the next filtered fetch runs.
     */
    private final ListModel cityList;

    public OpenApi2CityDataStore(
            @NonNull Context context,
            @NonNull String cityQuery,
            @NonNull CacheableResponse cache,
            @NonNull OpenApi2LocationService cityService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper cityMapper,
            @NonNull ApiToDataMapper badRequestMapper,
            @NonNull ListModel targetList) {

        super(context, oAuthManager, badRequestMapper);

        this.cityService = cityService;
        this.cityMapper = cityMapper;
        this.cache = cache;
        this.cityQuery = cityQuery;
        this.cityList = targetList;
    }

    @Override
    public ListModel<Model> load(LocationRequestModel requestModel) throws RetrofitError, BadRequestException {
        return (ListModel<Model>) super.sendRequest(requestModel);
    }

    @Override
    public Model getResponseFromCloud(@Nullable RequestModel requestModel) {
        return fetchCitiesFromCloud((LocationRequestModel)requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError badRequestException) {
        return parseBadRequest(badRequestException);
    }

    /**
     * Every call hits the network. The returned list is the mapper's full list unless id, regionId
     * or keyword is set.
     */
    public ListModel<Model> fetchCitiesFromCloud(@Nullable LocationRequestModel locationRequestModel) {
        // The request model does not affect the service call. The same cityQuery is sent each
        // time, and filtering runs afterwards on the cache.
        OpenApi2CityDataResponse response = this.cityService.getCities(cityQuery);
        ListModel list = this.cityMapper.transform(response);

        cache.clear();
        cache.putAll(list.getList());

        // Filtering applies only when id or regionId is non-zero or keyword is non-empty. In that
        // case the shared cityList is cleared and refilled from the cache.
        if(null != locationRequestModel && (locationRequestModel.id != 0 || locationRequestModel.regionId != 0 || (locationRequestModel.keyword != null && !"".equals(locationRequestModel.keyword)))){
            cityList.clear();
            // This local shadows the cityList field, and the field is filled from it below.
            List cityList = cache.findAll(locationRequestModel);
            if(null != cityList) {
                this.cityList.addAll(cityList);
            }
            list = this.cityList;
        }

        return list;
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError badRequestException) {
        return (OpenApi2BadRequestResponse) badRequestException.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
