/*
 * Fetches report reasons from the remote API and writes them into the local cache. getReasons
 * hands the request to the inherited sendRequest. getResponseFromCloud calls the Retrofit service,
 * maps the response into a ListModel and stores its list through putAll. getBadRequestBody decodes
 * an error body. Only the configured API version goes into the network call; the request model
 * adds nothing to it.
 */
package olx.modules.reportad.data.datasource.openapi2.getreasons;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.reportad.data.GetReasonsDataStore;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.GetReasonsModel;

import retrofit.RetrofitError;

public class OpenApi2GetReasonsDataStore extends OpenApiDataStore implements GetReasonsDataStore {
    private final OpenApi2ReportAdService service;
    /**
     * The constructor accepts a raw ApiToDataMapper and assigns it here, so the generic types are
     * not checked at construction.
     */
    private final ApiToDataMapper<ListModel<GetReasonsModel>, OpenApi2GetReasonsDataResponse> responseMapper;
    private final CacheableResponse cache;
    private final String apiVersion;

    public OpenApi2GetReasonsDataStore(@NonNull Context context, @NonNull String apiVersion,
                                       @NonNull CacheableResponse cache,
                                   @NonNull OpenApi2ReportAdService service,
                                   @NonNull OAuthManager authManager,
                                   @NonNull ApiToDataMapper apiResponseMapper,
                                   @NonNull ApiToDataMapper abstractApiResponseMapper) {
        super(context, authManager, abstractApiResponseMapper);

        this.service = service;
        this.responseMapper = apiResponseMapper;
        this.cache = cache;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchFromCloud((ReportRequestModel) requestModel);
    }

    /**
     * Reads the HTTP error body as OpenApi2BadRequestResponse through Retrofit's converter.
     */
    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    public ListModel<Model> fetchFromCloud(ReportRequestModel request) {
        OpenApi2GetReasonsDataResponse response = service.getReasons(apiVersion);

        // With OpenApi2GetReasonsDataMapper, this is the mapper's shared list, refilled on every
        // call.
        ListModel result =  responseMapper.transform(response);

        // Only a non-null mapped result reaches the cache, and it is stored before being returned,
        // so a later cache read sees the fetched reasons.
        if (result != null) {
            cache.putAll(result.getList());
        }

        return result;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError requestError) {
        return this.parseBadRequest(requestError);
    }

    @Override
    public ListModel getReasons(RequestModel requestModel) throws RetrofitError, BadRequestException {
        return sendReasonsRequest((ReportRequestModel) requestModel);
    }

    public ListModel<Model> sendReasonsRequest(ReportRequestModel request) throws RetrofitError, BadRequestException {
        // The inherited result is cast to ListModel without a check.
        return (ListModel) super.sendRequest(request);
    }

}
