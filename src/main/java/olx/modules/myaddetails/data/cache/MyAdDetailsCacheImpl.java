/*
 * Adapts the ad-details data source to the CacheableResponse interface, so a repository can look
 * up, store, count, expire and drop cached ads by request. Lookups and presence checks hand the
 * request straight to the data source, which filters on the request's ad id. Expiry compares each
 * stored row's timestamp against now minus expirySeconds. put and remove cast to MyAdModel, and
 * isExpired casts to MyAdDetailsDataSource and AdDetailsRequestModel, so other types throw
 * ClassCastException there.
 */
package olx.modules.myaddetails.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.myaddetails.data.database.MyAdDetailsDataSource;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.response.MyAdModel;

public class MyAdDetailsCacheImpl<T extends RequestModel> implements CacheableResponse {

    private final DataSource dataSource;

    /**
     * Lifetime of a cached row in seconds, measured from the timestamp written when the row was
     * stored.
     */
    private final int expirySeconds;

    public MyAdDetailsCacheImpl(DataSource dataSource, int expirySeconds) {
        this.dataSource = dataSource;
        this.expirySeconds = expirySeconds;
    }

    @Override
    public Model findOne( RequestModel requestModel) {
        return getFirstAd((T) requestModel);
    }

    @Override
    public void put(Model model) {
        // put stores through saveAd, which calls dataSource.insert. remove goes through updateAd,
        // which calls dataSource.update.
        saveAd((MyAdModel) model);
    }

    @Override
    public void remove(Model model) {
        // With MyAdDetailsDataSource behind it, update rewrites the row with REPLACE and a fresh
        // timestamp, so the ad stays cached.
        updateAd((MyAdModel) model);
    }

    @Override
    public List findAll(RequestModel requestModel) {
        return dataSource.query(requestModel, null, null, null, null, null);
    }

    @Override
    public void putAll(List models) {
        dataSource.insertAll(models);
    }

    @Override
    public void delete(RequestModel request) {
    }

    public MyAdModel getFirstAd(T requestModel) {
        List<MyAdModel> result = dataSource.query(requestModel, null, null, null, null, null);

        // query returns null rather than an empty list when nothing matches, so both cases yield
        // null here.
        return result != null && result.size() > 0 ? result.get(0) : null;
    }

    @Override
    public boolean isCached(RequestModel requestModel) {
        return dataSource.count(requestModel) > 0;
    }

    @Override
    public boolean isExpired(RequestModel requestModel) {
        // Example: with expirySeconds 3600 and now at 1,000,000 seconds, the cutoff is 996,400.
        int oldestTimestamp = (int) (System.currentTimeMillis() / 1000) - expirySeconds;
        int count = ((MyAdDetailsDataSource) dataSource).count((AdDetailsRequestModel) requestModel, "timestamp > " + (oldestTimestamp), null,
                null, null, null);

        // True when no row for this ad is newer than the cutoff, which includes the case where the
        // ad was never cached.
        return count < 1;
    }

    @Override
    public void invalidate(RequestModel requestModel) {
        dataSource.delete(requestModel, null, null, null, null, null);
    }

    @Override
    public void clear() {
        dataSource.clear();
    }

    public void saveAd(MyAdModel myAdModel) {
        dataSource.insert(myAdModel);
    }

    public void updateAd(MyAdModel myAdModel) {
        dataSource.update(myAdModel);
    }
}
