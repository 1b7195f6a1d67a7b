/*
 * Copies an OpenApiGetPlaceResponse field by field into a new Place, building fresh Coordinates,
 * SourceDetails and Address objects so the result shares no nested object with the response.
 * transform casts any BaseResponse to the get-place response before mapping, so passing another
 * response type raises ClassCastException.
 */
package olx.modules.geolocation.data.datasource.openapi.getplace;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.models.response.Address;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.data.models.response.SourceDetails;

/**
 * Transforms {@link OpenApiGetPlaceResponse} to {@link Place}
 */
public class GetPlaceDataMapper implements ApiToDataMapper {

    /** Calls {@link #mapPlace(OpenApiGetPlaceResponse)} */
    @Override
    public Model transform(BaseResponse response) {
        return mapPlace((OpenApiGetPlaceResponse) response);
    }

    public Place mapPlace(OpenApiGetPlaceResponse openApiGetPlaceResponse) {
        // A null response throws at once; nested objects start as empty instances in the response
        // class, so keys missing from the JSON copy across as null or 0.0.
        if (openApiGetPlaceResponse == null) {
            throw new IllegalArgumentException(GetPlaceDataMapper.class + " - Response is null");
        }

        Place place = new Place();

        place.coordinates = new Coordinates();
        // Latitude and longitude are primitive doubles, so a missing lat or lng arrives here as
        // 0.0.
        place.coordinates.latitude = openApiGetPlaceResponse.coordinates.latitude;
        place.coordinates.longitude = openApiGetPlaceResponse.coordinates.longitude;

        place.name = openApiGetPlaceResponse.name;
        place.subtext = openApiGetPlaceResponse.subtext;

        place.sourceDetails = new SourceDetails();
        place.sourceDetails.source = openApiGetPlaceResponse.sourceDetails.source;
        place.sourceDetails.sourceId = openApiGetPlaceResponse.sourceDetails.sourceId;

        place.address = new Address();
        place.address.cityId = openApiGetPlaceResponse.address.cityId;
        place.address.regionId = openApiGetPlaceResponse.address.regionId;
        place.address.subregionId = openApiGetPlaceResponse.address.subregionId;

        return place;
    }
}
