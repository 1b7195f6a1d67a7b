/*
 * An OpenApiDataStore that deletes one ad through the OpenApi2 service. deleteAd hands the request
 * to the inherited sendRequest. This class supplies the cloud call, which issues the DELETE and
 * maps the reply's inner data, and the parser for error bodies. It takes two mappers: mapper goes
 * to the base store, while responseMapper converts delete replies here.
 */
package olx.modules.deleteads.data.datasource.openapi2;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;
import olx.modules.deleteads.data.datasource.DeleteAdDataStore;
import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2DeleteAdDataStore extends OpenApiDataStore implements DeleteAdDataStore<DeleteAdRequestModel> {

    private final OpenApi2DeleteAdService deleteService;
    private final ApiToDataMapper responseMapper;
    private final String apiVersion;

    public OpenApi2DeleteAdDataStore(@NonNull Context context, @NonNull String apiVersion,
                                     @NonNull OpenApi2DeleteAdService deleteService,
                                     @NonNull OAuthManager oAuthManager,
                                     @NonNull ApiToDataMapper responseMapper,
                                     @NonNull ApiToDataMapper mapper) {

        super(context, oAuthManager, mapper);

        this.deleteService = deleteService;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model deleteAd(DeleteAdRequestModel deleteAdRequestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(deleteAdRequestModel);
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // The cast assumes the request reaching this store is a DeleteAdRequestModel; any other
        // type throws a ClassCastException.
        return deleteFromCloud((DeleteAdRequestModel) requestModel);
    }

    public Model deleteFromCloud(DeleteAdRequestModel deleteAdModel) {
        // The service call runs synchronously on the calling thread and signals a network or HTTP
        // failure as a RetrofitError.
        OpenApi2DeleteAdResponse deleteAdResponse = deleteService.deleteAd(apiVersion, deleteAdModel.adId);
        // Only the inner data object is mapped. With OpenApi2DeleteAdDataMapper as responseMapper,
        // a reply that lacks data raises an IllegalArgumentException.
        return responseMapper.transform(deleteAdResponse.data);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError e) {
        return parseBadRequest(e);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs deserializes the error body into the given class and returns Object, hence the
        // cast.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }
}
