/*
 * Fetches one place from the geolocation service for given coordinates, query and language, using
 * the locale fixed at construction. fetch passes the request to the OpenApiDataStore base class's
 * sendRequest. The overridden getResponseFromCloud and getBadRequestBody hooks supply the service
 * call and the parsing of a failed call's body. fetchPlace calls the service and hands the reply's
 * data entry to the injected mapper.
 */
package olx.modules.geolocation.data.datasource.openapi2.getplace;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.datasource.GetPlaceDataStore;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2GetPlaceDataStore extends OpenApiDataStore implements GetPlaceDataStore<GetPlaceRequestModel> {

    private final OpenApi2GeolocationService geolocationService;
    private final ApiToDataMapper dataMapper;
    private final String locale;

    public OpenApi2GetPlaceDataStore(@NonNull Context context,
                                     @NonNull String locale,
                                     @NonNull OpenApi2GeolocationService geolocationService,
                                     @NonNull OAuthManager oAuthManager,
                                     @NonNull ApiToDataMapper dataMapper,
                                     @NonNull ApiToDataMapper responseToExceptionsMapper) {
        super(context, oAuthManager, responseToExceptionsMapper);
        this.geolocationService = geolocationService;
        this.dataMapper = dataMapper;
        this.locale = locale;
    }

    /**
     * A BadRequestException is swallowed and null is returned, so callers must treat null as no
     * place; any other exception from sendRequest still propagates.
     */
    @Override
    public Model fetch(GetPlaceRequestModel dataRequest) {
        Model response = null;
        try {
            response = super.sendRequest(dataRequest);
        } catch (BadRequestException ignored) {
        }
        return response;
    }

    @Override
    public Model getResponseFromCloud(RequestModel dataRequest) {
        // The cast requires a GetPlaceRequestModel; any other RequestModel fails with
        // ClassCastException.
        return fetchPlace((GetPlaceRequestModel) dataRequest);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError requestFailure) {
        return parseBadRequest(requestFailure);
    }

    public Model fetchPlace(GetPlaceRequestModel requestModel) {
        OpenApi2GetPlaceDataResponse response = geolocationService.getPlace(locale,
                requestModel.coordinates,
                requestModel.query,
                requestModel.language);

        // Only the data entry reaches the mapper; with OpenApi2GetPlaceDataMapper, a missing entry
        // makes toPlace throw IllegalArgumentException.
        return dataMapper.transform(response.place);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError exception) {
        // Retrofit deserializes the error body of the failed call into OpenApi2BadRequestResponse.
        return (OpenApi2BadRequestResponse) exception.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
