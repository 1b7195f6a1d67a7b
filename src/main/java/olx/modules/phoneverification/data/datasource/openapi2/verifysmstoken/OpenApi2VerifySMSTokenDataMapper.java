/*
 * Turns a decoded SMS-token verification payload into a new VerifySMSTokenModel by copying its
 * status, message and reason; transform casts its generic argument and delegates to
 * toVerifySMSTokenModel.
 */
package olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.VerifySMSTokenModel;

public class OpenApi2VerifySMSTokenDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // A wrong non-null type throws ClassCastException here, while null goes through the cast
        // and is rejected below.
        return toVerifySMSTokenModel((OpenApi2VerifySMSTokenResponse) response);
    }

    public VerifySMSTokenModel toVerifySMSTokenModel(
            OpenApi2VerifySMSTokenResponse response) {
        if (response == null) {
            // For example: "CLASS OLX.MODULES...OPENAPI2VERIFYSMSTOKENDATAMAPPER- RESPONSE IS
            // NULL".
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        VerifySMSTokenModel model = new VerifySMSTokenModel();
        model.status = response.status;
        model.message = response.message;
        model.reason = response.reason;

        return model;
    }
}
