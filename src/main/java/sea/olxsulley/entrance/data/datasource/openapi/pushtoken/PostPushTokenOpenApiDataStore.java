package sea.olxsulley.entrance.data.datasource.openapi.pushtoken;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

import sea.olxsulley.entrance.data.contract.PostPushTokenService;
import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStore;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;

/**
 * class is responsible for communicating with openapi to send push token
 * and returning mapped version of the data received.
 *
 */
public class PostPushTokenOpenApiDataStore extends OpenApiDataStore implements
        PostPushTokenDataStore<PostPushTokenRequestModel> {


    private final PostPushTokenService service;
    /**
     * Taken from apiToDataMapper, not from the dataMapper handed to the base store.
     */
    private final ApiToDataMapper<PostPushTokenModel, PostPushTokenDataResponse> mapper;
    /**
     * Sent as the first argument of every push token post.
     */
    private final String clientId;

    /**
     * Construct a PostPushTokenOpenApiDataStore object with the supplied parameters.
     *
     * @param context         The application context
     * @param clientId        The client id sent with the push token
     * @param oAuthHelper     The instance of {@link olx.modules.openapi.data.oauth.net.OAuthManager}
     * @param dataMapper      The instance of {@link olx.data.responses.mappers.ApiToDataMapper}
     * @param service         The instance of {@link sea.olxsulley.entrance.data.contract.PostPushTokenService}
     * @param apiToDataMapper The mapper producing a
     *                        {@link sea.olxsulley.entrance.data.model.response.PostPushTokenModel}
     */
    public PostPushTokenOpenApiDataStore(@android.support.annotation.NonNull Context context,
                                         @android.support.annotation.NonNull String clientId,
                                         @android.support.annotation.NonNull OAuthManager oAuthHelper,
                                         @android.support.annotation.NonNull ApiToDataMapper dataMapper,
                                         @android.support.annotation.NonNull PostPushTokenService service,
                                         @NonNull ApiToDataMapper apiToDataMapper) {
        // dataMapper goes to the base store; apiToDataMapper is kept separately and used only by
        // fetchPushToken.
        super(context, oAuthHelper, dataMapper);
        this.service = service;
        mapper = apiToDataMapper;
        this.clientId = clientId;
    }

    /**
     * Method that returns a {@link sea.olxsulley.entrance.data.model.response.PostPushTokenModel}
     * instance from  openapi.
     *
     * @param mRequestModel The {@link PostPushTokenRequestModel} instance which contains
     *                      information for the post push token.
     * @return A model {@link sea.olxsulley.entrance.data.model.response.PostPushTokenModel} object.
     * @throws RetrofitError
     * @throws BadRequestException
     */
    public Model fetchModel(PostPushTokenRequestModel mRequestModel) throws
            RetrofitError, BadRequestException {
        // Runs through the base store's sendRequest; nothing is caught here, so RetrofitError and
        // BadRequestException reach the caller.
        return super.sendRequest(mRequestModel);
    }

    /**
     * Obtains information contained in the {@link sea.olxsulley.entrance.data.model.response.PostPushTokenModel} object
     * from openapi
     *
     * @param mRequestModel The {@link PostPushTokenRequestModel} instance which contains
     *                      information for the post push token.
     * @return A model {@link sea.olxsulley.entrance.data.model.response.PostPushTokenModel}
     * object.
     */
    public Model fetchPushToken(PostPushTokenRequestModel mRequestModel) {
        // Argument order follows the service signature: client id, user id, device, push token,
        // then device type. The request model declares deviceType before device, so the order here
        // differs from the field order.
        final PostPushTokenDataResponse response = service.postPushToken
                (clientId, mRequestModel.userId, mRequestModel.device, mRequestModel.pushToken,
                        mRequestModel.deviceType);
        // The response goes to the mapper unchecked, so a null response reaches it as well.
        return mapper.transform(response);
    }

    /**
     * Glorified cast
     *
     * @param e The {@link retrofit.RetrofitError} containing the body with information on a
     *          bad request.
     * @return A {@link olx.modules.openapi.data.openapi.response.BadRequestResponse}
     */
    public BadRequestResponse parseBadRequest(RetrofitError e) {
        // The error body is read as BadRequestResponse whatever it contains.
        return (BadRequestResponse) e.getBodyAs(BadRequestResponse.class);
    }

    /**
     * Base store hook for reading a bad-request body; it goes through parseBadRequest.
     */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    /**
     * Base store hook for the network call; the request model must be a PostPushTokenRequestModel,
     * or the cast throws ClassCastException.
     */
    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchPushToken((PostPushTokenRequestModel) requestModel);
    }

}
