/*
 * Jackson binding for a contact JSON object, holding the person string and the phone_numbers
 * array; any other keys are skipped because unknown properties are ignored.
 */
package olx.modules.details.data.datasource.openapi2.ad.contact;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ContactResponse extends BaseResponse
{
    @JsonProperty("person")
    public String person;
    
    @JsonProperty("phone_numbers")
    public String[] phoneNumbers;
}
