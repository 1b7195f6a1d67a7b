/*
 * Fetches ad details from the OpenAPI 2 service. getAdDetails delegates to sendRequest from
 * OpenApiDataStore, which is built with the OAuth manager and the error mapper. This class
 * supplies the overrides for the service call and for reading a bad-request body. A successful
 * call maps the wrapped ad into an AdModel and stores it in the CacheableResponse before returning
 * it.
 */
package olx.modules.details.data.datasource.openapi2.ad;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.details.data.datasource.AdDetailsDataStore;
import olx.modules.details.data.model.request.AdDetailsRequestModel;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

/**
 * OpenApi2 {@link AdDetailsDataStore} implementation.
 */
public class OpenApi2AdDataStore extends OpenApiDataStore<AdDetailsRequestModel, OpenApi2BadRequestResponse> implements AdDetailsDataStore<AdDetailsRequestModel> {

    /**
     * This is the first argument of every service call, so one store instance always targets the
     * same API version.
     */
    private final String mApiVersion;
    private final CacheableResponse mCacheableResponse;
    private final OpenApi2DetailsService mService;
    private final ApiToDataMapper<AdModel, BaseResponse> mResponseMapper;

    public OpenApi2AdDataStore(@NonNull Context context,
                               @NonNull String apiVersion,
                               @NonNull CacheableResponse cacheableResponse,
                               @NonNull OpenApi2DetailsService service,
                               @NonNull OAuthManager oAuthManager,
                               @NonNull ApiToDataMapper responseMapper,
                               @NonNull ApiToDataMapper errorResponseMapper) {
        super(context, oAuthManager, errorResponseMapper);

        mService = service;
        mResponseMapper = responseMapper;
        mCacheableResponse = cacheableResponse;
        mApiVersion = apiVersion;
    }

    @Override
    public Model getAdDetails(AdDetailsRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public Model getResponseFromCloud(AdDetailsRequestModel requestModel) {
        // Only requestModel.adId is sent; other fields of the request model do not affect this
        // call.
        OpenApi2DataResponse response = mService.getAdDetails(mApiVersion, requestModel.adId);
        Model result = mResponseMapper.transform(response.adDetail);
        // Caching happens after mapping, so a failure in the service call or in the mapper stores
        // nothing.
        mCacheableResponse.put(result);
        return result;
    }

    @Override
    public OpenApi2BadRequestResponse getBadRequestBody(RetrofitError retrofitError) {
        // Retrofit parses the error body as OpenApi2BadRequestResponse; the cast is needed because
        // getBodyAs returns Object.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
