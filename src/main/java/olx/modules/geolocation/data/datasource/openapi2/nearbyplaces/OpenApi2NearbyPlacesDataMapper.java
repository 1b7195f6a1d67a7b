package olx.modules.geolocation.data.datasource.openapi2.nearbyplaces;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.datasource.openapi2.getplace.OpenApi2GetPlaceResponse;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.models.response.Place;

/**
 * Data mapper for {@link NearbyPlaces}
 */
public class OpenApi2NearbyPlacesDataMapper implements ApiToDataMapper {

    /**
     * Not returned: each call returns a new NearbyPlaces, so one returned earlier, or held by the
     * cache, keeps its places.
     */
    private final NearbyPlaces nearbyPlaces;
    private final ApiToDataMapper mapper;

    /**
     * The mapper passed in must turn each OpenApi2GetPlaceResponse into a Place; each result is
     * cast to Place.
     */
    public OpenApi2NearbyPlacesDataMapper(ApiToDataMapper mapper, NearbyPlaces nearbyPlaces) {
        this.mapper = mapper;
        this.nearbyPlaces = nearbyPlaces;
    }

    /**
     * A null response throws. A null places list returns a NearbyPlaces with no places.
     */
    public NearbyPlaces toNearbyPlaces(OpenApi2NearbyPlacesResponse placesResponse) {
        if (placesResponse == null){
            throw new IllegalArgumentException(  OpenApi2NearbyPlacesDataMapper.class + " - Response is null");
        }

        NearbyPlaces nearbyPlaces = new NearbyPlaces();
        if (placesResponse != null && placesResponse.places != null) {
            for (OpenApi2GetPlaceResponse response : placesResponse.places) {
                Model place = mapper.transform(response);
                nearbyPlaces.places.add(place.cast(Place.class));
            }
        }

        return nearbyPlaces;
    }

    @Override
    public Model transform(BaseResponse response) {
        return toNearbyPlaces((OpenApi2NearbyPlacesResponse) response);
    }
}
