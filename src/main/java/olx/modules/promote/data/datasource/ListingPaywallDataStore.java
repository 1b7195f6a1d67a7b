/*
 * Contract for a data store that loads listing paywall data for a request model and returns a
 * generic Model, declaring transport and bad-request failures.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;

import retrofit.RetrofitError;

public interface ListingPaywallDataStore<T extends RequestModel>  extends DataStore  {
    Model loadListingPaywall(ListingPaywallRequestModel paywall)throws RetrofitError, BadRequestException;
}
