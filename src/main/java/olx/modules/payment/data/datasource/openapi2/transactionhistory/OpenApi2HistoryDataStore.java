/*
 * Fetches one page of transaction history from the payment service and returns it as a
 * TransactionHistory model. loadHistory goes through sendHistoryRequest to the inherited
 * sendRequest, while getResponseFromCloud and getBadRequestBody give the base class the service
 * call and the error-body parsing. requestTransactionHistory sends the stored token with the page,
 * date, limit and offset from the HistoryRequestModel, then maps only the data envelope.
 */
package olx.modules.payment.data.datasource.openapi2.transactionhistory;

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
import olx.modules.payment.data.datasource.HistoryDataStore;
import olx.modules.payment.data.model.request.HistoryRequestModel;
import olx.modules.payment.data.model.response.TransactionHistory;

import retrofit.RetrofitError;

public class OpenApi2HistoryDataStore extends OpenApiDataStore implements HistoryDataStore{

    private final OpenApi2OlxIabPaymentService paymentService;
    /**
     * Assigned unchecked from the raw mapper argument; it has to produce TransactionHistory, or
     * the cast in sendHistoryRequest fails.
     */
    private final ApiToDataMapper<TransactionHistory, OpenApi2HistoryResponse> mapper;
    private final String token;

    /**
     * The argument order differs from OpenApi2PurchaseLogDataStore: here the history mapper comes
     * before baseMapper, and swapping the two still compiles but wires the store wrongly.
     */
    public OpenApi2HistoryDataStore(@NonNull Context context, @NonNull String token,
                                    @NonNull OpenApi2OlxIabPaymentService paymentService,
                                    @NonNull OAuthManager oAuthManager,
                                    @NonNull ApiToDataMapper mapper,
                                    @NonNull ApiToDataMapper baseMapper) {
        super(context, oAuthManager, baseMapper);
        this.paymentService = paymentService;
        this.mapper = mapper;
        this.token = token;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return requestTransactionHistory((HistoryRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    @Override
    public Model loadHistory(RequestModel requestModel) throws RetrofitError, BadRequestException {
        return sendHistoryRequest(requestModel);
    }

    public TransactionHistory sendHistoryRequest(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // Requires a HistoryRequestModel, and the result is cast to TransactionHistory, so a
        // mapper returning another Model throws ClassCastException.
        return (TransactionHistory) super.sendRequest((HistoryRequestModel) requestModel);
    }

    public Model requestTransactionHistory(HistoryRequestModel requestModel){
        OpenApi2HistoryDataResponse dataResponse = paymentService
                .getTransactionHistoryData(token, requestModel.getPage(), requestModel
                        .getDate(), requestModel.getLimit(), requestModel.getOffset());
        // With OpenAPi2HistoryMapper, a reply without a data object reaches its null check and
        // throws IllegalArgumentException.
        return mapper.transform(dataResponse.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
