/*
 * Saves a user's chosen interest categories. Every save first deletes the request's cache entry.
 * An offline request then gets a success status built locally, and nothing is sent. Any other
 * request goes through the inherited sendRequest path. Through getResponseFromCloud that path
 * reaches saveInterestsToCloud, which posts the categories as a JSON array string for the user id
 * given at construction.
 */
package olx.modules.category.data.datasource.openapi.saveinterests;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.StatusModel;
import olx.data.responses.StatusResponse;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.category.data.datasource.SaveInterestsDataStore;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import org.json.JSONArray;

import retrofit.RetrofitError;

public class OpenApiSaveInterestsDataStore extends OpenApiDataStore implements SaveInterestsDataStore<InterestsRequestModel> {

    private final OpenApiInterestService interestService;
    /**
     * Set from the interestsMapper argument; note this constructor takes interestService before
     * cache, the reverse of the get-interests store.
     */
    private final ApiToDataMapper<StatusModel, OpenApiSaveInterestsResponse> interestsMapper;
    private final CacheableResponse cache;
    private final String userId;

    public OpenApiSaveInterestsDataStore(
            @NonNull Context context,
            @NonNull String userId,
            @NonNull OpenApiInterestService interestService,
            @NonNull CacheableResponse cache,
            @NonNull OAuthManager oauthManager,
            @NonNull ApiToDataMapper interestsMapper,
            @NonNull ApiToDataMapper mapper
    ) {
        super(context, oauthManager, mapper);
        this.interestService = interestService;
        this.interestsMapper = interestsMapper;
        this.cache = cache;
        this.userId = userId;
    }

    @Override
    public Model saveInterests(InterestsRequestModel model) throws RetrofitError, BadRequestException {
        Model response;
        // The entry is removed in both branches, so an offline save also drops what was cached for
        // this request.
        cache.delete(model);

        // model must not be null here: both this test and the delete above dereference it.
        if (model.offline) {
            // The local reply is sent through the same mapper, so callers get the same StatusModel
            // shape as from the server: code 1 and message "Success".
            OpenApiSaveInterestsResponse saveInterestsResponse = new OpenApiSaveInterestsResponse();
            saveInterestsResponse.status = new StatusResponse();
            saveInterestsResponse.status.code = 1;
            saveInterestsResponse.status.message = "Success";
            response = interestsMapper.transform(saveInterestsResponse);
        } else
            response = super.sendRequest(model);

        return response;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return saveInterestsToCloud((InterestsRequestModel) requestModel);
    }

    public Model saveInterestsToCloud(InterestsRequestModel model) {
        // The categories become a JSON array string; for example, ids 4 and 9 are sent as "[4,9]",
        // in the collection's iteration order.
        OpenApiSaveInterestsResponse response = interestService.saveInterests(userId, new JSONArray(model.categories).toString());

        Model interestsModel = interestsMapper.transform(response);

        // Unlike the get-interests store, the save result is not put in the cache.
        return interestsModel;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    public BadRequestResponse parseBadRequest(RetrofitError e) {
        return (BadRequestResponse) e.getBodyAs(BadRequestResponse.class);
    }
}
