/*
 * Data store that forwards each notification operation to a CacheableResponse. It casts that
 * response to NotificationCacheImpl for key lookup and for deletion by id, so those two calls need
 * that implementation.
 */
package olx.modules.notification.data.datasource;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.modules.notification.data.NotificationRequestModel;
import olx.modules.notification.data.repository.cache.NotificationCacheImpl;
import olx.modules.notification.data.responses.NotificationItem;

public class NotificationDiskDataStore implements NotificationDataStore {
    private final CacheableResponse cacheableResponse;

    public NotificationDiskDataStore(CacheableResponse cacheableResponse) {
        this.cacheableResponse = cacheableResponse;
    }

    @Override
    public List<NotificationItem> getAll() {
        return (List<NotificationItem>) cacheableResponse.findAll(null);
    }

    @Override
    public void add(NotificationItem item) {
        // Items without a key are always inserted as new rows, while keyed items are first looked
        // up so that a repeated key reuses the stored row.
        if (item.key == null) {
            this.cacheableResponse.put(item);
        } else {
            NotificationRequestModel req = new NotificationRequestModel(item.key);
            NotificationItem old = ((NotificationCacheImpl) cacheableResponse).findByKey(req);
            if (old == null)
                this.cacheableResponse.put(item);
            else {
                // Copying the stored id lets the following remove call overwrite the existing row
                // instead of adding a duplicate, because NotificationCacheImpl implements remove
                // as an update.
                item.id = old.id;
                this.cacheableResponse.remove(item);
            }
        }
    }

    @Override
    public void clear() {
        this.cacheableResponse.clear();
    }

    @Override
    public void update(NotificationItem item) {
        // NotificationCacheImpl turns remove into a data-source update of this item.
        this.cacheableResponse.remove(item);
    }

    @Override
    public void delete(NotificationItem item) {
        ((NotificationCacheImpl) cacheableResponse).delete(item);
    }
}
