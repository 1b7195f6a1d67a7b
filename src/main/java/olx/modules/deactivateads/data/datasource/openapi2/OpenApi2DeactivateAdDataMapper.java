/*
 * Maps an OpenApi2DeactivateResponse to a DeactivateAdModel, taking the id from code or status and
 * the message from message or title.
 */
package olx.modules.deactivateads.data.datasource.openapi2;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.model.response.DeactivateAdModel;

public class OpenApi2DeactivateAdDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException for any other BaseResponse subtype.
        return mapDeactivateResponse((OpenApi2DeactivateResponse) response);
    }

    public DeactivateAdModel mapDeactivateResponse(OpenApi2DeactivateResponse respose) {
        // A null response is rejected with the class name, uppercased, in the message.
        if(respose == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        DeactivateAdModel model = new DeactivateAdModel();

        // Zero counts as no code, so status is used instead: code 0 with status 5 gives id 5.
        if(respose.code != 0) {
            model.id = respose.code;
        } else {
            model.id = respose.status;
        }

        // A null message falls back to title, even if title is also null.
        if(respose.message != null) {
            model.message = respose.message;
        } else {
            model.message = respose.title;
        }
        return model;
    }

}
