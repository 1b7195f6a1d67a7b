/*
 * Converts the parsed contact payload into the app's ContactModel by copying the record id and the
 * contacted value.
 */
package sea.olxsulley.contact.data.datasource.openapi2;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;

import sea.olxsulley.contact.data.model.response.ContactModel;

public class OpenApi2ContactDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException for any response that is not an
        // OpenApi2ContactResponse.
        return mapContact((OpenApi2ContactResponse) response);
    }

    public ContactModel mapContact(OpenApi2ContactResponse response) {
        // A null response is rejected with IllegalArgumentException rather than producing a
        // zero-filled model.
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        ContactModel model = new ContactModel();
        model.contactId = response.contactId;
        model.contacted = response.contacted;

        return model;
    }
}
