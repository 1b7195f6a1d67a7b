/*
 * Fetches a developer payload (an order id) from the payment API, building on OpenApiDataStore.
 * loadDevPayload hands the request to the base sendRequest, and this class supplies the base
 * hooks: getResponseFromCloud for the network call and getBadRequestBody for reading a rejected
 * response. The network path calls generate-orderid with the stored apiVersion, then turns the raw
 * response into a Model through the injected mapper.
 */
package olx.modules.payment.data.datasource.openapi.devpayload;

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
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStore;
import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.response.DevPayload;

import retrofit.RetrofitError;

public class DevPayloadOpenApiDataStore extends OpenApiDataStore
    implements DevPayloadDataStore<DevPayloadRequestModel> {

  private final OlxIabPaymentService paymentService;

  /**
   * This field is set from a raw-typed constructor argument, so its type arguments are never
   * checked.
   */
  private final ApiToDataMapper<DevPayload, DevPayloadResponse> mapper;

  private final String apiVersion;

  public DevPayloadOpenApiDataStore(@NonNull Context context, @NonNull String apiVersion,
      @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper exceptionMapper,
      @NonNull OlxIabPaymentService paymentService,
      @NonNull ApiToDataMapper mapper) {
    super(context, oAuthManager, exceptionMapper);
    this.paymentService = paymentService;
    this.mapper = mapper;
    this.apiVersion = apiVersion;
  }

  @Override public Model loadDevPayload(DevPayloadRequestModel requestModel)
      throws RetrofitError, BadRequestException {
    return super.sendRequest(requestModel);
  }

  @Override public Model getResponseFromCloud(RequestModel requestModel) {
    // The request is cast to DevPayloadRequestModel, so any other request model type throws
    // ClassCastException.
    return fetchFromCloud((DevPayloadRequestModel) requestModel);
  }

  @Override public BaseResponse getBadRequestBody(RetrofitError re) {
    return this.parseBadRequest(re);
  }

  public Model fetchFromCloud(DevPayloadRequestModel requestModel) {

    final DevPayloadResponse devPayloadResponse =
        this.paymentService.getDeveloperPayloadId(this.apiVersion);
    return this.mapper.transform(devPayloadResponse);
  }

  public BadRequestResponse parseBadRequest(RetrofitError re) {
    // getBodyAs converts the error response body into a BadRequestResponse using the configured
    // converter.
    return (BadRequestResponse) re.getBodyAs(BadRequestResponse.class);
  }
}
