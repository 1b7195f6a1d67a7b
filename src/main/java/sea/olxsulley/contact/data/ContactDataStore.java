/*
 * Declares the contract for contact data stores: a typed request model goes in, a response model
 * comes out, and network and bad-request errors propagate to the caller.
 */
package sea.olxsulley.contact.data;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface ContactDataStore<T extends RequestModel> extends DataStore {
    Model fetchModel(T requestModel) throws RetrofitError, BadRequestException;
}
