package olx.modules.details.data.datasource.openapi2.ad.contact;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.model.response.Contact;

/**
 * Maps the contact part of the response into the app's Contact model field by field. The phone
 * number array is assigned, not copied, so both objects share it.
 */
public class OpenApi2ContactDataMapper implements ApiToDataMapper<Contact, OpenApi2ContactResponse>
{
    
    /**
     * Transform a {@link OpenApi2ContactResponse} into an {@link Contact}.
     *
     * @param response Object to be transformed.
     * @return {@link olx.modules.details.data.model.response.Contact} built from the given {@link OpenApi2ContactResponse}.
     * @throws IllegalArgumentException if the response is null.
     */
    @Override
    public Contact transform(OpenApi2ContactResponse response)
    {
        if (response != null)
        {
            Contact contact = new Contact();
            
            contact.person = response.person;
            contact.phoneNumbers = response.phoneNumbers;
            
            return contact;
        } else
        {
            // The message starts with the class's toString, uppercased, e.g. "CLASS
            // OLX.MODULES.DETAILS...OPENAPI2CONTACTDATAMAPPER- RESPONSE IS NULL".
            throw new IllegalArgumentException(
                    this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
    }
}
