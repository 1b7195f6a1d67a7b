/*
 * Uploads a chat image for an advert and maps the reply into a model. uploadImage passes the
 * request to the inherited sendRequest. The getResponseFromCloud and getBadRequestBody overrides
 * route to uploadPhoto and parseBadRequest. uploadPhoto sends the instance's user id, the
 * request's md5Key, the advert id and the image file.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.UploadImageDataStore;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.Photo;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class OpenApi2UploadImageDataStore extends OpenApiDataStore
        implements UploadImageDataStore<MessageRequestModel> {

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
        return uploadPhoto((MessageRequestModel) model);
    }

    public OpenApi2UploadImageDataStore(@NonNull Context context,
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

    public Model uploadImage(MessageRequestModel param) throws RetrofitError, BadRequestException {
        // Failures from the upload surface through the base class as RetrofitError or
        // BadRequestException, as the signature declares.
        return super.sendRequest(param);
    }

    public Model uploadPhoto(MessageRequestModel uploadRequestModel) {
        // The service method returns the decoded reply directly, so this call blocks for the whole
        // upload.
        OpenApi2UploadImageResponse response = messageService.uploadPhoto(
                userId,
                uploadRequestModel.md5Key(),
                uploadRequestModel.advertId,
                new TypedFile("multipart/form-data", uploadRequestModel.image));
        // With the upload mapper this yields a Photo built from the reply's url block.
        return responseMapper.transform(response);
    }


    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs decodes the failed response's body with the configured converter into the
        // bad-request type.
        OpenApi2BadRequestResponse response = (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
        return response;
    }
}
