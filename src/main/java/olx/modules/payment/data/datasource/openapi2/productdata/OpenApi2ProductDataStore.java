/*
 * Fetches the list of top-up products from the OpenApi2 payment service and maps it to
 * ProductData. loadNominalData goes through the inherited sendRequest. The getResponseFromCloud
 * and getBadRequestBody overrides provide the fetch and the error-body parsing to the base class.
 * The token, service and mapper are fixed at construction and reused for every request.
 */
package olx.modules.payment.data.datasource.openapi2.productdata;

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
import olx.modules.payment.data.datasource.NominalDataStore;
import olx.modules.payment.data.model.request.TopupDataRequestModel;
import olx.modules.payment.data.model.response.ProductData;

import retrofit.RetrofitError;

public class OpenApi2ProductDataStore extends OpenApiDataStore implements NominalDataStore<TopupDataRequestModel> {
    private final OpenApi2OlxIabPaymentService paymentService;
    private final ApiToDataMapper<ProductData, OpenApi2ProductDataResponse> mapper;
    private final String token;

    public OpenApi2ProductDataStore(@NonNull Context context, @NonNull String token, @NonNull OAuthManager oAuthManager,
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
        // A request model that is not a TopupDataRequestModel throws ClassCastException here.
        return fetchProductData((TopupDataRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return toBadRequestResponse(retrofitError);
    }

    @Override
    public Model loadNominalData(TopupDataRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }

    public Model fetchProductData(TopupDataRequestModel requestModel) {
        // Only the constructor token is sent; the request model adds no parameters to the call.
        OpenApi2ProductDataResponse response = paymentService.getProductData(token);
        // The whole reply is mapped rather than a data field, because this response type binds
        // data straight to the product list.
        return (ProductData) mapper.transform(response);

    }

    public OpenApi2BadRequestResponse toBadRequestResponse(RetrofitError retrofitError) {
        // Retrofit converts the error body into the OpenApi2 error shape; getBodyAs returns
        // Object, so the cast is needed.
        return (OpenApi2BadRequestResponse) retrofitError.getBodyAs(OpenApi2BadRequestResponse.class);
    }


}
