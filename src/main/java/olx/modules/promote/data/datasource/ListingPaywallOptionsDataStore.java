/*
 * Contract for a data store that loads the paywall option categories for a request model and
 * returns a generic Model, declaring transport and bad-request failures.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;

import retrofit.RetrofitError;

public interface ListingPaywallOptionsDataStore<T extends RequestModel>  extends DataStore  {
    Model loadListingPaywallOptions(ListingPaywallOptionsRequestModel paywallOptions)throws RetrofitError, BadRequestException;
}
