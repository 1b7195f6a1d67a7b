/*
 * Declares a blocking suggestions call: apiVersion fills the path segment, the search text becomes
 * the q parameter, and the parsed body is returned.
 */
package olx.modules.filter.data.contract;

import olx.modules.filter.data.datasource.openapi2.suggestion.OpenApi2SuggestionDataResponse;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface OpenApi2FilterService {
    @GET("/api/{apiVersion}/suggestions/")
    OpenApi2SuggestionDataResponse getSuggestions(@Path("apiVersion") String apiVersion,
                                                  @Query("q") String searchQuery);
}
