/*
 * Turns a parsed bad-request reply into a BadRequestModel, copying the nested error's type into
 * both title and type, and its message into both detail and message.
 */
package olx.modules.openapi.data.openapi.response.mapper;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.model.BadRequestErrorModel;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;

public class OpenApiBadRequestDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse baseResponse) {
        // The cast is unchecked, so any other BaseResponse subtype fails with ClassCastException.
        return toBadRequestModel((BadRequestResponse) baseResponse);
    }
    
    public BadRequestModel toBadRequestModel(BadRequestResponse badRequest) {
        if (badRequest == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        
        BadRequestModel model = new BadRequestModel();
        
        BadRequestErrorModel error = new BadRequestErrorModel();
        // Always 404, whatever status the server sent, because this reply shape carries no status
        // of its own.
        error.status = 404;
        error.title = badRequest.error.type;
        error.type = badRequest.error.type;
        error.detail = badRequest.error.message;
        error.message = badRequest.error.message;

        model.error = error;
        return model;
    }
}
