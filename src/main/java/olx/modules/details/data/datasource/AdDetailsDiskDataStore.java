/*
 * Cache-backed ad-details store that answers a request by looking it up in the CacheableResponse
 * it was built with, without any service call.
 */
package olx.modules.details.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public class AdDetailsDiskDataStore implements AdDetailsDataStore {

    private final CacheableResponse cacheableResponse;

    public AdDetailsDiskDataStore(CacheableResponse cacheableResponse) {
        this.cacheableResponse = cacheableResponse;
    }

    @Override
    public Model getAdDetails(RequestModel requestModel) throws RetrofitError, BadRequestException {
        // The lookup result is returned unchanged, with no mapping or fallback here.
        return cacheableResponse.findOne(requestModel);
    }
}
