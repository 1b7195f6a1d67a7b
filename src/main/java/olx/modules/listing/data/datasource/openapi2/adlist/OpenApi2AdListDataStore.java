/*
 * Fetches a page of ads from the remote adverts API and returns it as a mapped model. getAdList
 * passes the request to sendRequest, inherited from OpenApiDataStore. getResponseFromCloud and
 * getBadRequestBody override that base class's hooks for making the call and for parsing an error
 * body. getResponseFromCloud picks the service method from the request model's location type,
 * turns numeric ids into query strings and runs the injected response mapper on the raw response.
 */
package olx.modules.listing.data.datasource.openapi2.adlist;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.listing.data.datasource.AdListDataStore;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2AdListDataStore
        extends OpenApiDataStore<AdListRequestModel, OpenApi2BadRequestResponse>
        implements AdListDataStore<AdListRequestModel> {
    private final OpenApi2ListingService mService;
    /**
     * Declared for BaseResponse but assigned from a raw mapper, so the mapper passed in must
     * accept an OpenApi2AdListResponse, and null too (see below).
     */
    private final ApiToDataMapper<AdList, BaseResponse> mResponseMapper;
    /**
     * Substituted into the {apiVersion} path segment of every call.
     */
    private final String mApiVersion;

    public OpenApi2AdListDataStore(@NonNull Context context,
                                   @NonNull String apiVersion,
                                   @NonNull OpenApi2ListingService service,
                                   @NonNull OAuthManager authManager,
                                   @NonNull ApiToDataMapper responseMapper,
                                   @NonNull ApiToDataMapper adExceptionMapper) {
        super(context, authManager, adExceptionMapper);
        mService = service;
        mResponseMapper = responseMapper;
        mApiVersion = apiVersion;
    }

    @Override
    public Model getAdList(AdListRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public Model getResponseFromCloud(AdListRequestModel requestModel) {
        // Stays null when locationType is neither 0 nor 1, and that null is handed to the mapper
        // below; OpenApi2AdListDataMapper, for one, throws IllegalArgumentException on it.
        OpenApi2AdListResponse response = null;

        if (requestModel != null) {
            String userId = null;

            // A userId of zero or below means no user filter: userId stays null, so user_id is
            // left out of the URL.
            if (requestModel.userId > 0) {
                userId = String.valueOf(requestModel.userId);
            }

            // 0: search around a coordinate, 1: search within a region/city
            if (requestModel.locationType == 0) {
                // Coordinate and distance are forwarded unchanged; regionId and cityId are not
                // sent on this path.
                response = mService.getAdListByNearbyLocation(
                        mApiVersion,
                        requestModel.timestamp,
                        requestModel.query,
                        userId,
                        requestModel.categoryId,
                        requestModel.sortBy,
                        requestModel.sortDirection,
                        requestModel.limit,
                        requestModel.page,
                        requestModel.coordinate,
                        requestModel.distance,
                        requestModel.topListing,
                        requestModel.searchParams);
            } else if (requestModel.locationType == 1) {
                // Region and city id 0 become null, so that filter is dropped. For example,
                // regionId 5 with cityId 0 sends region_id=5 and no city_id.
                response = mService.getAdListByCity(
                        mApiVersion,
                        requestModel.timestamp,
                        requestModel.query,
                        userId,
                        requestModel.categoryId,
                        requestModel.sortBy,
                        requestModel.sortDirection,
                        requestModel.limit,
                        requestModel.page,
                        requestModel.regionId == 0 ? null : String.valueOf(requestModel.regionId),
                        requestModel.cityId == 0 ? null : String.valueOf(requestModel.cityId),
                        requestModel.topListing,
                        requestModel.searchParams);
            }
        } else {
            // A null request model falls back to the call with no query parameters at all.
            response = mService.getAdList(mApiVersion);
        }

        return mResponseMapper.transform(response);
    }

    @Override
    public OpenApi2BadRequestResponse getBadRequestBody(RetrofitError retrofitError) {
        // getBodyAs parses the error response body as the given class and returns Object, hence
        // the cast.
        OpenApi2BadRequestResponse response = (OpenApi2BadRequestResponse)
                retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
        return response;
    }
}
