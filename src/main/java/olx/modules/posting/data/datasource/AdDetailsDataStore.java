/*
 * Contract for a data store that runs one ad-details request and returns the server's answer as a
 * Model.
 */
package olx.modules.posting.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface AdDetailsDataStore<T extends RequestModel> extends DataStore {
  /**
   * Callers must handle a RetrofitError from the transport as well as a BadRequestException.
   */
  Model executeAdDetails(T request) throws RetrofitError, BadRequestException;
}
