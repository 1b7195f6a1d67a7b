/*
 * Turns a decoded is-verified payload into a new PhoneIsVerifiedModel by copying its status,
 * message and reason; transform is the generic entry point and casts its argument before passing
 * it to toPhoneIsVerifiedModel.
 */
package olx.modules.phoneverification.data.datasource.openapi2.isverified;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.phoneverification.data.model.response.PhoneIsVerifiedModel;

public class OpenApi2PhoneIsVerifiedDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // A non-null argument of another type fails here with ClassCastException, while null
        // passes the cast and reaches the check below.
        return toPhoneIsVerifiedModel((OpenApi2PhoneIsVerifiedResponse) response);
    }

    public PhoneIsVerifiedModel toPhoneIsVerifiedModel(
            OpenApi2PhoneIsVerifiedResponse response) {
        if (response == null) {
            // The message is the uppercased class description, for example "CLASS
            // OLX.MODULES...OPENAPI2PHONEISVERIFIEDDATAMAPPER- RESPONSE IS NULL".
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        PhoneIsVerifiedModel model = new PhoneIsVerifiedModel();
        model.status = response.status;
        model.message = response.message;
        model.reason = response.reason;

        return model;
    }
}
