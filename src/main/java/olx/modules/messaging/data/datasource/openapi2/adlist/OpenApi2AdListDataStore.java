/*
 * Fetches the ad list for messaging from the OpenApi2 message service and maps it to an AdList.
 * fetchAdList hands the request to the inherited sendRequest. getResponseFromCloud is the
 * base-class hook overridden here: it casts the request and calls fetchFilteredAdList. That method
 * calls the service with the stored user token and the request's joined ids, then maps the reply.
 * Bad-request error bodies are read back as OpenApi2BadRequestResponse.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.AdListDataStore;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.AdList;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2AdListDataStore extends OpenApiDataStore implements AdListDataStore<MessageRequestModel> {
    private final OpenApi2MessageService messageService;
    /**
     * Maps the service reply to an AdList; it comes from the constructor's requestMapper argument,
     * while responseMapper goes to the base class.
     */
    private final ApiToDataMapper<AdList, BaseResponse> adListMapper;
    /**
     * Sent with every filtered ad list call and fixed for the life of this store.
     */
    private final String userToken;

    public OpenApi2AdListDataStore(@NonNull Context context, @NonNull String userToken, @NonNull OpenApi2MessageService messageService, @NonNull OAuthManager authManager, @NonNull ApiToDataMapper requestMapper, @NonNull ApiToDataMapper responseMapper) {
        super(context, authManager, responseMapper);
        this.messageService = messageService;
        this.adListMapper = requestMapper;
        this.userToken = userToken;
    }

    @Override
    public Model fetchAdList(MessageRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    /**
     * Synchronous: the service call returns the parsed reply directly, and any RetrofitError it
     * throws propagates to the caller.
     */
    public Model fetchFilteredAdList(MessageRequestModel request) {
        OpenApi2AdListResponse adListResponse;
        adListResponse = messageService.getFilteredAdList(userToken, request.joinIds());
        AdList adList = adListMapper.transform(adListResponse);

        return adList;
    }

    @Override
    public Model getResponseFromCloud(RequestModel request) {
        return fetchFilteredAdList((MessageRequestModel) request);
    }

    /**
     * Retrofit's getBodyAs converts the raw error body into the given class, and the result is
     * cast because the call returns Object.
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
