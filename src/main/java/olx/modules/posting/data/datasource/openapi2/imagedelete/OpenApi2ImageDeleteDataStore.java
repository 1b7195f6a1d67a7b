/*
 * Deletes an uploaded ad image through OpenApi2PostingService. Callers use executeImageDelete,
 * which hands the request to the inherited sendRequest. getResponseFromCloud routes to
 * requestDeletion, and getBadRequestBody routes to parseBadRequest. The access token is fixed at
 * construction and sent with every delete call. Only the reply's inner "data" payload is mapped
 * into the returned Model.
 */
package olx.modules.posting.data.datasource.openapi2.imagedelete;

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
import olx.modules.posting.data.datasource.ImageDeleteDataStore;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;

import retrofit.RetrofitError;

public class OpenApi2ImageDeleteDataStore
        extends OpenApiDataStore
        implements ImageDeleteDataStore<ImageRequestModel> {

    private final OpenApi2PostingService postingService;
    /**
     * Receives the unwrapped "data" payload of each reply, not the envelope.
     */
    private final ApiToDataMapper<ImageUploadModel, OpenApi2ImageDeleteResponse> responseMapper;
    /**
     * Final, so the same token goes out as the first argument of every call for the life of this
     * store.
     */
    private final String accessToken;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Only ImageRequestModel requests are supported; any other RequestModel throws
        // ClassCastException.
        return requestDeletion((ImageRequestModel) requestModel);
    }

    public OpenApi2ImageDeleteDataStore(@NonNull Context context,
                                        @NonNull String accessToken,
                                        @NonNull OpenApi2PostingService postingService,
                                        @NonNull OAuthManager oAuthManager,
                                        @NonNull ApiToDataMapper reponseMapper,
                                        @NonNull ApiToDataMapper requestMapper) {
        // requestMapper is handed only to the base class, and this class never uses it directly.
        super(context, oAuthManager, requestMapper);
        this.postingService = postingService;
        this.responseMapper = reponseMapper;
        this.accessToken = accessToken;
    }

    @Override
    public Model executeImageDelete(ImageRequestModel requestModel)
            throws RetrofitError, BadRequestException {
        // Failures come out of the inherited sendRequest as the declared RetrofitError or
        // BadRequestException.
        return super.sendRequest(requestModel);
    }

    /**
     * Call to cloud to delete an existing Image, by ad id when one is set, otherwise by storage key.
     */
    public Model requestDeletion(ImageRequestModel model) {
        OpenApi2ImageDeleteDataResponse response;
        // An adId of 0 selects deletion by storage key. For example, adId 0, storageKey 42 and
        // slot 3 calls deleteImage(token, 42, 3), while adId 7 calls deleteImageWithAdId(token, 7,
        // 3) and ignores the storage key. The slot is passed as is, even when it is 0.
        if (model.adId != 0) {
            response = postingService
                    .deleteImageWithAdId(accessToken, model.adId, model.slot);
        } else {
            response = postingService
                    .deleteImage(accessToken, model.storageKey, model.slot);
        }
        // A reply without a "data" object gives null here, and the mapper then throws
        // IllegalArgumentException.
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Converts the error body of the failed call into OpenApi2BadRequestResponse.
        return ((OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class));
    }
}
