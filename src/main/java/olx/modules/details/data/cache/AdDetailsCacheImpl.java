/*
 * Adapts a DataSource of ad details to the CacheableResponse interface. Writes go to insert or
 * update, and lookups go to query. The cache checks use the data source's delete method, which in
 * AdDetailsDataSource counts matching rows without removing any. An ad counts as fresh when a
 * matching row has a timestamp newer than now minus validitySeconds.
 */
package olx.modules.details.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.details.data.model.response.AdModel;

public class AdDetailsCacheImpl<T extends RequestModel> implements CacheableResponse {

    private final DataSource dataSource;
    private final int validitySeconds;

    public AdDetailsCacheImpl(DataSource dataSource, int expirationTime) {
        this.dataSource = dataSource;
        this.validitySeconds = expirationTime;
    }

    @Override
    public void put(Model model) {
        saveAd((AdModel) model);
    }

    @Override
    public void remove(Model model) {
        updateAd((AdModel) model);
    }

    @Override
    public Model findOne(RequestModel request) {
        return findAd((T) request);
    }

    public AdModel findAd(T model) {
        List<AdModel> ad = dataSource.query(model, null, null, null, null, null);
        // query returns null rather than an empty list when no row matches, so both cases give
        // null here.
        return (ad != null && ad.size() > 0) ? ad.get(0) : null;
    }

    @Override
    public List findAll(RequestModel request) {
        return dataSource.query(request, null, null, null, null, null);
    }

    public void saveAd(AdModel adModel) {
        dataSource.insert(adModel);
    }

    @Override
    public void putAll(List values) {
        dataSource.insertAll(values);
    }

    @Override
    public void delete(RequestModel request) {

    }

    public void updateAd(AdModel adModel) {
        dataSource.update(adModel);
    }

    @Override
    public void clear() {
        dataSource.clear();
    }

    @Override
    public boolean isCached(RequestModel request) {
        return dataSource.delete(request, null, null, null, null, null) > 0;
    }

    @Override
    public boolean isExpired(RequestModel request) {
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        // Example: at time 10000 with 600 seconds of validity the filter is timestamp > 9400. If
        // no matching row is that recent, the count is 0 and the ad is expired.
        return dataSource.delete(request, "timestamp > " + (currentTime - validitySeconds), null, null, null, null) < 1;
    }

    @Override
    public void invalidate(RequestModel request) {
    }
}
