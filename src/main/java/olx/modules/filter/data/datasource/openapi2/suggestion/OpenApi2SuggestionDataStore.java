/*
 * Loads search suggestions from the OpenAPI 2 service for a FilterRequestModel. loadSuggestions
 * hands the request to the inherited sendRequest. The getResponseFromCloud override forwards to
 * fetchSuggestionsFromCloud, which issues the blocking suggestions call with the stored API
 * version and the request's search text. It then turns the response into a ListModel through
 * responseMapper. When a request is rejected, getBadRequestBody reads the error body back as an
 * OpenApi2BadRequestResponse.
 */
package olx.modules.filter.data.datasource.openapi2.suggestion;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.filter.data.datasource.SuggestionDataStore;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2SuggestionDataStore extends OpenApiDataStore implements SuggestionDataStore<FilterRequestModel> {
    private final OpenApi2FilterService filterService;
    /**
     * This mapper is separate from the one passed to the base class; it is applied only to the
     * suggestions response in fetchSuggestionsFromCloud.
     */
    private final ApiToDataMapper<ListModel<Model>, OpenApi2SuggestionDataResponse> responseMapper;
    private final String apiVersion;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
        return parseBadRequest(retrofitError);
    }

    @Override
    public Model getResponseFromCloud(@NonNull final RequestModel requestModel) {
        // The cast requires every request routed here to be a FilterRequestModel; any other
        // RequestModel raises ClassCastException.
        return this.fetchSuggestionsFromCloud((FilterRequestModel) requestModel);
    }

    public OpenApi2SuggestionDataStore(
            @NonNull final Context context,
            @NonNull final String apiVersion,
            @NonNull final OpenApi2FilterService filterService,
            @NonNull final OAuthManager oAuthManager,
            @NonNull final ApiToDataMapper responseMapper,
            @NonNull final ApiToDataMapper mapper
    ) {
        super(context, oAuthManager, mapper);
        this.filterService = filterService;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public ListModel<Model> loadSuggestions(FilterRequestModel mFilterRequestModel) throws RetrofitError, BadRequestException {
        return (ListModel<Model>) super.sendRequest(mFilterRequestModel);
    }

    public Model fetchSuggestionsFromCloud(@NonNull FilterRequestModel requestModel) {
        final OpenApi2SuggestionDataResponse suggestionDataResponse =
                filterService.getSuggestions(apiVersion, requestModel.searchQuery);
        return responseMapper.transform(suggestionDataResponse);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
        OpenApi2BadRequestResponse badRequestResponse = (OpenApi2BadRequestResponse) retrofitError
                .getBodyAs(OpenApi2BadRequestResponse.class);
        return badRequestResponse;
    }

}
