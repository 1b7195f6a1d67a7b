/*
 * Posts a purchase to the payment service and returns the reply as a mapped PurchaseLogs model.
 * Callers enter through loadPurchaseLog, which hands the purchase to the inherited sendRequest.
 * getResponseFromCloud and getBadRequestBody supply the base class with the actual service call
 * and the parsing of error bodies. The token given at construction goes with every post.
 */
package olx.modules.payment.data.datasource.openapi2.purchaselog;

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
import olx.modules.payment.data.datasource.PurchaseLogDataStore;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.presentation.util.inappbilling.Purchase;

import retrofit.RetrofitError;

public class OpenApi2PurchaseLogDataStore extends OpenApiDataStore implements PurchaseLogDataStore<Purchase> {
    private final OpenApi2OlxIabPaymentService paymentService;
    /**
     * Assigned unchecked from the raw purchaseLogMapper argument, so that mapper has to turn
     * OpenApi2PurchaseLogResponse into PurchaseLogs.
     */
    private final ApiToDataMapper<PurchaseLogs, OpenApi2PurchaseLogResponse> mapper;
    /**
     * Passed as the first argument of every postPaymentLogData call and fixed for the life of the
     * store.
     */
    private final String token;

    public OpenApi2PurchaseLogDataStore(@NonNull Context context, @NonNull String token,
                                        @NonNull OAuthManager oAuthManager,
                                        @NonNull ApiToDataMapper baseMapper,
                                        @NonNull OpenApi2OlxIabPaymentService paymentService,
                                        @NonNull ApiToDataMapper purchaseLogMapper) {
        super(context, oAuthManager, baseMapper);
        this.paymentService = paymentService;
        this.mapper = purchaseLogMapper;
        this.token = token;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Only Purchase request models work here; any other RequestModel fails the cast.
        return postPurchaseLog((Purchase) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model loadPurchaseLog(Purchase purchase) throws RetrofitError,BadRequestException {
        return super.sendRequest(purchase);
    }

    public Model postPurchaseLog(Purchase purchase) {
        OpenApi2PurchaseLogDataResponse purchaseLogDataResponse = paymentService
                .postPaymentLogData(token, purchase);
        // Only the data envelope is mapped; with OpenApi2PurchaseLogDataMapper, a reply without a
        // data object hits its null check and throws IllegalArgumentException.
        return mapper.transform(purchaseLogDataResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Reads the HTTP error body as an OpenApi2BadRequestResponse, which getBadRequestBody
        // returns to the base class.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
