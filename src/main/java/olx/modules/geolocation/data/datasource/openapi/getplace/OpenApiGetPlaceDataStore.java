package olx.modules.geolocation.data.datasource.openapi.getplace;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.datasource.GetPlaceDataStore;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

/**
 * An implementation of {@link GetPlaceDataStore} which fetches the place
 * from the {@link GeolocationService}
 */
public class OpenApiGetPlaceDataStore extends OpenApiDataStore implements GetPlaceDataStore<GetPlaceRequestModel> {
    private final GeolocationService geolocationService;
    private final ApiToDataMapper mapper;
    private final String apiKey;

    /** Calls {@link #parseBadRequest(RetrofitError)} */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return parseBadRequest(retrofitError);
    }

    /** Calls {@link #fetchPlace(GetPlaceRequestModel)} */
    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Any other request type fails here with a ClassCastException.
        return fetchPlace((GetPlaceRequestModel) requestModel);
    }

    /** Instantiates the {@link OpenApiGetPlaceDataStore} with the required instances */
    public OpenApiGetPlaceDataStore(
            @NonNull Context context,
            @NonNull String apiKey,
            @NonNull GeolocationService geolocationService,
            @NonNull OAuthManager oauthManager,
            @NonNull ApiToDataMapper dataMapper,
            @NonNull ApiToDataMapper baseResponseMapper) {

        // The base class gets the base-response mapper. The data mapper is kept here for the place
        // body only.
        super(context, oauthManager, baseResponseMapper);

        this.geolocationService = geolocationService;
        // The mapper must accept OpenApiGetPlaceResponse, because fetchPlace hands it that type.
        this.mapper = dataMapper;
        this.apiKey = apiKey;
    }

    /** Sends the request, returning null on a bad request */
    @Override
    public Model fetch(GetPlaceRequestModel getPlaceRequestModel) {
        // Only BadRequestException becomes null. Every other exception from sendRequest propagates
        // to the caller.
        Model model;
        try {
            model = super.sendRequest(getPlaceRequestModel);
        } catch (BadRequestException e) {
            e.printStackTrace();
            model = null;
        }

        return model;
    }

    /** Fetches the place from the {@link GeolocationService}, and maps it using the provided {@link #mapper} */
    public Model fetchPlace(GetPlaceRequestModel getPlaceRequestModel) {
        // The api key goes with every call. Query and language are passed through without checks.
        OpenApiGetPlaceResponse openApiGetPlaceResponse = geolocationService.getPlace(
                apiKey,
                getPlaceRequestModel.query,
                getPlaceRequestModel.language
        );

        // The response is not null-checked here. With GetPlaceDataMapper, a null response throws
        // IllegalArgumentException.
        return mapper.transform(openApiGetPlaceResponse);
    }

    /** Parses the response body as the the {@link BadRequestResponse} class */
    public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        // getBodyAs returns Object, hence the cast. The error body must match BadRequestResponse's
        // shape.
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }
}
