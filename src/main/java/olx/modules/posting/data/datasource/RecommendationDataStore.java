/*
 * Contract for a data store that runs a recommendation request and returns the server's answer as
 * a Model.
 */
package olx.modules.posting.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface RecommendationDataStore<T extends RequestModel> extends DataStore {
  /**
   * Both RetrofitError and BadRequestException propagate to the caller; T restricts requests to
   * RequestModel subtypes.
   */
  Model executeRecommendation(T request) throws RetrofitError, BadRequestException;
}
