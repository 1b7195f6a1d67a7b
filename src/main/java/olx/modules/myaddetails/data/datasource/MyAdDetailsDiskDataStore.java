/*
 * Serves ad details straight from a CacheableResponse: loading looks the request up in that cache
 * and removing invalidates its entry, with no network access.
 */
package olx.modules.myaddetails.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * {@linkplain MyAdDetailsDataStore} implementation based on file system data store.
 */
public class MyAdDetailsDiskDataStore implements MyAdDetailsDataStore {

    private final CacheableResponse cacheableResponse;

    public MyAdDetailsDiskDataStore(CacheableResponse cacheableResponse) {
        this.cacheableResponse = cacheableResponse;
    }

    @Override
    public Model loadAd(RequestModel request) throws RetrofitError, BadRequestException {
        // The result of findOne is returned as is, without any mapping.
        return this.cacheableResponse.findOne(request);
    }

    @Override
    public void removeAd(RequestModel request) throws RetrofitError, BadRequestException {
        this.cacheableResponse.invalidate(request);
    }
}
