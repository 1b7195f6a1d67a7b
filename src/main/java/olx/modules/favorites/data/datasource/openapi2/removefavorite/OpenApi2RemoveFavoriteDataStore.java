/*
 * Removes an ad from a user's favorites through OlxFavoritesService. removeFavorite hands the
 * request to the inherited sendRequest. The overridden getResponseFromCloud performs the service
 * call and maps the "data" payload with the response mapper. The overridden getBadRequestBody
 * reads an error body as OpenApi2BadRequestResponse.
 */
package olx.modules.favorites.data.datasource.openapi2.removefavorite;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStore;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.data.model.response.RemoveFavoriteData;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2RemoveFavoriteDataStore extends OpenApiDataStore implements RemoveFavoriteDataStore {

    /**
     * The service used for the remote removal call.
     */
    private final OlxFavoritesService favoritesService;
    /**
     * Receives the inner payload of the envelope, not the whole
     * OpenApi2RemoveFavoriteDataResponse.
     */
    private final ApiToDataMapper<RemoveFavoriteData, OpenApi2RemoveFavoriteResponse> responseMapper;
    /**
     * Fixed at construction, so every removal made through this store targets the same user.
     */
    private final String userId;

    public OpenApi2RemoveFavoriteDataStore(
            @NonNull Context context,
            @NonNull String userId,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper requestMapper,
            @NonNull OlxFavoritesService favoritesService,
            @NonNull ApiToDataMapper responseMapper) {

        // The context, OAuth manager and request mapper go to OpenApiDataStore; the service,
        // response mapper and user id stay here.
        super(context, oAuthManager, requestMapper);
        this.favoritesService = favoritesService;
        this.responseMapper = responseMapper;
        this.userId = userId;
    }

    @Override
    public Model removeFavorite(RemoveFavoriteRequestModel requestModel)
            throws RetrofitError, BadRequestException {

        // Delegates to the inherited request flow rather than calling the service directly.
        return super.sendRequest(requestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {

        // Assumes the request is a RemoveFavoriteRequestModel; any other type throws
        // ClassCastException.
        return removeFavoriteFromCloud((RemoveFavoriteRequestModel) requestModel);
    }

    public Model removeFavoriteFromCloud(RemoveFavoriteRequestModel removeFavoriteRequestModel) {

        // Sends the stored user id and the request's adId; a RetrofitError raised by the call
        // propagates to the caller.
        OpenApi2RemoveFavoriteDataResponse openApi2RemoveFavoriteDataResponse =
                favoritesService
                        .removeFavoriteAds(userId, removeFavoriteRequestModel.adId);

        // Only the "data" payload is mapped; a null payload makes the mapper throw
        // IllegalArgumentException.
        return responseMapper
                .transform(openApi2RemoveFavoriteDataResponse.data);

    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return parseBadRequest(retrofitError);
    }

    /**
     * Uses Retrofit to convert the error body into the OpenAPI2 bad-request shape, and casts the
     * result to that type.
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
