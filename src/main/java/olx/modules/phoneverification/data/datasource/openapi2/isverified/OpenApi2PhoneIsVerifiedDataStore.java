/*
 * Asks the openapi2 user-verification service whether a user's phone number is verified.
 * fetchPhoneIsVerified hands the request to the inherited sendRequest, and two overrides supply
 * the parts specific to this call. getResponseFromCloud makes the service call and maps its "data"
 * payload through the injected mapper. getBadRequestBody reads an error body in the openapi2
 * shape. The access token is fixed at construction, so a different token needs a new store.
 */
package olx.modules.phoneverification.data.datasource.openapi2.isverified;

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
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStore;
import olx.modules.phoneverification.data.model.request.PhoneIsVerifiedRequestModel;
import olx.modules.phoneverification.data.model.response.PhoneIsVerifiedModel;

import retrofit.RetrofitError;

public class OpenApi2PhoneIsVerifiedDataStore extends OpenApiDataStore implements
        PhoneIsVerifiedDataStore<PhoneIsVerifiedRequestModel> {

    private final OpenApi2UserVerificationService userVerificationService;
    private final ApiToDataMapper<PhoneIsVerifiedModel, OpenApi2PhoneIsVerifiedResponse> responseMapper;
    /**
     * Sent unchanged with every isVerified call, and final, so it cannot be replaced on this
     * instance.
     */
    private final String accessToken;

    public OpenApi2PhoneIsVerifiedDataStore(
            @NonNull Context context,
            @NonNull String accessToken,
            @NonNull OpenApi2UserVerificationService userVerificationService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper openApiToIsVerifiedResponseMapper,
            @NonNull ApiToDataMapper openApiErrorMapper) {
        super(context, oAuthManager, openApiErrorMapper);
        this.userVerificationService = userVerificationService;
        // The mapper must accept an OpenApi2PhoneIsVerifiedResponse, which is the type
        // OpenApi2PhoneIsVerifiedDataMapper casts to.
        this.responseMapper = openApiToIsVerifiedResponseMapper;
        this.accessToken = accessToken;
    }

    @Override
    public Model fetchPhoneIsVerified(PhoneIsVerifiedRequestModel requestModel)
            throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // A RequestModel of any other subtype fails here with ClassCastException.
        return fetchIsVerified((PhoneIsVerifiedRequestModel) requestModel);
    }

    public Model fetchIsVerified(PhoneIsVerifiedRequestModel requestModel) {
        // Sends the token, the user id and the phone number in that order. If the body has no
        // "data" key, the mapper receives null and throws IllegalArgumentException.
        OpenApi2PhoneIsVerifiedDataResponse response =
                userVerificationService.isVerified(accessToken, requestModel.userId, requestModel.phoneNumber);
        return responseMapper.transform(response.data);
    }

    /**
     * Reads the error body in the openapi2 shape, as the sibling openapi2 stores do.
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
