/*
 * Contract for a data store that loads the promotions listed for an ad request and returns a
 * generic Model, declaring transport and bad-request failures.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;

import retrofit.RetrofitError;

public interface ListingPromoDataStore<T extends RequestModel>  extends DataStore  {
    Model loadListingPromo(ListingPromoRequestModel listingPromo)throws RetrofitError, BadRequestException;
}
