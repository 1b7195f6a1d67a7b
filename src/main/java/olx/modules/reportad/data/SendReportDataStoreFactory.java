/*
 * Supplies the store that sends an ad report. It passes a null cached response to
 * DataStoreFactory, so the lazily built cloud store is the only backing store, and
 * createSendReportStore casts whatever createFor returns to SendReportDataStore.
 */
package olx.modules.reportad.data;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class SendReportDataStoreFactory extends DataStoreFactory {

    @Inject
    public SendReportDataStoreFactory(Context context, @Named Lazy<DataStore> cloudStore) {
        super(context, null, cloudStore);
    }

    @Override
    protected DataStore createFromCache(CacheableResponse response) {
        return createStore(response);
    }

    @Override
    public DataStore createFor(RequestModel requestModel) {
        return createSendReportStore(requestModel);
    }

    public SendReportDataStore createSendReportStore(RequestModel requestModel) {
        // A null store passes this cast unchanged; any non-null store must implement
        // SendReportDataStore.
        return (SendReportDataStore) super.createFor(requestModel);
    }

    protected SendReportDataStore createStore(CacheableResponse response) {
        // No disk implementation so return null
        return null;
    }
}
