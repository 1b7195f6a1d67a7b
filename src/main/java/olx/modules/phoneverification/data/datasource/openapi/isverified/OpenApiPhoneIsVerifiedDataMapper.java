/*
 * Converts a deserialized phone-verification-status response into the PhoneIsVerifiedModel the
 * data layer returns, copying status, message and reason unchanged. The generic transform entry
 * point casts its argument and delegates to toModel, which rejects null before building the model.
 */
package olx.modules.phoneverification.data.datasource.openapi.isverified;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.PhoneIsVerifiedModel;

public class OpenApiPhoneIsVerifiedDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse baseResponse) {

        // A response of any other BaseResponse subtype throws ClassCastException here, while null
        // passes the cast and is caught by the check in toModel.
        return toModel((OpenApiPhoneIsVerifiedResponse) baseResponse);

    }

    public PhoneIsVerifiedModel toModel(OpenApiPhoneIsVerifiedResponse openApiPhoneIsVerifiedResponse) {

        if (openApiPhoneIsVerifiedResponse == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        PhoneIsVerifiedModel phoneIsVerifiedModel = new PhoneIsVerifiedModel();
        phoneIsVerifiedModel.status = openApiPhoneIsVerifiedResponse.status;
        phoneIsVerifiedModel.message = openApiPhoneIsVerifiedResponse.message;
        phoneIsVerifiedModel.reason = openApiPhoneIsVerifiedResponse.reason;
        return phoneIsVerifiedModel;

    }
}
