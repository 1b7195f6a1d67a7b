/*
 * Chooses where report reasons are read from. createReasonsStore delegates the choice to
 * DataStoreFactory.createFor and narrows the result to GetReasonsDataStore. createFromCache wraps
 * the cached response in a GetReasonsDiskDataStore backed by a new empty ListModel.
 */
package olx.modules.reportad.data;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public class GetReasonsDataStoreFactory extends DataStoreFactory {

    @Inject
    public GetReasonsDataStoreFactory(Context context, @NonNull @Named CacheableResponse response, @Named Lazy<DataStore> cloudStore) {
        super(context, response, cloudStore);
    }

    @Override
    protected DataStore createFromCache(CacheableResponse response) {
        return createDiskStore(response);
    }

    @Override
    public DataStore createFor(RequestModel requestModel) {
        return createReasonsStore(requestModel);
    }

    public GetReasonsDataStore createReasonsStore(RequestModel requestModel) {
        // Both the cache-backed store and the cloud store must implement GetReasonsDataStore, or
        // this cast throws ClassCastException.
        return (GetReasonsDataStore) super.createFor(requestModel);
    }

    protected GetReasonsDataStore createDiskStore(CacheableResponse response) {
        ListModel<Model> model = new ListModel<>();
        return new GetReasonsDiskDataStore(response, model);
    }

}
