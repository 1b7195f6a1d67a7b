/*
 * Sends a user id, phone number and SMS token to the user verification service's verifySMSToken
 * call and maps the reply into a model through the injected response mapper. fetchVerifySMSToken
 * hands the request to the inherited sendRequest. getResponseFromCloud and getBadRequestBody are
 * the overrides that make the service call with the constructor's access token and read an error
 * body as BadRequestResponse.
 */
package olx.modules.phoneverification.data.datasource.openapi.verifysmstoken;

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
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStore;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.VerifySMSTokenModel;

import retrofit.RetrofitError;

public class OpenApiVerifySMSTokenDataStore extends OpenApiDataStore implements VerifySMSTokenDataStore<VerifySMSTokenRequestModel> {

    private final OpenApiUserVerificationService userVerificationService;
    private final ApiToDataMapper<VerifySMSTokenModel, OpenApiVerifySMSTokenResponse> responseMapper;
    /**
     * Fixed at construction and sent as the first argument of every verifySMSToken call.
     */
    private final String accessToken;

    public OpenApiVerifySMSTokenDataStore(@NonNull Context context,
                                          @NonNull String accessToken,
                                          @NonNull OpenApiUserVerificationService userVerificationService,
                                          @NonNull OAuthManager oAuthManager,
                                          @NonNull ApiToDataMapper responseMapper,
                                          @NonNull ApiToDataMapper errorMapper) {

        super(context, oAuthManager, errorMapper);
        this.userVerificationService = userVerificationService;
        // The raw ApiToDataMapper parameter is stored in the typed field without a check, so the
        // caller must pass a mapper that accepts OpenApiVerifySMSTokenResponse.
        this.responseMapper = responseMapper;
        this.accessToken = accessToken;

    }

    @Override
    public Model fetchVerifySMSToken(VerifySMSTokenRequestModel verifySMSTokenRequestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(verifySMSTokenRequestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel verifySMSTokenRequestModel) {
        // Any RequestModel other than a VerifySMSTokenRequestModel throws ClassCastException at
        // this cast.
        return requestVerifySMSToken((VerifySMSTokenRequestModel) verifySMSTokenRequestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError exception) {
        return parseBadRequest(exception);
    }

    public Model requestVerifySMSToken(VerifySMSTokenRequestModel verifySMSTokenRequestModel) {
        
        // The four arguments go to the service in this order: stored token, userId, phoneNumber,
        // smsToken.
        OpenApiVerifySMSTokenResponse openApiVerifySMSTokenResponse = userVerificationService
                .verifySMSToken(accessToken, verifySMSTokenRequestModel.userId, verifySMSTokenRequestModel.phoneNumber, verifySMSTokenRequestModel.smsToken);
        
        // The reply is handed to the mapper with no null check here;
        // OpenApiVerifySMSTokenDataMapper throws IllegalArgumentException on null.
        return responseMapper.transform(openApiVerifySMSTokenResponse);
    }

    public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // getBodyAs parses the HTTP error body into BadRequestResponse and returns Object, hence
        // the cast.
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }
}
