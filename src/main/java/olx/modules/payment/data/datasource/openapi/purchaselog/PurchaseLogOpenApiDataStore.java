/*
 * Posts a purchase to the payment service as a purchase log and returns the mapped result.
 * getResponseFromCloud overrides the base store's hook: it casts the request to Purchase, calls
 * postPaymentLogData with the stored access key, and passes the raw PurchaseLogResponse through
 * the injected mapper to get PurchaseLogs. When a call fails with a RetrofitError,
 * toBadRequestResponse reads its error body back as a BadRequestResponse.
 */
package olx.modules.payment.data.datasource.openapi.purchaselog;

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
import olx.modules.payment.data.datasource.PurchaseLogDataStore;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.presentation.util.inappbilling.Purchase;

import retrofit.RetrofitError;

/**
 *
 * API data store for purchase log requests
 *
 */
public class PurchaseLogOpenApiDataStore extends OpenApiDataStore implements PurchaseLogDataStore<Purchase> {

    private final OlxIabPaymentService paymentService;

    private final ApiToDataMapper<PurchaseLogs, PurchaseLogResponse> mapper;
    private final String accessKey;
    /**
     * Constructor
     *
     * @param context Android Context
     * @param oAuthManager manager to manage oauth token
     * @param paymentService service for getting the data
     */
    public PurchaseLogOpenApiDataStore(@NonNull Context context,
                                       @NonNull String accessKey,
                                       @NonNull OAuthManager oAuthManager,
                                       @NonNull ApiToDataMapper apiToDataMapper,
                                       @NonNull OlxIabPaymentService paymentService,
                                       @NonNull ApiToDataMapper mapper) {
        // The apiToDataMapper handed to the base store is separate from the mapper kept here, and
        // only the kept mapper is used by loadPurchaseLog.
        super(context, oAuthManager, apiToDataMapper);
        this.paymentService = paymentService;
        // A raw ApiToDataMapper is stored in a typed field, so a mapper that does not produce
        // PurchaseLogs is only detected when loadPurchaseLog assigns its result.
        this.mapper = mapper;
        this.accessKey = accessKey;
    }

    public Model sendPurchaseLogRequest(Purchase request) throws RetrofitError, BadRequestException {
        return super.sendRequest(request);
    }

    public Model loadPurchaseLog(Purchase request) {
        // This is a blocking call. RetrofitError is unchecked, so network or HTTP failures
        // propagate from here without being declared.
        PurchaseLogResponse entityResponse = paymentService.postPaymentLogData(accessKey, request);
        PurchaseLogs PurchaseLogs = mapper.transform(entityResponse);
        return PurchaseLogs;
    }

    public BadRequestResponse toBadRequestResponse(RetrofitError e) {
        return (BadRequestResponse) e.getBodyAs(BadRequestResponse.class);
    }


    /**
     * return detail error body {@link olx.modules.openapi.data.openapi.response.BadRequestResponse} from base
     * exception {@link RetrofitError}
     *
     * @param e base exception
     * @return detail error body
     */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return toBadRequestResponse(e);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Any RequestModel that is not a Purchase fails this cast.
        return loadPurchaseLog((Purchase) requestModel);
    }
}
