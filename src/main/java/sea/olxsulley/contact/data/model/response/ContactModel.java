/*
 * Result model for a contact request, holding the record id and contacted value that the mapper
 * copies in.
 */
package sea.olxsulley.contact.data.model.response;

import olx.data.responses.Model;

public class ContactModel extends Model {
    public int contactId;
    public int contacted;

    @Override
    public String toString() {
        return "ContactModel{" +
                "contactId=" + contactId +
                ", contacted=" + contacted +
                '}';
    }
}
