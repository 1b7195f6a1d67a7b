/*
 * Sends an ad report through the OpenApi v2 report service and maps the reply to a
 * SendReportModel. loadModel and sendReport hand the request to the inherited sendRequest.
 * getResponseFromCloud performs the actual service call through fetchReport. getBadRequestBody
 * decodes an error body into the shared bad-request type. The report mapper is kept here, while
 * the bad-request mapper and OAuth manager are handed to the base class.
 */
package olx.modules.reportad.data.datasource.openapi2.sendreport;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;
import olx.modules.reportad.data.SendReportDataStore;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.SendReportModel;

import retrofit.RetrofitError;

/**
 * OpenApi (like OpenApi v2) - oauth data store for openapi requests
 * This provides possibility of the using the oauth features
 */
public class OpenApi2SendReportDataStore extends OpenApiDataStore implements SendReportDataStore {
    private final String apiVersion;
    private final OpenApi2ReportAdService service;
    /**
     * Assigned from a raw ApiToDataMapper in the constructor, so its generic types are not checked
     * at compile time.
     */
    private final ApiToDataMapper<SendReportModel, OpenApi2SendReportResponse> mapper;

    public OpenApi2SendReportDataStore(@NonNull Context context,
                                       @NonNull String apiVersion,
                                       @NonNull OpenApi2ReportAdService service,
                                       @NonNull OAuthManager oAuthManager,
                                       @NonNull ApiToDataMapper openApi2SendReportDataMapper,
                                       @NonNull ApiToDataMapper openApi2BadRequestDataMapper) {
        // The bad-request mapper is passed up rather than stored, so mapping error bodies stays
        // with OpenApiDataStore.
        super(context, oAuthManager, openApi2BadRequestDataMapper);
        this.service = service;
        this.mapper = openApi2SendReportDataMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model loadModel(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // The RequestModel must be a ReportRequestModel; any other type throws ClassCastException
        // here, before any request is sent.
        return sendReport(((ReportRequestModel) requestModel));
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError cause) {
        return parseBadRequest(cause);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        return fetchReport(((ReportRequestModel) requestModel));
    }

    public Model fetchReport(ReportRequestModel requestModel) {
        // The api version fixed at construction goes first, followed by the report's adId, type
        // and body.
        OpenApi2SendReportDataResponse response = service.sendReport(apiVersion, requestModel.adId, requestModel.type, requestModel.body);
        // Only the inner data object is mapped, not the envelope; with
        // OpenApi2SendReportDataMapper a null data raises its IllegalArgumentException.
        return mapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError cause) {
        // RetrofitError.getBodyAs converts the error response body to the given class; the cast
        // only narrows its Object result.
        return (OpenApi2BadRequestResponse) cause.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    public Model sendReport(ReportRequestModel sendReportRequestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(sendReportRequestModel);
    }
}
