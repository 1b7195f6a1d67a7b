/*
 * Loads interest category ids either from the local cache or from the remote interests service,
 * mapping and caching the remote result. requestInterests picks the path from the request's
 * offline flag. getResponseFromCloud routes to fetchInterests and getBadRequestBody to
 * parseBadRequest, as overrides of OpenApiDataStore. The language is fixed at construction and
 * sent with every remote call.
 */
package olx.modules.category.data.datasource.openapi2.getinterests;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.datasource.GetInterestsDataStore;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.response.InterestsModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2GetInterestsDataStore
    extends OpenApiDataStore
    implements GetInterestsDataStore<InterestsRequestModel> {
  private final OpenApi2InterestService service;
  private final ApiToDataMapper<InterestsModel, OpenApi2GetInterestsResponse> mapper;
  private final CacheableResponse cache;
  private final String language;

  @Override
  public BaseResponse getBadRequestBody(RetrofitError error) {
    return parseBadRequest(error);
  }

  @Override
  public Model getResponseFromCloud(RequestModel request) {
    return fetchInterests((InterestsRequestModel) request);
  }

  public OpenApi2GetInterestsDataStore(@NonNull Context context, @NonNull String language,
      @NonNull CacheableResponse cache, @NonNull OpenApi2InterestService service,
      @NonNull OAuthManager oAuthManager,
      @NonNull ApiToDataMapper<InterestsModel, OpenApi2GetInterestsResponse> mapper,
      @NonNull ApiToDataMapper badRequestMapper) {
    super(context, oAuthManager, badRequestMapper);
    this.service = service;
    this.mapper = mapper;
    this.cache = cache;
    this.language = language;
  }

  public Model requestInterests(InterestsRequestModel request)
      throws RetrofitError, BadRequestException {
    // Only a non-null request with offline set reads the cache, returning whatever findOne gives
    // with no network call; a null request takes the sendRequest path.
    if (request != null && request.offline) {
      return cache.findOne(request);
    } else {
      return super.sendRequest(request);
    }
  }

  public Model fetchInterests(InterestsRequestModel request) {
    // The request itself is not passed to the service; only the language is sent.
    OpenApi2GetInterestsDataResponse interestsResponse = service.getInterests(language);
    // A missing data payload makes mapInterests throw IllegalArgumentException, so nothing is
    // cached.
    Model interests = mapper.transform(interestsResponse.data);
    cache.put(interests);
    return interests;
  }

  public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
    // getBodyAs returns Object, so the converted error body is cast to the bad-request type.
    return (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
  }
}
