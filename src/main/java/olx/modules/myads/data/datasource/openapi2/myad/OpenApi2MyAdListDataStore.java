/*
 * Loads the account's ad list through the OpenApi2 service and maps it to a MyAdList. fetchMyAds
 * hands the request model to the inherited sendRequest. getResponseFromCloud casts the model and
 * runs loadMyAds, which calls the service with the stored API version plus the model's query, page
 * size and page, then maps the response. getBadRequestBody reads a failed call's error body as an
 * OpenApi2BadRequestResponse.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.contract.OpenApi2MyAdsService;
import olx.modules.myads.data.datasource.MyAdListDataStore;
import olx.modules.myads.data.model.request.MyAdListRequestModel;
import olx.modules.myads.data.model.response.MyAdList;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2MyAdListDataStore extends OpenApiDataStore implements MyAdListDataStore<MyAdListRequestModel>{

    private final OpenApi2MyAdsService service;
    private final ApiToDataMapper<MyAdList, BaseResponse> adListMapper;
    private final String apiVersion;

    @Override public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    /**
     * The cast throws ClassCastException for any request model other than MyAdListRequestModel.
     */
    @Override public Model getResponseFromCloud(RequestModel body) {
        return loadMyAds((MyAdListRequestModel) body);
    }

    public OpenApi2MyAdListDataStore(@NonNull Context context, @NonNull String apiVersion,
            @NonNull OpenApi2MyAdsService aService,
            @NonNull OAuthManager aOauthManager,
            @NonNull ApiToDataMapper aAdListMapper,
            @NonNull ApiToDataMapper apiDataMapper) {

        // The OAuth manager and the generic mapper go to the base class; adListMapper is kept here
        // because loadMyAds uses it.
        super(context, aOauthManager, apiDataMapper);
        service = aService;
        adListMapper = aAdListMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model fetchMyAds(MyAdListRequestModel model) throws RetrofitError, BadRequestException {
        return super.sendRequest(model);
    }

    public Model loadMyAds(MyAdListRequestModel model) {
        // The service method returns its response type directly, so the call blocks the calling
        // thread and throws RetrofitError on network or HTTP failure.
        OpenApi2MyAdListResponse response = service.getMyAdsList(apiVersion, model.query, model.pageSize, model.page);
        return adListMapper.transform(response);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs deserialises the failed response's body into the given class.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
