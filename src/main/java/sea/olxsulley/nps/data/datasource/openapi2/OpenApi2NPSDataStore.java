/*
 * Fetches an NPS alert from the remote API and maps it to a Model. fetchModel passes the request
 * to the inherited sendRequest. getResponseFromCloud makes the Retrofit call with the configured
 * API version and the request's build, server message and device, then maps only the data payload.
 * getBodyAs reads an error body as an OpenApi2BadRequestResponse.
 */
package sea.olxsulley.nps.data.datasource.openapi2;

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

import sea.olxsulley.nps.data.NPSDataStore;
import sea.olxsulley.nps.data.contract.OpenApi2NPSService;
import sea.olxsulley.nps.data.model.request.NPSRequestModel;
import sea.olxsulley.nps.data.model.response.NPSModel;

public class OpenApi2NPSDataStore extends OpenApiDataStore implements NPSDataStore {

    private final OpenApi2NPSService service;
    /**
     * Filled into the apiVersion path segment of every request.
     */
    private final String apiVersion;
    /**
     * Maps the data payload. It is separate from the mapper handed to the base class.
     */
    private final ApiToDataMapper<NPSModel, OpenApi2NPSResponse> responseMapper;

    public OpenApi2NPSDataStore(@NonNull Context context, @NonNull String apiVersion,
                                @NonNull OpenApi2NPSService service,
                                @NonNull OAuthManager oAuthManager,
                                @NonNull ApiToDataMapper responseMapper, @NonNull ApiToDataMapper mapper) {
        // The last constructor argument goes to the base class, while responseMapper is kept here
        // for the payload.
        super(context,oAuthManager, mapper);
        this.service = service;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model fetchModel(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // The cast throws ClassCastException for any request type other than NPSRequestModel.
        return sendModelRequest((NPSRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchFromCloud((NPSRequestModel) requestModel);
    }

    public Model fetchFromCloud(NPSRequestModel requestModel) {

        // A blocking call: a network or HTTP failure surfaces here as a RetrofitError.
        OpenApi2NPSDataResponse openApi2NPSDataResponse = service.getNPS(apiVersion, requestModel.build, requestModel.serverMessage, requestModel.device);
        // Only the data payload is mapped, so fields inherited by the envelope from
        // OpenApi2BaseResponse are not passed on.
        return responseMapper.transform(openApi2NPSDataResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // The cast is needed because getBodyAs returns Object.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    public Model sendModelRequest(NPSRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }
}
