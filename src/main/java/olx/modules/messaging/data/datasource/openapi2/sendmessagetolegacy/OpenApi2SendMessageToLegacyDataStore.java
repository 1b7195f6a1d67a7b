/*
 * Sends a chat message to the legacy endpoint through the message service and maps the reply.
 * requestSendMessage hands the request to the inherited sendRequest. The getResponseFromCloud and
 * getBadRequestBody overrides route to sendMessageToLegacy and parseBadRequest. The user id is
 * fixed per instance, while the receiver, advert and message text come from each request.
 */
package olx.modules.messaging.data.datasource.openapi2.sendmessagetolegacy;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStore;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.Photo;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2SendMessageToLegacyDataStore extends OpenApiDataStore
        implements SendMessageToLegacyDataStore<MessageRequestModel> {

    private final ApiToDataMapper<Photo, BaseResponse> responseMapper;
    private final OpenApi2MessageService messageService;
    private final String userId;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // The cast means only a MessageRequestModel may reach this store; other request types
        // throw ClassCastException.
        return sendMessageToLegacy((MessageRequestModel) model);
    }

    public OpenApi2SendMessageToLegacyDataStore(@NonNull Context context,
                                                @NonNull String userId,
                                                @NonNull OpenApi2MessageService messageService,
                                                @NonNull OAuthManager oAuthManager,
                                                @NonNull ApiToDataMapper responseMapper,
                                                @NonNull ApiToDataMapper errorMapper) {
        super(context, oAuthManager, errorMapper);
        this.messageService = messageService;
        this.responseMapper = responseMapper;
        this.userId = userId;
    }

    public Model requestSendMessage(MessageRequestModel param) throws RetrofitError, BadRequestException {
        // Failures from the call surface through the base class as RetrofitError or
        // BadRequestException, as the signature declares.
        return super.sendRequest(param);
    }

    public Model sendMessageToLegacy(MessageRequestModel messageRequestModel) {
        // The arguments go in the order user, receiver, advert, message text, and this must match
        // the parameter order of the service method.
        OpenApi2SendMessageToLegacyResponse response = messageService.sendMessageToLegacy(
                userId,
                messageRequestModel.receiverId,
                messageRequestModel.advertId,
                messageRequestModel.message);
        // The mapper turns the decoded reply into a Model; with the send-to-legacy mapper that is
        // a SendMessageToLegacy.
        return responseMapper.transform(response);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs decodes the failed response's body with the configured converter into the
        // bad-request type.
        OpenApi2BadRequestResponse response = (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
        return response;
    }
}
