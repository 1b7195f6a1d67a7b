/*
 * Checks an SMS token for a phone number against the openapi2 user-verification service.
 * fetchVerifySMSToken passes the request to the inherited sendRequest. The overrides supply the
 * call-specific parts: getResponseFromCloud calls the service and maps the "data" payload through
 * the injected mapper, and getBadRequestBody decodes errors as OpenApi2BadRequestResponse. The
 * access token is set once in the constructor and cannot be changed afterwards.
 */
package olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken;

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
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStore;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.VerifySMSTokenModel;

import retrofit.RetrofitError;

public class OpenApi2VerifySMSTokenDataStore extends OpenApiDataStore implements
        VerifySMSTokenDataStore<VerifySMSTokenRequestModel> {

    private final OpenApi2UserVerificationService userVerificationService;
    private final ApiToDataMapper<VerifySMSTokenModel, OpenApi2VerifySMSTokenResponse> responseMapper;
    private final String accessToken;

    public OpenApi2VerifySMSTokenDataStore(
            @NonNull Context context,
            @NonNull String accessToken,
            @NonNull OpenApi2UserVerificationService userVerificationService,
            @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper openApiToVerifySMSTokenResponseMapper,
            @NonNull ApiToDataMapper openApiErrorMapper) {
        super(context, oAuthManager, openApiErrorMapper);
        this.userVerificationService = userVerificationService;
        // The mapper must accept an OpenApi2VerifySMSTokenResponse, the type that
        // OpenApi2VerifySMSTokenDataMapper casts to.
        this.responseMapper = openApiToVerifySMSTokenResponseMapper;
        this.accessToken = accessToken;
    }

    @Override
    public Model fetchVerifySMSToken(VerifySMSTokenRequestModel requestModel)
            throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Any other RequestModel subtype throws ClassCastException at this cast.
        return requestVerifySMSToken((VerifySMSTokenRequestModel) requestModel);
    }

    public Model requestVerifySMSToken(VerifySMSTokenRequestModel requestModel) {
        // Only the token, the phone number and the SMS code reach the service; the request's
        // userId is not sent. A body without "data" makes the mapper throw
        // IllegalArgumentException.
        OpenApi2VerifySMSTokenDataResponse response =
                userVerificationService.verifySMSToken(accessToken, requestModel.phoneNumber, requestModel.smsToken);
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // The cast relies on getBodyAs being asked for OpenApi2BadRequestResponse, which is the
        // type that gets decoded.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
