/*
 * Fetches the contact record for an advert from the remote API. fetchModel casts the request and
 * passes it to the inherited sendRequest. The overridden hooks getResponseFromCloud and
 * getBadRequestBody supply the network call and the parsing of error bodies. loadCount calls the
 * Retrofit service with the stored API version and the advert id, then maps the nested data object
 * into a ContactModel.
 */
package sea.olxsulley.contact.data.datasource.openapi2;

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

import retrofit.RetrofitError;

import sea.olxsulley.contact.data.ContactDataStore;
import sea.olxsulley.contact.data.contract.OpenApi2ContactService;
import sea.olxsulley.contact.data.model.request.ContactRequestModel;
import sea.olxsulley.contact.data.model.response.ContactModel;

public class OpenApi2ContactDataStore extends OpenApiDataStore implements ContactDataStore {
    /**
     * Maps the inner payload, not the envelope, into ContactModel.
     */
    private final ApiToDataMapper<ContactModel, OpenApi2ContactResponse> responseMapper;
    private final String apiVersion;
    private final OpenApi2ContactService mContactService;

    @SuppressWarnings("unchecked")
    public OpenApi2ContactDataStore(@NonNull Context context,
                                    @NonNull String apiVersion,
                                    @NonNull OpenApi2ContactService service,
                                    @NonNull OAuthManager oAuthManager,
                                    @NonNull ApiToDataMapper responseMapper,
                                    @NonNull ApiToDataMapper mapper) {
        // Only the last mapper goes to the base class; responseMapper is kept here for loadCount.
        super(context, oAuthManager, mapper);

        mContactService = service;
        this.responseMapper = responseMapper;
        this.apiVersion = apiVersion;
    }

    @Override
    public Model getResponseFromCloud(RequestModel requestModel) {
        // Throws ClassCastException for any RequestModel that is not a ContactRequestModel.
        return loadCount((ContactRequestModel) requestModel);
    }

    @Override
    public BaseResponse getBadRequestBody(RetrofitError error) {
        return parseBadRequest(error);
    }

    public Model loadCount(ContactRequestModel requestModel) {
        // Synchronous: the call blocks the current thread until the HTTP response is parsed, and
        // it throws RetrofitError on network or HTTP failure.
        OpenApi2ContactDataResponse response = mContactService
                .countContact(
                        apiVersion,
                        requestModel.adId
                );

        // Example: a body of {"data":{"id":5,"contacted":1}} yields ContactModel{contactId=5,
        // contacted=1}.
        return responseMapper.transform(response.data);
    }

    public OpenApi2BadRequestResponse parseBadRequest(RetrofitError error) {
        // getBodyAs deserializes the raw error body into the given class, so the cast matches the
        // type that was requested.
        return (OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class);
    }

    @Override
    public Model fetchModel(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // The cast limits this store to ContactRequestModel and throws ClassCastException for any
        // other request type.
        return fetchModelFromCloud((ContactRequestModel) requestModel);
    }

    public Model fetchModelFromCloud(ContactRequestModel requestModel) throws RetrofitError, BadRequestException {
        return super.sendRequest(requestModel);
    }
}
