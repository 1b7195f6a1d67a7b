/*
 * Contract for data stores that run deactivation requests of a RequestModel subtype and return a
 * Model. Both methods may throw Retrofit errors or BadRequestException.
 */
package olx.modules.deactivateads.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface DeactivateAdDataStore<T extends RequestModel> extends DataStore {
    Model executeDeactivateRequest(T deactivateAdModel) throws RetrofitError, BadRequestException;
    Model sendDeactivateRequest(T deactivateAdModel) throws RetrofitError, BadRequestException;
}
