/*
 * Answers listing-promotion requests from a CacheableResponse, using the request model itself as
 * the lookup key for findOne.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;

import retrofit.RetrofitError;

public class ListingPromoDiskDataStore  implements  ListingPromoDataStore {

    private final CacheableResponse cache;

    public ListingPromoDiskDataStore(CacheableResponse cache) {
        this.cache = cache;
    }

    @Override
    public Model loadListingPromo(ListingPromoRequestModel listingPromo) throws RetrofitError, BadRequestException {
        // This returns whatever findOne gives and makes no call to the remote service.
        return cache.findOne(listingPromo);
    }
}
