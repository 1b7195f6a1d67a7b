/*
 * Fetches profiles for a set of ids from the message service and maps them into a list model.
 * fetchProfileList passes the request to the inherited sendRequest of OpenApiDataStore. The
 * getResponseFromCloud and getBadRequestBody overrides are the hooks given to that base class, and
 * they route to loadFilteredProfiles and parseBadRequest. The user id is fixed per instance, while
 * the ids to look up come from each request.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.ProfileListDataStore;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2ProfileListDataStore extends OpenApiDataStore
        implements ProfileListDataStore<MessageRequestModel> {

    /**
     * Produces the list model returned to callers; with the profile-list mapper this is the
     * shared, refilled list.
     */
    private final ApiToDataMapper<ListModel<Model>, BaseResponse> responseMapper;
    private final OpenApi2MessageService messageService;
    private final String userId;
    private final ListModel listModel;

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    @Override
    public Model getResponseFromCloud(RequestModel model) {
        // The cast means only a MessageRequestModel may reach this store; other request types
        // throw ClassCastException.
        return loadFilteredProfiles((MessageRequestModel) model);
    }

    public OpenApi2ProfileListDataStore(@NonNull Context context,
                                        @NonNull String userId,
                                        @NonNull OpenApi2MessageService messageService,
                                        @NonNull OAuthManager oAuthManager,
                                        @NonNull ApiToDataMapper responseMapper,
                                        @NonNull ApiToDataMapper errorMapper,
                                        @NonNull ListModel listModel) {
        super(context, oAuthManager, errorMapper);
        this.messageService = messageService;
        this.responseMapper = responseMapper;
        this.userId = userId;
        this.listModel = listModel;
    }

    public ListModel<Model> fetchProfileList(MessageRequestModel requestModel) throws RetrofitError, BadRequestException {
        // The cast assumes the base request returns the list model built by the response mapper.
        return (ListModel<Model>) super.sendRequest(requestModel);
    }

    public ListModel<Model> loadFilteredProfiles(MessageRequestModel messageRequestModel) {
        // joinIds folds the request's ids into a single argument; the service method returns the
        // decoded body directly, so this call blocks until the reply arrives.
        OpenApi2ProfileListResponse response = messageService.getFilteredProfileList(userId, messageRequestModel.joinIds());
        // A reply that failed at the HTTP level never gets here, because Retrofit throws
        // RetrofitError from the service call instead.
        return responseMapper.transform(response);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
        // getBodyAs decodes the failed response's body with the configured converter into the
        // bad-request type.
        OpenApi2BadRequestResponse response = (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
        return response;
    }
}
