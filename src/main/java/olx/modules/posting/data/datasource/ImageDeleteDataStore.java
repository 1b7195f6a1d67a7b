/*
 * Contract for a data store that sends an image-delete request and returns the server's answer as
 * a Model.
 */
package olx.modules.posting.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface ImageDeleteDataStore<T extends RequestModel> extends DataStore {
  /**
   * T must be a RequestModel subtype; both transport errors and rejected requests reach the caller
   * as checked or runtime exceptions.
   */
  Model executeImageDelete(T request) throws RetrofitError, BadRequestException;
}
