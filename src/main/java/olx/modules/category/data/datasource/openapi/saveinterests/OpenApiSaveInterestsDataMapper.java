/*
 * Builds a StatusModel from a save-interests reply by copying its status code and message.
 */
package olx.modules.category.data.datasource.openapi.saveinterests;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.StatusModel;
import olx.data.responses.mappers.ApiToDataMapper;

public class OpenApiSaveInterestsDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        return mapResponse((OpenApiSaveInterestsResponse) response);
    }

    public StatusModel mapResponse(OpenApiSaveInterestsResponse response) {
        if(response == null)
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");


        StatusModel statusModel = new StatusModel();
        // The reply must carry a status object; if it is absent, reading code throws
        // NullPointerException before any model is returned.
        statusModel.code= response.status.code;
        statusModel.message= response.status.message;

        return statusModel;
    }
}
