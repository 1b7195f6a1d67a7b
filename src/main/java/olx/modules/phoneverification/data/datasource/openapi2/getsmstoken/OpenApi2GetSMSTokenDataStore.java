/*
 * Requests an SMS token for a phone number through the user verification service's getSMSToken
 * call, unwraps the data payload from the reply envelope and maps it into a model. fetchSMSToken
 * hands the request to the inherited sendRequest. getResponseFromCloud and getBadRequestBody are
 * the overrides that make the call with the constructor's access token and read an error body as
 * OpenApi2BadRequestResponse.
 */
package olx.modules.phoneverification.data.datasource.openapi2.getsmstoken;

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
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStore;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.GetSMSTokenModel;

import retrofit.RetrofitError;

public class OpenApi2GetSMSTokenDataStore extends OpenApiDataStore implements GetSMSTokenDataStore<GetSMSTokenRequestModel> {

    private final OpenApi2UserVerificationService userVerificationService;
    private final ApiToDataMapper<GetSMSTokenModel, OpenApi2GetSMSTokenResponse> responseMapper;
    /**
     * Fixed at construction and sent with every getSMSToken call.
     */
    private final String accessToken;

    public OpenApi2GetSMSTokenDataStore(@NonNull Context context,
                                        @NonNull String accessToken,
                                        @NonNull OpenApi2UserVerificationService userVerificationService,
                                        @NonNull OAuthManager oAuthManager,
                                        @NonNull ApiToDataMapper responseMapper,
                                        @NonNull ApiToDataMapper errorMapper) {

        super(context, oAuthManager, errorMapper);
        this.userVerificationService = userVerificationService;
        // The raw mapper parameter must accept OpenApi2GetSMSTokenResponse, the inner payload type
        // rather than the envelope.
        this.responseMapper = responseMapper;
        this.accessToken = accessToken;

    }

    @Override
    public Model fetchSMSToken(GetSMSTokenRequestModel getSMSTokenRequestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(getSMSTokenRequestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel getSMSTokenRequestModel) {
        // Any RequestModel other than a GetSMSTokenRequestModel throws ClassCastException at this
        // cast.
        return requestSmsToken((GetSMSTokenRequestModel) getSMSTokenRequestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError exception) {
        return parseBadRequest(exception);
    }

    public Model requestSmsToken(GetSMSTokenRequestModel getSMSTokenRequestModel) {
        
        // Only the stored token and the phone number are sent to the service.
        OpenApi2GetSMSTokenDataResponse response = userVerificationService
                .getSMSToken(accessToken, getSMSTokenRequestModel.phoneNumber);

        // A null envelope throws NullPointerException on .data; a null data field reaches the
        // mapper, where OpenApi2GetSMSTokenDataMapper throws IllegalArgumentException.
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // Error bodies are parsed as the OpenApi2 bad-request type, not BadRequestResponse;
        // getBodyAs returns Object, hence the cast.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
