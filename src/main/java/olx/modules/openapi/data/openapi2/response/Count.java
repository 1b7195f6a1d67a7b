/*
 * Holds the paging counts of a metadata block: the items on this page, the total items and the
 * total pages, each 0 when absent.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Count {
    @JsonProperty("on_page")
    public int onPage;

    @JsonProperty("total")
    public int total;

    @JsonProperty("total_pages")
    public int totalPage;
}
