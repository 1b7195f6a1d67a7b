/*
 * Gets a user's interest categories, either from the cache or from the interests service. An
 * offline request reads only the cache. Any other request, including a null one, goes through the
 * inherited sendRequest path. getResponseFromCloud is the entry to the cloud step: it calls the
 * service for the user id given at construction, maps the reply and stores the model in the cache.
 * Error bodies from failed calls are read as BadRequestResponse.
 */
package olx.modules.category.data.datasource.openapi.getinterests;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.category.data.datasource.GetInterestsDataStore;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.response.InterestsModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApiGetInterestsDataStore extends OpenApiDataStore implements GetInterestsDataStore<InterestsRequestModel> {

    private final OpenApiInterestService interestService;
    /**
     * Holds the cloudMapper constructor argument; the separate mapper argument is only handed to
     * the superclass.
     */
    private final ApiToDataMapper<InterestsModel, OpenApiGetInterestsResponse> interestsMapper;
    private final CacheableResponse cache;
    private final String userId;

    public OpenApiGetInterestsDataStore(
            @NonNull Context context,
            @NonNull String userId,
            @NonNull CacheableResponse cache,
            @NonNull OpenApiInterestService interestService,
            @NonNull OAuthManager oauthManager,
            @NonNull ApiToDataMapper cloudMapper,
            @NonNull ApiToDataMapper mapper) {
        super(context, oauthManager, mapper);
        this.interestService = interestService;
        this.interestsMapper = cloudMapper;
        this.cache = cache;
        this.userId = userId;
    }

    @Override
    public Model fetchInterests(InterestsRequestModel model) throws RetrofitError, BadRequestException {
        Model response;

        // A null model skips the cache test and goes to the network path, not the cache.
        if (model != null && model.offline)
            response = cache.findOne(model);
        else
            response = super.sendRequest(model);

        return response;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return getInterestsFromCloud((InterestsRequestModel) requestModel);
    }

    public Model getInterestsFromCloud(InterestsRequestModel model) {
        // Only the userId fixed at construction is sent; no field of the request model is read
        // here.
        OpenApiGetInterestsResponse response = interestService.getInterests(userId);

        Model interestsModel = interestsMapper.transform(response);

        // Each successful cloud fetch is stored, so a later offline request can find it with
        // findOne.
        cache.put(interestsModel);

        return interestsModel;
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    public BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs returns Object, so the cast is needed to give callers the typed error body.
        return (BadRequestResponse) e.getBodyAs(BadRequestResponse.class);
    }


}
