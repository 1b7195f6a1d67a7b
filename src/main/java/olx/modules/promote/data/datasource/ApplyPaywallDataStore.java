/*
 * Contract for a data store that runs a paywall apply request and returns a generic Model,
 * declaring Retrofit transport errors and bad-request failures.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;

import retrofit.RetrofitError;

public interface ApplyPaywallDataStore<T extends RequestModel>  extends DataStore  {
    Model applyPaywall(ApplyPaywallRequestModel paywall)throws RetrofitError, BadRequestException;
}
