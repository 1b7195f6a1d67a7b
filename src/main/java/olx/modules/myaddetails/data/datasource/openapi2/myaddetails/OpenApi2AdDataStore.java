/*
 * Loads ad details from the OpenAPI service for a configured region and keeps the mapped result in
 * a CacheableResponse. loadAd hands the request to the inherited sendRequest. fetchFromCloud calls
 * the service with the ad id, unwraps the data envelope, maps it with the injected mapper, stores
 * it in the cache and returns it. removeAd only invalidates the cached entry and makes no network
 * call.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStore;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

/**
 * Loads ad details from an openapi service.
 */
public class OpenApi2AdDataStore extends OpenApiDataStore implements MyAdDetailsDataStore<AdDetailsRequestModel> {
    private final OpenApi2DetailsService service;
    private final ApiToDataMapper<MyAdModel, BaseResponse> mapper;
    private final CacheableResponse cacheableResponse;
    private final String region;

    @Override
    public OpenApi2BadRequestResponse getBadRequestBody(final RetrofitError error) {
        // Reads the body of the Retrofit error as an OpenApi2BadRequestResponse.
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(final RequestModel requestModel) {
        // A request of any other type than AdDetailsRequestModel fails here with a
        // ClassCastException.
        return fetchFromCloud((AdDetailsRequestModel) requestModel);
    }

    public OpenApi2AdDataStore(@NonNull Context context,
                               @NonNull String region,
                               @NonNull CacheableResponse cacheableResponse,
                               @NonNull OpenApi2DetailsService service,
                               @NonNull OAuthManager oAuthManager,
                               @NonNull ApiToDataMapper mapper,
                               @NonNull ApiToDataMapper openApiMapper) {
        // openApiMapper goes to the base class, while mapper is kept here for ad details.
        super(context, oAuthManager, openApiMapper);
        this.service = service;
        this.mapper = mapper;
        this.cacheableResponse = cacheableResponse;
        this.region = region;
    }

    @Override
    public Model loadAd(AdDetailsRequestModel request) throws RetrofitError, BadRequestException {
        return super.sendRequest(request);
    }

    @Override
    public void removeAd(AdDetailsRequestModel request) throws RetrofitError, BadRequestException {
        this.cacheableResponse.invalidate(request);
    }

    public Model fetchFromCloud(AdDetailsRequestModel request) {
        final OpenApi2DataResponse openApi2ProfileResponse = service.getAdDetails(region, request.adId);
        // Only the adDetail inside the envelope is mapped; a response without data passes null,
        // which OpenApi2AdDataMapper would reject with an IllegalArgumentException.
        final Model domainProfile = mapper.transform(openApi2ProfileResponse.adDetail);
        // The mapped model is cached rather than the raw response, so cache reads return the
        // domain model.
        cacheableResponse.put(domainProfile);
        return domainProfile;
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
