package olx.modules.geolocation.data.datasource.openapi.nearbyplaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStore;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

/**
 * An implementation of {@link olx.modules.geolocation.data.datasource.NearbyPlacesDataStore}
 * which fetches the list of nearby places from {@link GeolocationService}
 */
public class OpenApiNearbyPlacesDataStore extends OpenApiDataStore
        implements NearbyPlacesDataStore<NearbyPlacesRequestModel> {
    private final GeolocationService geolocationService;
    private final ApiToDataMapper nearbyMapper;
    /**
     * Optional. Every use is null-checked, and without it failures simply yield null.
     */
    private final ExternalizableCache cache;
    private final String apiKey;

    /** Calls {@link #parseBadRequest(RetrofitError)} */
    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return parseBadRequest(retrofitError);
    }

    /** Calls {@link #fetchNearbyPlaces(NearbyPlacesRequestModel)} */
    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchNearbyPlaces((NearbyPlacesRequestModel) requestModel);
    }

    /** Instantiates the {@link OpenApiNearbyPlacesDataStore} with the required instances */
    public OpenApiNearbyPlacesDataStore(
            @NonNull Context context,
            @NonNull String apiKey,
            @NonNull GeolocationService geolocationService,
            @NonNull OAuthManager oauthManager,
            @NonNull ApiToDataMapper dataMapper,
            @NonNull ApiToDataMapper baseResponseMapper,
            @Nullable ExternalizableCache cache) {
        super(context, oauthManager, baseResponseMapper);

        this.geolocationService = geolocationService;
        this.nearbyMapper = dataMapper;
        this.cache = cache;
        this.apiKey = apiKey;
    }

    /** Sends the request, returning null if it fails */
    @Override
    public Model fetch(NearbyPlacesRequestModel getPlaceRequestModel) {
        // Every exception is swallowed, so null means any failure, not only a bad request.
        Model model = null;
        try {
            model = super.sendRequest(getPlaceRequestModel);
        } catch (Exception ignored) {
        }

        return model;
    }

    /** Fetches nearby places using {@link GeolocationService}, and maps it using the {@link #nearbyMapper} */
    public Model fetchNearbyPlaces(NearbyPlacesRequestModel getRequestModel) {
        Model model;
        try {
            OpenApiNearbyPlacesResponse openApiNearbyPlacesResponse = geolocationService.getPlaces(
                    apiKey,
                    getRequestModel.query,
                    getRequestModel.coordinates,
                    getRequestModel.type
            );

            // Mapping runs before caching, so a mapping failure never overwrites the stored list.
            model = nearbyMapper.transform(openApiNearbyPlacesResponse);
            cachePlaces(getRequestModel, model);
        } catch (RetrofitError e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            // Can still be null when there is no cache, the request had a query, or nothing was
            // stored.
            model = getCachedPlaces(getRequestModel);
        }
        return model;
    }

    /** Parses the response body as the the {@link BadRequestResponse} class */
    public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
    }

    /** Gets the cached nearby places, only if the request was not a query. Query results are not cached */
    private Model getCachedPlaces(NearbyPlacesRequestModel getRequestModel) {
        // A query counts as absent only when null or of length 0. So "" reads the cache but " "
        // does not. This rule must match cachePlaces, so stored lists only answer plain nearby
        // requests.
        return (cache != null && (getRequestModel.query == null || getRequestModel.query.length() == 0)) ? cache.getModel() : null;
    }

    /** Caches the result, but not if it came from a query-request */
    private void cachePlaces(NearbyPlacesRequestModel getRequestModel, Model model) {
        // A null model is never saved, so a failed mapping cannot clear what is stored.
        if (model != null && cache != null && (getRequestModel.query == null || getRequestModel.query.length() == 0)) {
            cache.save(model);
        }
    }
}
