/*
 * Performs the device-unbind call against the second API and maps the reply to an
 * UnbindDeviceModel. unbindDevice(RequestModel) hands the request to OpenApiDataStore.sendRequest.
 * The typed unbindDevice overload makes the actual service call with the stored client id and maps
 * the "data" payload. Error bodies are read by parseBadRequest as OpenApi2BadRequestResponse.
 */
package olx.modules.userauth.data.datasource.openapi2.unbinddevice;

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
import olx.modules.userauth.data.contract.OpenApi2AuthService;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStore;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;

import retrofit.RetrofitError;

public class UnbindDeviceOpenApi2DataStore extends OpenApiDataStore implements UnbindDeviceDataStore {

    private final OpenApi2AuthService authService;
    private final ApiToDataMapper<UnbindDeviceModel, UnbindDeviceResponse> mapper;
    private final String clientId;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * The cast selects the UnbindDeviceRequestModel overload, which calls the service directly.
     * Without the cast, the RequestModel overload would be chosen and would go back through
     * sendRequest.
     */
    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return unbindDevice((UnbindDeviceRequestModel)requestModel);
    }

    public UnbindDeviceOpenApi2DataStore(@NonNull Context context, @NonNull String clientId, @NonNull OpenApi2AuthService authService,
                        @NonNull OAuthManager oAuthManager,@NonNull ApiToDataMapper mapper,
                        @NonNull ApiToDataMapper defaultResponseMapper){
        super(context, oAuthManager, defaultResponseMapper);
        this.authService = authService;
        this.mapper = mapper;
        this.clientId = clientId;
    }

    @Override
    public UnbindDeviceModel unbindDevice(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // A RequestModel that is not an UnbindDeviceRequestModel fails the cast with
        // ClassCastException before sendRequest runs.
        return (UnbindDeviceModel) super.sendRequest((UnbindDeviceRequestModel)requestModel);
    }

    public UnbindDeviceModel unbindDevice(UnbindDeviceRequestModel model){
        // The constructor's client id is sent with every call. Only the "data" object reaches the
        // mapper, so a null response throws NullPointerException here.
        UnbindDeviceDataResponse response = authService.unbindDevice(clientId, model.getDeviceId(), model.getDeviceToken());
        return mapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs returns Object, hence the cast to OpenApi2BadRequestResponse.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
