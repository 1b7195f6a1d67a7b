/*
 * Loads one page of wallet data from the payment service and maps it to a Wallet. loadWallet
 * passes the request to the inherited sendRequest, and the getResponseFromCloud and
 * getBadRequestBody overrides supply the fetch and the error-body parsing to the base class. The
 * token and service are fixed at construction and reused for every call.
 */
package olx.modules.payment.data.datasource.openapi.wallet;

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
import olx.modules.payment.data.datasource.WalletDataStore;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.response.Wallet;

import retrofit.RetrofitError;

public class WalletOpenApiDataStore extends OpenApiDataStore implements WalletDataStore {
    private final OlxIabPaymentService paymentService;
    private final String token;
    /**
     * The constructor assigns a raw ApiToDataMapper here, so the Wallet and WalletResponse pairing
     * is checked only by the casts inside the mapper.
     */
    private final ApiToDataMapper<Wallet, WalletResponse> mapper;

    public WalletOpenApiDataStore(@NonNull Context context, @NonNull String token, @NonNull OlxIabPaymentService paymentService, @NonNull OAuthManager oAuthManager, @NonNull ApiToDataMapper mapper, @NonNull ApiToDataMapper errorParser) {
        super(context, oAuthManager, errorParser);
        this.paymentService = paymentService;
        this.mapper = mapper;
        this.token = token;
    }

    @Override
    public Wallet loadWallet(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // Both casts are checked only at run time: a request model that is not a
        // WalletRequestModel, or a base result of another type, throws ClassCastException.
        return (Wallet) super.sendRequest((WalletRequestModel) requestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchWallet((WalletRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return toBadRequestResponse(retrofitError);
    }


    public Wallet fetchWallet(WalletRequestModel walletRequestModel) {
        // The service call receives the constructor token and the request's page number. Its raw
        // reply goes straight to the mapper, so a null reply surfaces as the mapper's
        // IllegalArgumentException.
        return mapper.transform(paymentService.getWalletData(token, walletRequestModel.getPage()));
    }

    public BadRequestResponse toBadRequestResponse(RetrofitError retrofitError) {
        // getBodyAs converts the error response body with Retrofit's configured converter and
        // returns Object, which is why the cast is needed.
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }


}
