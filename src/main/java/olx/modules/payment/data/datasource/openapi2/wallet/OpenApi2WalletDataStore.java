/*
 * Loads a wallet from the payment API through the request flow inherited from OpenApiDataStore.
 * loadWallet passes the request model to the base sendRequest. The overrides getResponseFromCloud
 * and getBadRequestBody supply the actual call and the error parsing. fetchWallet calls the
 * service with the stored token and the requested page, then maps only the "data" payload into a
 * Wallet. A bad request body is read as an OpenApi2BadRequestResponse.
 */
package olx.modules.payment.data.datasource.openapi2.wallet;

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
import olx.modules.payment.data.datasource.WalletDataStore;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.response.Wallet;

import retrofit.RetrofitError;

public class OpenApi2WalletDataStore extends OpenApiDataStore implements WalletDataStore {
    private final OpenApi2OlxIabPaymentService paymentService;
    /**
     * Sent as the first argument of every wallet call, and fixed for the lifetime of the store.
     */
    private final String token;
    /**
     * Converts the wire payload into a Wallet. It is assigned from the constructor parameter named
     * outboxMessagesMapper.
     */
    private final ApiToDataMapper<Wallet, OpenApi2WalletResponse> walletMapper;

    public OpenApi2WalletDataStore(@NonNull Context context, @NonNull String token,
                                   @NonNull OpenApi2OlxIabPaymentService paymentService,
                                   @NonNull OAuthManager oAuthManager,
                                   @NonNull ApiToDataMapper<Wallet, OpenApi2WalletResponse> outboxMessagesMapper,
                                   @NonNull ApiToDataMapper apiToDataMapper) {
        super(context, oAuthManager, apiToDataMapper);

        this.paymentService = paymentService;
        this.walletMapper = outboxMessagesMapper;
        this.token = token;
    }

    @Override
    public Wallet loadWallet(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // The two casts require a WalletRequestModel going in and a Wallet coming back. Any other
        // type raises ClassCastException.
        return (Wallet) super.sendRequest((WalletRequestModel) requestModel);
    }


    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchWallet((WalletRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    public Wallet fetchWallet(WalletRequestModel walletRequestModel) {
        // The page number from the request model is sent alongside the token.
        OpenApi2WalletDataResponse walletResponseData = paymentService.getWalletData(token,walletRequestModel.getPage());
        // Only the "data" object is passed on, and turning it into a Wallet is left entirely to
        // walletMapper.
        return walletMapper.transform(walletResponseData.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // Retrofit's getBodyAs returns Object, so the cast is needed to hand back the typed error
        // body.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
