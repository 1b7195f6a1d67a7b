/*
 * Asks the user verification service whether a user's phone number is verified and turns the reply
 * into a model through the injected response mapper. The public fetchPhoneIsVerified hands the
 * request to the inherited sendRequest. getResponseFromCloud and getBadRequestBody are the
 * overrides that make the isVerified call and read an error body as BadRequestResponse. The access
 * token is fixed at construction and sent with every call.
 */
package olx.modules.phoneverification.data.datasource.openapi.isverified;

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
import olx.modules.phoneverification.data.datasource.PhoneIsVerifiedDataStore;
import olx.modules.phoneverification.data.model.request.PhoneIsVerifiedRequestModel;
import olx.modules.phoneverification.data.model.response.PhoneIsVerifiedModel;

import retrofit.RetrofitError;

public class OpenApiPhoneIsVerifiedDataStore extends OpenApiDataStore implements PhoneIsVerifiedDataStore<PhoneIsVerifiedRequestModel> {

    private final OpenApiUserVerificationService userVerificationService;
    private final ApiToDataMapper<PhoneIsVerifiedModel, OpenApiPhoneIsVerifiedResponse> responseMapper;
    /**
     * Sent as the first argument of each isVerified call and never replaced, so a different token
     * needs a new data store.
     */
    private final String accessToken;

    public OpenApiPhoneIsVerifiedDataStore(@NonNull Context context,
                                           @NonNull String accessToken,
                                           @NonNull OpenApiUserVerificationService userVerificationService,
                                           @NonNull OAuthManager oAuthManager,
                                           @NonNull ApiToDataMapper responseMapper,
                                           @NonNull ApiToDataMapper errorMapper) {

        super(context, oAuthManager, errorMapper);
        this.userVerificationService = userVerificationService;
        // Assigned from a raw ApiToDataMapper parameter without a check, so the caller must supply
        // a mapper that accepts OpenApiPhoneIsVerifiedResponse, such as
        // OpenApiPhoneIsVerifiedDataMapper.
        this.responseMapper = responseMapper;
        this.accessToken = accessToken;

    }

    @Override
    public Model fetchPhoneIsVerified(PhoneIsVerifiedRequestModel phoneIsVerifiedRequestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(phoneIsVerifiedRequestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel phoneIsVerifiedRequestModel) {
        // The cast requires a PhoneIsVerifiedRequestModel; any other RequestModel throws
        // ClassCastException.
        return requestIsVerified((PhoneIsVerifiedRequestModel) phoneIsVerifiedRequestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError exception) {
        return parseBadRequest(exception);
    }

    public Model requestIsVerified(PhoneIsVerifiedRequestModel phoneIsVerifiedRequestModel) {
        
        // Sends the stored token, userId and phoneNumber in that order; the reply goes to the
        // mapper with no null check here, and OpenApiPhoneIsVerifiedDataMapper throws
        // IllegalArgumentException on null.
        OpenApiPhoneIsVerifiedResponse openApiPhoneIsVerifiedResponse = userVerificationService
                .isVerified(accessToken, phoneIsVerifiedRequestModel.userId, phoneIsVerifiedRequestModel.phoneNumber);

        return responseMapper.transform(openApiPhoneIsVerifiedResponse);
    }

    public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // Retrofit's getBodyAs parses the HTTP error body into the given class and returns Object,
        // hence the cast.
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }
}
