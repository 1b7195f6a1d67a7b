/*
 * Fetches the bind-token result from the OpenAPI backend. fetchModel hands the request to
 * OpenApiDataStore.sendRequest. The getResponseFromCloud override turns a generic RequestModel
 * into a BindTokenService call and maps the reply with responseMapper. getBadRequestBody converts
 * a failed call's error body into an OpenApi2BadRequestResponse. The service, API version and
 * mappers are fixed at construction and shared by every request.
 */
package sea.olxsulley.entrance.data.datasource.openapi.bindtoken;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

import sea.olxsulley.entrance.data.contract.BindTokenService;
import sea.olxsulley.entrance.data.datasource.BindTokenDataStore;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.BindTokenModel;

public class BindTokenOpenApiDataStore extends OpenApiDataStore implements BindTokenDataStore<BindTokenRequestModel>
{
    /**
     * Fills the {version} path segment of every request this store sends.
     */
    private final String apiVersion;
    private final BindTokenService bindTokenService;
    private final ApiToDataMapper<BindTokenModel, BindTokenDataResponse> responseMapper;


    /**
     * The first mapper is handed to OpenApiDataStore. responseMapper is kept separately and turns the
     * service reply into a BindTokenModel.
     */
    public BindTokenOpenApiDataStore(@NonNull Context context, @NonNull String apiVersion, @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper mapper, @NonNull BindTokenService service, @NonNull ApiToDataMapper responseMapper)
    {
        super(context, oAuthManager, mapper);
        bindTokenService = service;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model fetchModel(BindTokenRequestModel requestModel) throws RetrofitError, BadRequestException
    {
        return super.sendRequest(requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError)
    {
        return toBadRequestResponse(retrofitError);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel)
    {
        // The cast requires every request reaching this store to be a BindTokenRequestModel; any
        // other type throws ClassCastException.
        return fetchFromCloud((BindTokenRequestModel) requestModel);
    }

    public Model fetchFromCloud(BindTokenRequestModel requestModel)
    {
        // Runs synchronously on the calling thread, and a network or HTTP failure surfaces as
        // RetrofitError. The request's fields are passed to the service positionally in the order
        // written here.
        BindTokenDataResponse bindTokenDataResponse = bindTokenService.postBindPushToken(apiVersion, requestModel.userId, requestModel.device, requestModel.pushToken, requestModel.deviceType);
        // responseMapper, not the mapper given to the parent, shapes the returned model; with
        // BindTokenDataMapper a null reply throws IllegalArgumentException.
        return responseMapper.transform(bindTokenDataResponse);
    }

    public OpenApi2BadRequestResponse toBadRequestResponse(RetrofitError retrofitError)
    {
        // getBodyAs parses the error body into the given class with Retrofit's converter; the cast
        // only restates that type.
        OpenApi2BadRequestResponse response = (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
        return response;
    }
}
