/*
 * Loads one page of payment transaction history. loadHistory goes through the base store's
 * sendRequest and casts its result to TransactionHistory. getResponseFromCloud overrides the base
 * hook: it calls getTransactionHistoryData with the access key and the request's page, date, limit
 * and offset, then maps the HistoryResponse with the injected mapper. The error body of a
 * RetrofitError is read back as a BadRequestResponse.
 */
package olx.modules.payment.data.datasource.openapi.transactionhistory;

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
import olx.modules.payment.data.datasource.HistoryDataStore;
import olx.modules.payment.data.model.request.HistoryRequestModel;
import olx.modules.payment.data.model.response.TransactionHistory;

import retrofit.RetrofitError;

/**
 *
 * API data store for history requests
 *
 */
public class HistoryOpenApiDataStore extends OpenApiDataStore implements HistoryDataStore {

    private final OlxIabPaymentService paymentService;

    private final ApiToDataMapper<TransactionHistory, HistoryResponse> mapper;
    private final String accessKey;
    /**
     * Constructor
     *
     * @param context Android Context
     * @param oAuthManager manager to manage oauth token
     * @param paymentService service for getting the data
     */
    public HistoryOpenApiDataStore(@NonNull Context context,
                                   @NonNull String accessKey,
                                   @NonNull OlxIabPaymentService paymentService,
                                   @NonNull OAuthManager oAuthManager,
                                   @NonNull ApiToDataMapper mapper,
                                   @NonNull ApiToDataMapper apiToDataMapper) {
        // Unlike the other stores here, this constructor takes mapper before apiToDataMapper. Both
        // are raw ApiToDataMapper, so swapping them at the call site still compiles.
        super(context, oAuthManager, apiToDataMapper);
        this.paymentService = paymentService;
        this.mapper = mapper;
        this.accessKey = accessKey;
    }

    /**
     * Accepts any RequestModel, but sendHistoryRequest casts it to HistoryRequestModel, so other
     * types throw ClassCastException.
     */
    @Override
    public Model loadHistory(RequestModel request) throws RetrofitError, BadRequestException {
        return sendHistoryRequest(request);
    }

    public TransactionHistory sendHistoryRequest(RequestModel request) throws RetrofitError, BadRequestException {
        // The base result is cast to TransactionHistory, so whatever sendRequest returns must be
        // that type.
        return (TransactionHistory) super.sendRequest((HistoryRequestModel) request);
    }

    public TransactionHistory loadTransactionHistory(HistoryRequestModel request) {
        // Arguments go in the order page, date, limit, offset and must match the service method's
        // parameters.
        HistoryResponse entityResponse = paymentService.getTransactionHistoryData(accessKey,
                request.getPage(), request.getDate(), request.getLimit(), request.getOffset());
        TransactionHistory TransactionHistory = mapper.transform(entityResponse);
        return TransactionHistory;
    }

    public BadRequestResponse toBadRequestResponse(RetrofitError e) {
        // Uses Retrofit's converter to deserialize the failed response body as a
        // BadRequestResponse.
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
        return loadTransactionHistory((HistoryRequestModel) requestModel);
    }
}
