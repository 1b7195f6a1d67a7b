/*
 * Uploads an image file for an ad through OpenApi2PostingService as a multipart body.
 * executeImageUpload hands the request to the inherited sendRequest. getResponseFromCloud routes
 * to requestUpload, and getBadRequestBody routes to parseBadRequest. The access token is fixed at
 * construction, and the reply's "data" payload is mapped into the returned Model.
 */
package olx.modules.posting.data.datasource.openapi2.imageupload;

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
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.ImageUploadDataStore;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class OpenApi2ImageUploadDataStore
        extends OpenApiDataStore
        implements ImageUploadDataStore<ImageRequestModel> {

    private final OpenApi2PostingService postingService;
    /**
     * Receives the unwrapped OpenApi2ImageUploadResponse payload, not the envelope.
     */
    private final ApiToDataMapper<ImageUploadModel, OpenApi2ImageUploadResponse> responseMapper;
    private final String accessToken;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Only ImageRequestModel requests are supported; any other type throws ClassCastException.
        return requestUpload((ImageRequestModel) requestModel);
    }

    public OpenApi2ImageUploadDataStore(@NonNull Context context,
                                        @NonNull String accessToken,
                                        @NonNull OpenApi2PostingService postingService,
                                        @NonNull OAuthManager oAuthManager,
                                        @NonNull ApiToDataMapper reponseMapper,
                                        @NonNull ApiToDataMapper requestMapper) {
        // requestMapper goes only to the base class and is not used here.
        super(context, oAuthManager, requestMapper);
        this.postingService = postingService;
        this.responseMapper = reponseMapper;
        this.accessToken = accessToken;
    }

    /**
     * Sends ImageRequestModel to Cloud and retrieves an ImageUploadModel.
     */
    @Override
    public Model executeImageUpload(ImageRequestModel requestModel)
            throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    /**
     * Call to cloud to upload a new Image, to the ad when an ad id is set, otherwise by storage key.
     */
    public Model requestUpload(ImageRequestModel model) {
        OpenApi2ImageUploadDataResponse response;
        // A nonzero adId uploads straight to the ad and ignores the storage key. Zero slot and
        // storage key values are turned into null, so a 0 is never sent as a value. For example,
        // adId 7 with slot 0 calls uploadImageWithAdId(token, 7, null, file), and adId 0 with
        // storageKey 0 and slot 2 calls uploadImage(token, null, 2, file).
        if (model.adId != 0) {
            response = postingService
                    .uploadImageWithAdId(accessToken, model.adId,
                            model.slot != 0 ? model.slot : null, new TypedFile("multipart/form-data", model.file));
        } else {
            response = postingService
                    .uploadImage(accessToken, model.storageKey != 0 ? model.storageKey : null, model.slot != 0 ? model.slot : null,
                            new TypedFile("multipart/form-data", model.file));
        }
        // A reply without a "data" object gives null, and the mapper throws
        // IllegalArgumentException.
        return responseMapper.transform(response.image);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Converts the failed call's error body into OpenApi2BadRequestResponse.
        return ((OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class));
    }
}
