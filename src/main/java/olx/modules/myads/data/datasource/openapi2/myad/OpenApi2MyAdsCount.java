/*
 * Jackson model for the paging counts: ads on this page, total ads and total pages, which are
 * primitives and so stay 0 when absent.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2MyAdsCount {
    @JsonProperty("on_page")
    public int onPage;

    @JsonProperty("total")
    public int total;

    @JsonProperty("total_pages")
    public int totalPages;
}
