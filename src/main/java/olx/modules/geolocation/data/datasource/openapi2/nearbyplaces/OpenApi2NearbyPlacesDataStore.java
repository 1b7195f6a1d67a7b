/*
 * Fetches the list of places near given coordinates, optionally filtered by a text query, type and
 * radius, and keeps the last unfiltered result in an optional cache. fetch goes through the
 * OpenApiDataStore base class's sendRequest, and the overridden getResponseFromCloud hook runs
 * fetchNearbyPlaces. That method calls the service and maps the reply. It then stores the result
 * in the cache, or reads the cached model back after a non-Retrofit failure.
 */
package olx.modules.geolocation.data.datasource.openapi2.nearbyplaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.math.BigDecimal;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStore;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2NearbyPlacesDataStore extends OpenApiDataStore implements NearbyPlacesDataStore<NearbyPlacesRequestModel> {

    private final OpenApi2GeolocationService geolocationService;
    private final ApiToDataMapper dataMapper;
    /**
     * May be null, in which case results are neither stored nor restored.
     */
    private final ExternalizableCache cache;
    private final String locale;

    public OpenApi2NearbyPlacesDataStore(@NonNull Context context,
                                         @NonNull String locale,
                                         @NonNull OpenApi2GeolocationService geolocationService,
                                         @NonNull OAuthManager oAuthManager,
                                         @NonNull ApiToDataMapper dataMapper,
                                         @NonNull ApiToDataMapper responseToExceptionsMapper,
                                         @Nullable ExternalizableCache cache) {
        super(context, oAuthManager, responseToExceptionsMapper);
        this.geolocationService = geolocationService;
        this.dataMapper = dataMapper;
        this.cache = cache;
        this.locale = locale;
    }

    /**
     * Any exception is swallowed and null is returned, so a failed fetch with no cached fallback
     * looks the same to the caller as no result.
     */
    @Override
    public Model fetch(NearbyPlacesRequestModel dataRequest) {
        Model response = null;
        try {
            response = super.sendRequest(dataRequest);
        } catch (Exception ignored) {
        }
        return response;
    }

    @Override
    public Model getResponseFromCloud(RequestModel dataRequest) {
        return fetchNearbyPlaces((NearbyPlacesRequestModel) dataRequest);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError requestFailure) {
        return parseBadRequest(requestFailure);
    }

    public Model fetchNearbyPlaces(NearbyPlacesRequestModel requestModel) {
        Model response;
        try {
            OpenApi2NearbyPlacesResponse dataResponse = geolocationService.getPlaces(locale,
                    requestModel.query,
                    requestModel.coordinates,
                    (new BigDecimal(requestModel.radius)).toPlainString(),
                    requestModel.type);
            response = dataMapper.transform(dataResponse);
            cacheResult(requestModel, response);
        } catch (RetrofitError e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            response = getCachedPlaces(requestModel);
        }
        return response;
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError exception) {
        return (OpenApi2BadRequestResponse) exception.getBodyAs(OpenApi2BadRequestResponse.class);
    }


    /**
     * Serves the cache only for a null or empty query. For example, query "" returns the cached
     * model, while "park" returns null, as does a missing cache.
     */
    private Model getCachedPlaces(NearbyPlacesRequestModel requestModel) {
        if (cache != null && (requestModel.query == null || requestModel.query.length() == 0)) {
            return cache.getModel();
        }
        return null;
    }

    /**
     * Stores only non-null results of unfiltered requests, so text-search results are never
     * written to the cache here.
     */
    private void cacheResult(NearbyPlacesRequestModel requestModel, Model response) {
        if (response != null && cache != null && (requestModel.query == null || requestModel.query.length() == 0)) {
            cache.setModel(response);
        }
    }
}
