/*
 * Serves as the profile cache on top of a DataSource. Reads and writes go straight to it with no
 * selection, and both freshness checks read the int returned by its delete method as a row count.
 * The cache's own delete and invalidate do nothing.
 */
package olx.modules.profile.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.RequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;

public class ProfileCacheImpl<T extends RequestModel> implements CacheableResponse<ProfileData, ViewProfileRequestModel> {
    private final DataSource dataSource;
    private final int cacheDurationSeconds;

    public ProfileCacheImpl(final DataSource dataSource, final int cacheDurationSeconds) {
        this.dataSource = dataSource;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }

    @Override
    public ProfileData findOne(ViewProfileRequestModel requestModel) {
        List<ProfileData> data = dataSource.query(requestModel, null, null, null, null, null);
        // A null or empty result gives null rather than an exception.
        return data != null && data.size() > 0 ? data.get(0) : null;
    }

    @Override
    public List<ProfileData> findAll(ViewProfileRequestModel requestModel) {
        return dataSource.query(requestModel, null, null, null, null, null);
    }

    @Override
    public void put(ProfileData response) {
        this.dataSource.insert(response);
    }

    @Override
    public void putAll(List<ProfileData> responses) {
        this.dataSource.insertAll(responses);
    }

    @Override
    public void delete(ViewProfileRequestModel requestModel) {
        //do nothing
    }

    @Override
    public void remove(ProfileData response) {
        dataSource.update(response);
    }

    @Override
    public boolean isCached(ViewProfileRequestModel requestModel) {
        // Counts as cached when the count for the request is above zero.
        return dataSource.delete(requestModel, null, null, null, null, null) > 0;
    }

    @Override
    public boolean isExpired(ViewProfileRequestModel requestModel) {
        // Seconds since the epoch, matching the timestamp column that ProfileDataSource writes.
        int now = (int) (System.currentTimeMillis() / 1000);
        // Selects rows stored within the last cacheDurationSeconds; with now 1000 and duration 300
        // the selection is "timestamp > 700", and a count under 1 means no fresh row, so the entry
        // is expired.
        return dataSource.delete(requestModel, "timestamp" + " > " + (now - cacheDurationSeconds), null, null, null, null) < 1;
    }

    @Override
    public void invalidate(ViewProfileRequestModel requestModel) {
        //do nothing
    }

    @Override
    public void clear() {
        dataSource.clear();
    }
}
