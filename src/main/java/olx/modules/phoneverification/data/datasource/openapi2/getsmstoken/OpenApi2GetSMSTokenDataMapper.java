/*
 * Converts the inner payload of an SMS token request reply into GetSMSTokenModel, copying status,
 * message and reason unchanged; transform casts the generic BaseResponse and delegates to toModel,
 * which rejects null.
 */
package olx.modules.phoneverification.data.datasource.openapi2.getsmstoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.GetSMSTokenModel;

public class OpenApi2GetSMSTokenDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse baseResponse) {

        // Expects the unwrapped data payload, not the OpenApi2GetSMSTokenDataResponse envelope;
        // passing the envelope throws ClassCastException.
        return toModel((OpenApi2GetSMSTokenResponse) baseResponse);

    }

    public GetSMSTokenModel toModel(OpenApi2GetSMSTokenResponse openApiGetSMSTokenResponse) {

        if (openApiGetSMSTokenResponse == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        GetSMSTokenModel getSMSTokenModel = new GetSMSTokenModel();
        getSMSTokenModel.status = openApiGetSMSTokenResponse.status;
        getSMSTokenModel.message = openApiGetSMSTokenResponse.message;
        getSMSTokenModel.reason = openApiGetSMSTokenResponse.reason;
        return getSMSTokenModel;
    }
}
