/*
 * Serves report reasons from a cached response, returning the same ListModel instance on every
 * call.
 */
package olx.modules.reportad.data;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public class GetReasonsDiskDataStore implements GetReasonsDataStore {

    private final CacheableResponse response;
    private final ListModel model;

    public GetReasonsDiskDataStore(CacheableResponse response, ListModel model) {
        this.response = response;
        this.model = model;
    }

    @Override
    public ListModel<Model> getReasons(final RequestModel requestModel) throws RetrofitError, BadRequestException {

        // Clearing first means each call returns only the latest lookup, and a list a caller
        // received earlier changes with it. A null result from findAll leaves the list empty.
        model.clear();
        List<Model> list = response.findAll(requestModel);

        if (list != null) {
            model.addAll(list);
        }

        return model;
    }
}
