/*
 * Fetches one page of the account's favorite ads through the OpenAPI v2 service. listFavorites
 * passes the request to the base class's sendRequest. The getResponseFromCloud and
 * getBadRequestBody overrides supply the network call and the parsing of an error body. On the
 * network path the store requests the page and maps the whole reply into an AdList.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStore;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.response.listing.AdList;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2ListingFavoriteDataStore extends OpenApiDataStore implements ListingFavoriteDataStore
{

    private final OlxFavoritesService favoritesService;
    private final ApiToDataMapper<AdList, BaseResponse> dataMapper;
    private final String apiVersion;
    
    public OpenApi2ListingFavoriteDataStore(@NonNull Context context,
            @NonNull String apiVersion,
            @NonNull OlxFavoritesService favoritesService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper dataMapper,
            @NonNull ApiToDataMapper mapper)
    {
        // Unlike the add store, the last mapper goes to the base class and the fifth, dataMapper,
        // maps the listing here, so argument order matters when wiring.
        super(context, oAuthManager, mapper);
        this.favoritesService = favoritesService;
        this.dataMapper = dataMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model listFavorites(ListingFavoriteRequestModel request) throws RetrofitError, BadRequestException
    {
        return super.sendRequest(request);
    }

    @Override
    public Model getResponseFromCloud(RequestModel request)
    {
        // Any request type other than ListingFavoriteRequestModel fails here with
        // ClassCastException.
        return listFavoritesFromCloud((ListingFavoriteRequestModel) request);
    }

    public Model listFavoritesFromCloud(ListingFavoriteRequestModel requestModel)
    {
        // pageSize goes out as limit and page as page; pageSize 20 and page 2 request
        // limit=20&page=2.
        OpenApi2AdListResponse response = favoritesService.getFavoriteListing(apiVersion, requestModel.pageSize, requestModel.page);
        // The whole reply is passed so the mapper sees both the metadata counts and the ads list.
        AdList adListFavoriteDataModel = dataMapper.transform(response);
        return adListFavoriteDataModel;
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
