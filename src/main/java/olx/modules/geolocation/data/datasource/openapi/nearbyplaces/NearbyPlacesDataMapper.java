package olx.modules.geolocation.data.datasource.openapi.nearbyplaces;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.datasource.openapi.getplace.OpenApiGetPlaceResponse;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.models.response.Place;

/** Mapper to transform {@link OpenApiNearbyPlacesResponse} to {@link NearbyPlaces} */
public class NearbyPlacesDataMapper implements ApiToDataMapper {
    private final ApiToDataMapper placeMapper;
    /**
     * Not returned: each call fills a new NearbyPlaces, so one returned earlier, or held by the
     * cache, keeps its places.
     */
    private final NearbyPlaces result;

    /** Calls {@link #mapNearbyPlaces(OpenApiNearbyPlacesResponse)} */
    @Override
    public Model transform(BaseResponse response) {
        return mapNearbyPlaces((OpenApiNearbyPlacesResponse) response);
    }

    /**
     * Instantiates {@link NearbyPlacesDataMapper} by providing it a mapper
     * (used internally for mapping {@link OpenApiGetPlaceResponse} to {@link Place}),
     * and an instance of {@link NearbyPlaces}, kept but not returned.
     */
    public NearbyPlacesDataMapper(ApiToDataMapper placeMapper, NearbyPlaces result) {
        this.placeMapper = placeMapper;
        this.result = result;
    }

    /** Maps a {@link OpenApiNearbyPlacesResponse} to {@link NearbyPlaces} */
    public NearbyPlaces mapNearbyPlaces(OpenApiNearbyPlacesResponse openApiNearbyPlacesResponse) {
        // A null response or missing list returns the result with no places, never null.
        NearbyPlaces result = new NearbyPlaces();
        if (openApiNearbyPlacesResponse != null
                && openApiNearbyPlacesResponse.places != null) {

            for (OpenApiGetPlaceResponse openApiGetPlaceResponse : openApiNearbyPlacesResponse.places) {
                // Each entry goes through the place mapper, which must yield a Place or the cast
                // fails. With GetPlaceDataMapper, a null entry throws.
                Model model = placeMapper.transform(openApiGetPlaceResponse);
                result.places.add(model.cast(Place.class));
            }
        }

        return result;
    }
}
