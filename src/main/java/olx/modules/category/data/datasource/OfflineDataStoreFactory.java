package olx.modules.category.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.Lazy;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;
import olx.modules.category.data.models.request.OfflineRequestModel;

/**
 * Base class to support offline data.
 *
 */
public abstract class OfflineDataStoreFactory<T extends DataStore, E extends OfflineRequestModel>
        extends DataStoreFactory {
    /**
     * Resolved only when an offline request finds no usable cache.
     */
    protected final Lazy<DataStore> offlineStoreLazy;

    @Override
    public DataStore createFor(@Nullable RequestModel requestModel) {
        // The cast to E is unchecked. A request that is not an OfflineRequestModel fails when
        // offline is read in createOfflineStore.
        return createOfflineStore((E) requestModel);
    }

    public OfflineDataStoreFactory(Context context,
                                   @Nullable CacheableResponse cacheableResponse,
                                   @NonNull Lazy<DataStore> cloudStoreLazy,
                                   @NonNull Lazy<DataStore> offlineStoreLazy) {
        super(context, cacheableResponse, cloudStoreLazy);
        this.offlineStoreLazy = offlineStoreLazy;
    }

    /**
     * @return a {@link DataStore}
     * depending on the {@link CacheableResponse} and the
     * offline flag in the request
     */
    public T createOfflineStore(@Nullable E requestModel) {
        // A null requestModel is treated as an online request.
        if (requestModel != null && requestModel.offline) {
            // Offline requests get cached data when the cache is usable, else the offline store.
            return isCacheUsable(requestModel) ?
                    (T) createFromCache(cacheableResponse) : (T) resolveStore(offlineStoreLazy);
        } else {
            // Online requests use the base createFor; going through super skips this class's
            // override, which would route back here.
            return (T) super.createFor(requestModel);
        }
    }

    /**
     * Resolve the {@link DataStore} held by the given Lazy.
     *
     * @param dataStoreLazy data store Lazy
     * @return the resolved {@link DataStore}
     */
    protected DataStore resolveStore(@NonNull Lazy<DataStore> dataStoreLazy) {
        // Subclasses can override how the Lazy is resolved. With DoubleCheck.lazy, every call
        // returns the same instance.
        return dataStoreLazy.get();
    }
}
