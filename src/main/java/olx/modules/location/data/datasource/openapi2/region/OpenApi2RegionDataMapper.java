package olx.modules.location.data.datasource.openapi2.region;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.models.response.RegionModel;

/**
 * Maps an API region list into RegionModel entries. The shared targetList is cleared and refilled
 * on each call, so it holds only the regions of the latest response.
 */
public class OpenApi2RegionDataMapper implements ApiToDataMapper {

    private final ListModel targetList;

    public OpenApi2RegionDataMapper(ListModel targetList) {
        this.targetList = targetList;
    }

    /**
     * A response of any other type fails with ClassCastException.
     */
    @Override
    public Model transform(BaseResponse response) {
        return mapRegions((OpenApi2RegionDataResponse) response);
    }

    public ListModel<RegionModel> mapRegions(OpenApi2RegionDataResponse response) {

        // A null response throws instead of returning an empty list.
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        targetList.clear();
        RegionModel region;
        for (OpenApi2RegionResponse regionData : response.results) {
            region = new RegionModel();
            region.regionId = regionData.id;
            region.code = regionData.code;
            region.name = regionData.name;

            targetList.add(region);
        }

        return targetList;
    }
}
