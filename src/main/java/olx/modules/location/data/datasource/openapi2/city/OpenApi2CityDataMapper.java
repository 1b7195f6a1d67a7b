package olx.modules.location.data.datasource.openapi2.city;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.models.response.CityModel;

/**
 * Maps an API city list into CityModel entries. The targetList passed in is cleared and refilled
 * on each call, so it holds only the cities of the latest response.
 */
public class OpenApi2CityDataMapper implements ApiToDataMapper {

    private final ListModel targetList;

    public OpenApi2CityDataMapper(ListModel targetList) {
        this.targetList = targetList;
    }

    /**
     * A response of any other type fails with ClassCastException.
     */
    @Override
    public Model transform(BaseResponse response) {
        return mapCities((OpenApi2CityDataResponse) response);
    }

    public ListModel<CityModel> mapCities(OpenApi2CityDataResponse response) {

        // A null response throws instead of returning an empty list.
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        targetList.clear();
        CityModel city;
        for (OpenApi2CityResponse cityData : response.results) {
            city = new CityModel();
            city.cityId = cityData.id;
            city.latitude = cityData.latitude;
            city.longitude = cityData.longitude;
            city.regionId = cityData.regionId;
            city.text = cityData.text;
            city.url = cityData.url;

            targetList.add(city);
        }

        return targetList;
    }
}
