package olx.modules.payment.data.datasource.openapi.nominaldata;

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
import olx.modules.payment.data.datasource.NominalDataStore;
import olx.modules.payment.data.model.request.TopupDataRequestModel;
import olx.modules.payment.data.model.response.ProductData;

import retrofit.RetrofitError;

/**
 *
 * API data store for nominal data requests
 *
 */
public class NominalDataOpenApiDataStore extends OpenApiDataStore implements NominalDataStore<TopupDataRequestModel>{

    private final OlxIabPaymentService paymentService;

    /**
     * Receives the raw mapper from the constructor, so the ProductData and NominalDataResponse
     * types are not checked at compile time.
     */
    private final ApiToDataMapper<ProductData, NominalDataResponse> mapper;
    private final String accessKey;
    /**
     * Constructor
     *
     * @param context Android Context
     * @param oAuthManager manager to manage oauth token
     * @param paymentService service for getting the data
     */
    public NominalDataOpenApiDataStore(@NonNull Context context,
                               @NonNull String accessKey,
                               @NonNull OAuthManager oAuthManager,
                               @NonNull ApiToDataMapper apiToDataMapper,
                               @NonNull OlxIabPaymentService paymentService,
                               @NonNull ApiToDataMapper mapper) {
        // apiToDataMapper goes to the base store; the separate mapper is the one fetchNominalData
        // uses.
        super(context, oAuthManager, apiToDataMapper);
        this.paymentService = paymentService;
        this.mapper = mapper;
        this.accessKey = accessKey;
    }

    /**
     * Goes through the base store's sendRequest, which declares the RetrofitError and
     * BadRequestException that fetchNominalData does not.
     */
    public Model sendTopupRequest(TopupDataRequestModel request) throws RetrofitError, BadRequestException {
        return super.sendRequest(request);
    }

    @Override
    public Model loadNominalData(TopupDataRequestModel request) throws RetrofitError, BadRequestException {
        return sendTopupRequest(request);
    }

    public Model fetchNominalData(TopupDataRequestModel request) {
        // Only accessKey reaches the service; nothing from request is sent.
        NominalDataResponse entityResponse = paymentService.getNominalData(accessKey);
        // A null service response makes the mapper throw IllegalArgumentException.
        ProductData ProductData = mapper.transform(entityResponse);
        return ProductData;
    }

    public BadRequestResponse toBadRequestResponse(RetrofitError e) {
        // Parses the error body as BadRequestResponse.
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
        // Any RequestModel other than TopupDataRequestModel fails with ClassCastException.
        return fetchNominalData((TopupDataRequestModel) requestModel);
    }
}
