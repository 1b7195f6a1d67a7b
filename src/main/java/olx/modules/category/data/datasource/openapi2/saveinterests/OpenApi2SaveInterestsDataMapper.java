/*
 * Turns a save-interests API response into a StatusModel. The generic transform casts the response
 * and hands it to toStatusModel, which rejects null and otherwise reports success without reading
 * the response's fields.
 */
package olx.modules.category.data.datasource.openapi2.saveinterests;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.StatusModel;
import olx.data.responses.mappers.ApiToDataMapper;

public class OpenApi2SaveInterestsDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        return toStatusModel((OpenApi2SaveInterestsResponse) response);
    }

    public StatusModel toStatusModel(OpenApi2SaveInterestsResponse response) {
        // A null response fails at once with an IllegalArgumentException whose message begins with
        // the upper-cased class description.
        if (response == null) throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        StatusModel statusModel = new StatusModel();

        if (response != null){
            statusModel.code = 1;
            statusModel.message = "success";
        }

        return statusModel;
    }
}
