/*
 * Fetches an SMS token from the OpenApi service through the shared OpenApiDataStore request flow.
 * fetchSMSToken hands the request model to the parent's sendRequest. The class overrides two
 * hooks: getResponseFromCloud performs the Retrofit call and maps the result, and
 * getBadRequestBody reads a failed call's body. The OAuth manager and base response mapper go
 * straight to the parent.
 */
package olx.modules.phoneverification.data.datasource.openapi.getsmstoken;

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
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStore;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.GetSMSTokenModel;

import retrofit.RetrofitError;

public class OpenApiGetSMSTokenDataStore extends OpenApiDataStore
    implements GetSMSTokenDataStore<GetSMSTokenRequestModel> {

  private final OpenApiUserVerificationService service;
  /**
   * Holds the raw ApiToDataMapper given to the constructor, which must accept an
   * OpenApiGetSMSTokenResponse, as OpenApiGetSMSTokenDataMapper does.
   */
  private final ApiToDataMapper<GetSMSTokenModel, OpenApiGetSMSTokenResponse> mapper;
  private final String apiVersion;

  @Override public BaseResponse getBadRequestBody(RetrofitError error) {
    return parseBadRequest(error);
  }

  @Override public Model getResponseFromCloud(RequestModel requestModel) {
    return loadSMSToken((GetSMSTokenRequestModel) requestModel);
  }

  public OpenApiGetSMSTokenDataStore(@NonNull Context context, @NonNull String apiVersion,
      @NonNull OpenApiUserVerificationService service, @NonNull OAuthManager oAuthManager,
      @NonNull ApiToDataMapper mapper,
      @NonNull ApiToDataMapper baseResponseMapper) {
    super(context, oAuthManager, baseResponseMapper);
    this.service = service;
    this.mapper = mapper;
    this.apiVersion = apiVersion;
  }

  @Override public Model fetchSMSToken(GetSMSTokenRequestModel requestModel)
      throws RetrofitError, BadRequestException{
    return super.sendRequest(requestModel);
  }

  /**
   * The call blocks and sends the request's userId and phoneNumber as user_id and
   * mobile_phone_number. A network or HTTP failure propagates as RetrofitError before the mapper
   * runs.
   */
  public Model loadSMSToken(final GetSMSTokenRequestModel requestModel) {
    OpenApiGetSMSTokenResponse apiResponse =
        service.getSMSToken(apiVersion,
            requestModel.userId,
            requestModel.phoneNumber);
    return mapper.transform(apiResponse);
  }

  public BadRequestResponse parseBadRequest(RetrofitError error) {
    // getBodyAs converts the error body with Retrofit's configured converter, and the result is
    // cast to BadRequestResponse.
    return (BadRequestResponse) error.getBodyAs(BadRequestResponse.class);
  }

}
