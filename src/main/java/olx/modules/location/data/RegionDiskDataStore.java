/*
 * Serves region loads from the cache by copying whatever it finds for the request into one list
 * owned by the store.
 */
package olx.modules.location.data;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public class RegionDiskDataStore implements RegionDataStore {
    private final CacheableResponse response;
    private final ListModel region;

    public RegionDiskDataStore(CacheableResponse response, ListModel region) {
        this.response = response;
        this.region = region;
    }

    @Override
    public ListModel<Model> load(RequestModel request) throws RetrofitError, BadRequestException {
        // The same list is cleared and returned on each call, so an earlier result is overwritten
        // by the next load. A null cache result yields an empty list.
        region.clear();
        List list = response.findAll(request);
        if (list != null) {
            region.addAll(list);
        }
        return region;
    }

}
