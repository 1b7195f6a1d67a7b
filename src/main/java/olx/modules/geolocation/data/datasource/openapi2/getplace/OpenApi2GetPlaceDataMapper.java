/*
 * Turns a single get-place API response into the app's Place model by copying coordinates, name,
 * subtext, source details and address into freshly built objects. transform is the generic
 * ApiToDataMapper entry point; it casts the response and hands it to toPlace, which does the work.
 */
package olx.modules.geolocation.data.datasource.openapi2.getplace;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.models.response.Address;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.data.models.response.SourceDetails;

/**
 * Data mapper for {@link Place}
 */
public class OpenApi2GetPlaceDataMapper implements ApiToDataMapper{

    public OpenApi2GetPlaceDataMapper() { }

    /**
     * Reads the nested coordinates, sourceDetails and address without null checks, relying on the
     * response class starting each as an empty object.
     */
    public Place toPlace(OpenApi2GetPlaceResponse getPlaceResponse) {
        if (getPlaceResponse == null){
            throw new IllegalArgumentException(  OpenApi2GetPlaceDataMapper.class + " - Response is null");
        }

        Place place = new Place();
        place.coordinates = new Coordinates();
        place.coordinates.latitude = getPlaceResponse.coordinates.latitude;
        place.coordinates.longitude = getPlaceResponse.coordinates.longitude;

        place.name = getPlaceResponse.name;
        place.subtext = getPlaceResponse.subtext;

        place.sourceDetails = new SourceDetails();
        place.sourceDetails.source = getPlaceResponse.sourceDetails.source;
        place.sourceDetails.sourceId = getPlaceResponse.sourceDetails.sourceId;

        place.address = new Address();
        place.address.cityId = getPlaceResponse.address.cityId;
        place.address.regionId = getPlaceResponse.address.regionId;
        place.address.subregionId = getPlaceResponse.address.subregionId;

        return place;
    }

    /**
     * A response of another type fails with ClassCastException; a null passes the cast and toPlace
     * then rejects it with IllegalArgumentException.
     */
    @Override
    public Model transform(BaseResponse response) {
        return toPlace((OpenApi2GetPlaceResponse) response);
    }
}
