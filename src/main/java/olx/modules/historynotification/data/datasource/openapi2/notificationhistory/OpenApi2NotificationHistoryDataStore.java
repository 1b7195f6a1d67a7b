/*
 * Open API 2 data store for the notification history. loadNotificationHistory casts the request
 * model and hands it to the OpenApiDataStore base through sendRequest. getResponseFromCloud calls
 * the Retrofit service with the stored apiVersion and turns the result into a ListModel of
 * NotificationHistory through the injected mapper. getBadRequestBody reads a failed call's body as
 * a BadRequestResponse. The base class is built with the context, the OAuth manager and the
 * default error mapper.
 */
package olx.modules.historynotification.data.datasource.openapi2.notificationhistory;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStore;
import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel;
import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2NotificationHistoryDataStore extends OpenApiDataStore
        implements NotificationHistoryDataStore {

    private final OpenApi2NotificationHistoryService service;
    /**
     * The raw ApiToDataMapper from the constructor is stored under this generic type without a
     * check. Any mapper given has to accept an OpenApi2NotificationHistoryResponse, as
     * OpenApi2NotificationHistoryMapper does.
     */
    private final ApiToDataMapper<ListModel<NotificationHistory>, OpenApi2NotificationHistoryResponse> mapper;
    private final String apiVersion;

    public OpenApi2NotificationHistoryDataStore(@NonNull Context context,
            @NonNull String apiVersion,
            @NonNull OpenApi2NotificationHistoryService service, @NonNull OAuthManager oAuthManager,
            @NonNull ApiToDataMapper mapper, @NonNull ApiToDataMapper defaultErrorMapper) {
        super(context, oAuthManager, defaultErrorMapper);
        this.service = service;
        this.mapper = mapper;
        this.apiVersion = apiVersion;
    }

    @Override public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchNotificationHistory((NotificationHistoryRequestModel) requestModel);
    }

    @Override public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequestBody(error);
    }

    /**
     * Any request model that is not a NotificationHistoryRequestModel fails here with a
     * ClassCastException.
     */
    @Override public ListModel loadNotificationHistory(RequestModel requestModel)
            throws RetrofitError, BadRequestException, IOException {
        return sendNotificationHistoryRequest((NotificationHistoryRequestModel) requestModel);
    }

    public ListModel<NotificationHistory> fetchNotificationHistory(
            NotificationHistoryRequestModel requestModel) {
        // Only apiVersion goes into the call; nothing from the request model is sent.
        OpenApi2NotificationHistoryResponse response = this.service.getNotificationHistory(
                this.apiVersion);
        return mapper.transform(response);
    }

    public BadRequestResponse parseBadRequestBody(RetrofitError error) {
        // getBodyAs uses the RestAdapter's converter to turn the error body into the given class.
        return (BadRequestResponse) error.getBodyAs(BadRequestResponse.class);
    }

    public ListModel<NotificationHistory> sendNotificationHistoryRequest(
            NotificationHistoryRequestModel requestModel)
            throws RetrofitError, BadRequestException, IOException {
        return (ListModel) super.sendRequest(requestModel);
    }
}
