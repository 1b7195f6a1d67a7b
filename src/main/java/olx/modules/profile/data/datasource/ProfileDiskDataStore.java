/*
 * A profile data store that answers only from a cached response; its own code makes no network
 * call.
 */
package olx.modules.profile.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public class ProfileDiskDataStore implements ProfileDataStore {

    private final CacheableResponse response;

    public ProfileDiskDataStore(CacheableResponse response) {
        super();
        this.response = response;
    }

    @Override
    public Model load(RequestModel requestModel) throws RetrofitError,BadRequestException {
        // Passes the request model straight to the cache's findOne and returns its result, null
        // included, to the caller unchanged.
        return response.findOne(requestModel);
    }
}
