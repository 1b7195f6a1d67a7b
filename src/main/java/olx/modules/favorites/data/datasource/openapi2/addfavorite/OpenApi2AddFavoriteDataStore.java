/*
 * Adds an ad to the account's favorites through the OpenAPI v2 service. addFavorite passes the
 * request to the base class's sendRequest. The getResponseFromCloud and getBadRequestBody
 * overrides supply the network call and the parsing of an error body. On the network path the
 * store posts the ad id, unwraps the data envelope and maps the inner payload with its own mapper.
 */
package olx.modules.favorites.data.datasource.openapi2.addfavorite;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.AddFavoriteDataStore;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.response.AddFavoriteData;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2AddFavoriteDataStore extends OpenApiDataStore implements AddFavoriteDataStore
{

    private final OlxFavoritesService favoritesService;
    /**
     * Maps only the inner add-favorite payload, not the whole reply.
     */
    private final ApiToDataMapper<AddFavoriteData, OpenApi2AddFavoriteResponse> dataMapper;
    private final String apiVersion;

    public OpenApi2AddFavoriteDataStore(@NonNull Context context,
            @NonNull String apiVersion,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper dataMapper,
            @NonNull OlxFavoritesService favoritesService,
            @NonNull ApiToDataMapper dataMapper2)
    {
        // The first mapper goes to the base class; dataMapper2 is the one kept here for the inner
        // payload, so the argument order matters when wiring.
        super(context, oAuthManager, dataMapper);
        this.favoritesService = favoritesService;
        this.dataMapper = dataMapper2;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model addFavorite(AddFavoriteRequestModel request) throws RetrofitError, BadRequestException
    {
        return super.sendRequest(request);
    }

    @Override
    public Model getResponseFromCloud(RequestModel request)
    {
        // Any request type other than AddFavoriteRequestModel fails here with ClassCastException.
        return addFavoriteFromCloud((AddFavoriteRequestModel) request);
    }

    public Model addFavoriteFromCloud(AddFavoriteRequestModel addFavoriteRequestModel)
    {
        // Blocking call that posts the request's adId as ad_id under the configured API version.
        OpenApi2AddFavoriteDataResponse addFavoriteDataResponse = favoritesService.addFavoriteAds(apiVersion, addFavoriteRequestModel.adId);
        // Only the data object is mapped, which matches the cast in OpenApi2AddFavoriteDataMapper;
        // a reply without data passes null to the mapper.
        Model addFavoriteDataModel = dataMapper.transform(addFavoriteDataResponse.data);
        return addFavoriteDataModel;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error)
    {
        return parseBadRequest(error);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error)
    {
        // Converts the HTTP error body with Retrofit's converter; the cast is needed because
        // getBodyAs returns Object.
        OpenApi2BadRequestResponse entity = (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
        return entity;
    }

}
