/*
 * Converts a second-format bad-request reply into a BadRequestModel: the error's status is kept,
 * its title fills both title and type, its detail fills both detail and message, and each
 * validation entry becomes a BadRequestValidationModel, appended in order.
 */
package olx.modules.openapi.data.openapi2.response.mapper;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.model.BadRequestErrorModel;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.model.BadRequestValidationModel;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.openapi2.response.Validation;

public class OpenApi2BadRequestDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse baseResponse) {
        // The cast is unchecked; passing any other BaseResponse subtype throws ClassCastException.
        return toBadRequestModel((OpenApi2BadRequestResponse) baseResponse);
    }

    public BadRequestModel toBadRequestModel(OpenApi2BadRequestResponse model) {
        if (model == null)
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        BadRequestModel badRequestModel = new BadRequestModel();

        BadRequestErrorModel error = new BadRequestErrorModel();

        error.status = model.error.status;
        error.title = model.error.title;
        error.type = model.error.title;
        error.detail = model.error.detail;
        error.message = model.error.detail;
        
        // Guards against a null list, which Jackson can set when the JSON holds validation: null;
        // an empty list adds nothing.
        if (model.error.validations != null) {
            for (Validation validation : model.error.validations) {
                BadRequestValidationModel vModel = toValidationModel(validation);
                // Appends to the list held by the new BadRequestErrorModel, so that list must
                // already exist before this loop runs.
                error.validations.add(vModel);
            }
        }

        badRequestModel.error = error;
        return badRequestModel;
    }

    /**
     * Copies field, title and detail one to one.
     */
    private BadRequestValidationModel toValidationModel(Validation validation) {
        BadRequestValidationModel vModel = new BadRequestValidationModel();

        vModel.detail = validation.detail;
        vModel.field = validation.field;
        vModel.title = validation.title;
        return vModel;
    }
}
