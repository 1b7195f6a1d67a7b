/*
 * Cache backed by a DataSource that stores notification items as rows. Lookups query the key
 * column, deletes match the _id column, and listing sorts by type, state and time. Put and remove
 * from the CacheableResponse interface map to insert and update, and putAll clears the data source
 * before inserting the list. Entries are reported as never expired and always cached.
 */
package olx.modules.notification.data.repository.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.notification.data.NotificationRequestModel;
import olx.modules.notification.data.responses.NotificationItem;

public class NotificationCacheImpl implements CacheableResponse {
    private final DataSource dataSource;

    public NotificationCacheImpl(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void delete(RequestModel requestModel) {

    }


    public NotificationItem findByKey(RequestModel req) {
        // The request's key is passed as the selection's argument. Only the first match is
        // returned, or null when there is none.
        List<NotificationItem> result = dataSource.query(null, "key = ?", new String[]{((NotificationRequestModel) req).key}, null, null, null);
        return (result != null && result.size() > 0 ? result.get(0) : null);
    }


    @Override
    public boolean isExpired(RequestModel requestModel) {
        return false;
    }

    @Override
    public boolean isCached(RequestModel requestModel) {
        return true;
    }

    @Override
    public void invalidate(RequestModel requestModel) {

    }


    public void insert(NotificationItem item) {
        this.dataSource.insert(item);
    }

    public void update(NotificationItem item) {
        this.dataSource.update(item);
    }

    public void delete(NotificationItem item) {
        // Deletion matches the item's numeric id converted to text, so the item must carry the id
        // of the stored row.
        this.dataSource.delete(null, "_id = ?", new String[]{String.valueOf(item.id)}, null, null, null);
    }

    @Override
    public void clear() {
        this.dataSource.clear();
    }

    @Override
    public List<NotificationItem> findAll(RequestModel requestModel) {
        // Rows are ordered by type ascending, then state ascending, then newest time first; the
        // request model is not used.
        return (List<NotificationItem>) this.dataSource.query(null, null, null, null, null, "type ASC,state ASC,time DESC");
    }

    @Override
    public void putAll(List list) {
        // Clearing first makes putAll a full replacement rather than an append.
        this.clear();
        this.dataSource.insertAll(list);
    }

    @Override
    public Model findOne(RequestModel requestModel) {
        return this.findByKey(requestModel);
    }

    @Override
    public void put(Model model) {
        this.insert((NotificationItem) model);
    }

    @Override
    public void remove(Model model) {
        this.update((NotificationItem) model);
    }
}
