/*
 * Converts a deserialized SMS token verification response into VerifySMSTokenModel by copying
 * status, message and reason unchanged; transform casts the generic BaseResponse and delegates to
 * toModel, which checks for null first.
 */
package olx.modules.phoneverification.data.datasource.openapi.verifysmstoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.VerifySMSTokenModel;

public class OpenApiVerifySMSTokenDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse baseResponse) {

        // Any other BaseResponse subtype throws ClassCastException here, while null reaches the
        // check in toModel.
        return toModel((OpenApiVerifySMSTokenResponse) baseResponse);

    }

    public VerifySMSTokenModel toModel(OpenApiVerifySMSTokenResponse openApiVerifySMSTokenResponse) {

        if (openApiVerifySMSTokenResponse == null) {
            // The message starts with the class's toString in upper case, e.g. "CLASS
            // OLX.MODULES...OPENAPIVERIFYSMSTOKENDATAMAPPER- RESPONSE IS NULL".
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        VerifySMSTokenModel verifySMSTokenModel = new VerifySMSTokenModel();
        verifySMSTokenModel.status = openApiVerifySMSTokenResponse.status;
        verifySMSTokenModel.message = openApiVerifySMSTokenResponse.message;
        verifySMSTokenModel.reason = openApiVerifySMSTokenResponse.reason;
        return verifySMSTokenModel;
    }
}
