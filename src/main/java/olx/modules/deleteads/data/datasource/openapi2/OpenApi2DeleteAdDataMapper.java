/*
 * Turns a delete-ad API data payload into a DeleteAdModel by copying its removed field. transform
 * is the generic entry point and casts its input first.
 */
package olx.modules.deleteads.data.datasource.openapi2;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deleteads.data.model.response.DeleteAdModel;

public class OpenApi2DeleteAdDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        return mapResponse((OpenApi2DeleteAdDataResponse)response);
    }

    public DeleteAdModel mapResponse(OpenApi2DeleteAdDataResponse response) {
        // A null payload passes the cast in transform and stops here with an
        // IllegalArgumentException that names this class in upper case.
        if(response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase()+"- RESPONSE IS NULL");
        }
        DeleteAdModel deleteAdModel = new DeleteAdModel();
        deleteAdModel.removed = response.removed;
        return deleteAdModel;
    }
}
