/*
 * Adapts a DataSource into a category cache: lookups and writes pass straight through to the data
 * source, while freshness is judged from entry counts and a maximum age fixed at construction.
 * isCached and isExpired read the integer returned by the data source's delete call as a count of
 * matching rows. They never use it to remove anything.
 */
package olx.modules.category.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.RequestModel;
import olx.modules.category.data.models.response.CategoryModel;

public class CategoryCacheImpl<T extends RequestModel> implements CacheableResponse<CategoryModel, T> {
    private final DataSource dataSource;
    private final int maxAgeSeconds;
    private final int minEntries;
    private final int entryCount;

    public CategoryCacheImpl(DataSource dataSource,
                             int maxAgeSeconds,
                             int minEntries,
                             int entryCount) {
        this.dataSource = dataSource;
        this.maxAgeSeconds = maxAgeSeconds;
        this.minEntries = minEntries;
        this.entryCount = entryCount;
    }

    @Override
    public CategoryModel findOne(T request) {
        return findCategory(request);
    }

    public CategoryModel findCategory(T request) {
        CategoryModel child = null;
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;
        List<CategoryModel> categoryModels = dataSource.query(request, selection, selectionArgs, groupBy, having, orderBy);
        // Only a result of exactly one row is returned; zero or several matches yield null.
        if (categoryModels.size() > 0 && categoryModels.size() < 2) {
            child = categoryModels.get(0);
        }
        return child;
    }

    @Override
    public List<CategoryModel> findAll(T request) {
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;
        return dataSource.query(request, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Override
    public void put(CategoryModel response) {
        dataSource.insert(response);
    }

    @Override
    public void putAll(List<CategoryModel> responses) {
        dataSource.insertAll(responses);
    }

    @Override
    public void remove(CategoryModel model) {
        dataSource.update(model);
    }

    @Override
    public void delete(T requestModel) {

    }

    @Override
    public boolean isCached(T request) {
        // Any positive count for the request means the request counts as cached.
        return dataSource.delete(request, null, null, null, null, null) > 0;
    }

    @Override
    public boolean isExpired(T request) {
        // When entryCount exceeds minEntries, the entry is reported expired without any query.
        // Otherwise it is expired only if no stored row is newer than maxAgeSeconds.
        boolean potentiallyExpired = true;
        if (entryCount <= minEntries) {
            potentiallyExpired = false;
        }
        if (!potentiallyExpired) {
            // Epoch seconds, the unit the stored timestamp column uses. With maxAgeSeconds 3600
            // and a current time of 1000000, the filter becomes "timestamp >996400", and expiry
            // means no row passes it.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            String selection = "timestamp >" + (timestamp - maxAgeSeconds);
            return dataSource.delete(request, selection, null, null, null, null) < 1;
        }
        return potentiallyExpired;
    }

    @Override
    public void invalidate(T requestModel) {

    }


    @Override
    public void clear() {
        dataSource.clear();
    }
}
