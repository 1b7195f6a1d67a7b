/*
 * Contract for a store that loads nominal data for a typed request model and throws RetrofitError
 * or BadRequestException on failure.
 */
package olx.modules.payment.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface NominalDataStore <T extends RequestModel> extends DataStore {

  Model loadNominalData(T requestModel) throws RetrofitError, BadRequestException;
}
