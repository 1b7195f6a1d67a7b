/*
 * Holds a contact person's name and phone numbers; toString uses Arrays.toString, so the numbers
 * print as contents rather than as an array reference.
 */
package olx.modules.details.data.model.response;

import java.util.Arrays;

import olx.data.responses.Model;

public class Contact extends Model {
    public String person;
    public String[] phoneNumbers;

    @Override
    public String toString() {
        return "Contact{" +
                "person='" + person + '\'' +
                ", phoneNumbers=" + Arrays.toString(phoneNumbers) +
                '}';
    }
}
