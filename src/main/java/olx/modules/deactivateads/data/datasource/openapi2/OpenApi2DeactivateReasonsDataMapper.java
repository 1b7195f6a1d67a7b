/*
 * Turns an OpenApi2DeactivateReasonsResponseList into a DeactivateReasonModelList, copying each
 * reason's fields one to one and keeping the server's order.
 */
package olx.modules.deactivateads.data.datasource.openapi2;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModel;
import olx.modules.deactivateads.data.model.response.DeactivateReasonModelList;

public class OpenApi2DeactivateReasonsDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // Any other BaseResponse subtype makes this cast throw ClassCastException.
        return mapReasons((OpenApi2DeactivateReasonsResponseList) response);
    }

    public DeactivateReasonModelList mapReasons(OpenApi2DeactivateReasonsResponseList response) {
        // A null response is rejected with the uppercased class name in the message.
        if(response == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        DeactivateReasonModelList reasonModels = new DeactivateReasonModelList();

        // The reasons list is iterated directly, so it has to be non-null; an empty list gives an
        // empty result.
        for(OpenApi2DeactivateReasonsResponse reason: response.reasons) {
            DeactivateReasonModel model = new DeactivateReasonModel();
            // Integer flags such as withDescription and success are copied as they are, without
            // turning them into booleans.
            model.displayOrder = reason.displayOrder;
            model.id = reason.id;
            model.nameId = reason.nameId;
            model.withDescription = reason.withDescription;
            model.success = reason.success;

            reasonModels.reasons.add(model);
        }

        return reasonModels;
    }
}
