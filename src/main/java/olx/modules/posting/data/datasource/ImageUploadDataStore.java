/*
 * Contract for a data store that sends an image-upload request and returns the server's answer as
 * a Model.
 */
package olx.modules.posting.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface ImageUploadDataStore<T extends RequestModel> extends DataStore {
  /**
   * The request type is bounded by RequestModel; callers handle a RetrofitError and a
   * BadRequestException.
   */
  Model executeImageUpload(T request) throws RetrofitError, BadRequestException;
}
