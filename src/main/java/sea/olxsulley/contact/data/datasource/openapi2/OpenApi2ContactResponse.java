/*
 * Inner JSON payload of the contact call, holding the record id and the contacted value as ints
 * and ignoring any extra fields.
 */
package sea.olxsulley.contact.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ContactResponse extends OpenApi2BaseResponse {
    @JsonProperty("id") public int contactId;
    @JsonProperty("contacted") public int contacted;
}
