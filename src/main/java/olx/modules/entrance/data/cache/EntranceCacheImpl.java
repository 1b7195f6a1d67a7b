/*
 * Caches entrance data in the SQLite table behind EntranceDataSource. Reads, writes, clearing and
 * the version check all go to that source. Only findAll, put, remove, clear and isStale reach the
 * table; the other methods return null or false, or do nothing. remove works as a full replacement
 * of the cached set.
 */
package olx.modules.entrance.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.RequestModel;
import olx.modules.entrance.data.database.EntranceDataSource;
import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.data.model.response.EntranceData;

public class EntranceCacheImpl<T extends RequestModel> implements CacheableResponse<EntranceData, T> {
    private final EntranceDataSource dataSource;

    public EntranceCacheImpl(DataSource dataSource) {
        // The constructor needs an EntranceDataSource; any other DataSource throws
        // ClassCastException here.
        this.dataSource = (EntranceDataSource) dataSource;
    }

    public EntranceData loadCachedData(T requestModel) {
        return null;
    }

    @Override
    public List<EntranceData> findAll(T requestModel) {
        // The selection arguments are all null, so every row of the table is read into one
        // EntranceData.
        return this.dataSource.queryEntries((EntranceRequestModel) requestModel, null, null, null, null, null);
    }

    @Override
    public EntranceData findOne(T requestModel) {
        return loadCachedData(requestModel);
    }

    @Override
    public void put(EntranceData data) {
        dataSource.saveEntries(data);
    }

    @Override
    public void remove(EntranceData data) {
        // Clearing first means the table then holds only the given data's entries, whatever it
        // held before.
        this.clear();
        dataSource.saveEntries(data);
    }

    @Override
    public boolean isExpired(T requestModel) {
        return false;
    }

    @Override
    public void putAll(List<EntranceData> entranceDatas) {

    }

    @Override
    public void clear() {
        this.dataSource.clear();
    }

    @Override
    public void delete(T requestModel) {

    }

    @Override
    public boolean isCached(T requestModel) {
        return false;
    }

    @Override
    public void invalidate(T requestModel) {

    }

    public boolean isStale(int newVersion) {
        // For example, a stored version of 3 and a server version of 4 gives true, while an equal
        // version gives false.
        return dataSource.getVersion() < newVersion;
    }
}
