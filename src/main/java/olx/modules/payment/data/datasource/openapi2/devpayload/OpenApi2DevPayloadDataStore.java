/*
 * Obtains a developer payload, an order id, from the OpenApi2 payment service for the token given
 * at construction. loadDevPayload goes through the inherited sendRequest. The getResponseFromCloud
 * and getBadRequestBody overrides supply the fetch and the error-body parsing to the base class.
 * Fetching unwraps the data envelope before the reply is mapped.
 */
package olx.modules.payment.data.datasource.openapi2.devpayload;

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
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStore;
import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.response.DevPayload;

import retrofit.RetrofitError;

public class OpenApi2DevPayloadDataStore extends OpenApiDataStore implements DevPayloadDataStore<DevPayloadRequestModel> {
    private final OpenApi2OlxIabPaymentService paymentService;
    private final ApiToDataMapper<DevPayload, OpenApi2DevPayloadResponse> mapper;
    private final String token;

    public OpenApi2DevPayloadDataStore(@NonNull Context context, @NonNull String token, @NonNull OAuthManager oAuthManager,
                                       @NonNull ApiToDataMapper errorParser,
                                       @NonNull OpenApi2OlxIabPaymentService paymentService,
                                       @NonNull ApiToDataMapper mapper) {
        super(context, oAuthManager, errorParser);
        this.paymentService = paymentService;
        this.mapper = mapper;
        this.token = token;
    }


    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchDevPayload((DevPayloadRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return toBadRequestResponse(retrofitError);
    }

    @Override
    public Model loadDevPayload(DevPayloadRequestModel requestModel) throws RetrofitError, BadRequestException {
        // No cast is needed here, because the generic interface already types the argument as
        // DevPayloadRequestModel.
        return super.sendRequest(requestModel);
    }

    public Model fetchDevPayload(DevPayloadRequestModel requestModel) {
        // Only the constructor token is sent; the request model adds no parameters to the call.
        OpenApi2DevPayloadDataResponse response = paymentService.getDeveloperPayloadId(token);
        // Only the inner data object is mapped. If the reply has no data, the mapper receives null
        // and throws IllegalArgumentException.
        return (DevPayload) mapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse toBadRequestResponse(RetrofitError retrofitError) {
        // getBodyAs parses the error body with Retrofit's configured converter into the OpenApi2
        // error shape and returns Object, which is why the cast is needed.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }


}
