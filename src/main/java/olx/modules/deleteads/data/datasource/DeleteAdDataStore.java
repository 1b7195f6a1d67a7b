package olx.modules.deleteads.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 *  Contract for Delete Ad data store on top of DeleteAdRequestModel.
 * @param <T> implementation of {@link RequestModel}.
 */
public interface DeleteAdDataStore<T extends RequestModel> extends DataStore {

    /**
     * Both RetrofitError and BadRequestException are declared, so callers must handle either.
     */
    Model deleteAd(T deleteAdRequestModel ) throws RetrofitError, BadRequestException;
}
