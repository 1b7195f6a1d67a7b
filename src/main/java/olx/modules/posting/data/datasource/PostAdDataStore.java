/*
 * Defines the store a posting flow calls to submit an ad, taking a typed request and returning the
 * resulting Model.
 */
package olx.modules.posting.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * {@link DataStore} to interface with an api.
 */
public interface PostAdDataStore<T extends RequestModel> extends DataStore {
  /**
   * Transport failures arrive as RetrofitError and rejected requests as BadRequestException;
   * callers handle both.
   */
  Model executePostAd(T request) throws RetrofitError, BadRequestException;
}
