/*
 * Adapts a DataSource of promotion rows to the CacheableResponse contract for ListingPromoData,
 * treating entries as fresh for validitySeconds after they were stored. Lookups go through the
 * data source's query. isCached and isExpired read the int returned by the data source's delete as
 * a number of matching rows; PromoItemsDataSource's delete counts rows without removing them.
 */
package olx.modules.promote.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.data.model.response.ListingPromoData;

public class PromoItemsCacheImpl<T extends RequestModel> implements CacheableResponse<ListingPromoData, ListingPromoRequestModel> {
    private final DataSource dataSource;
    /**
     * Lifetime in seconds, compared in isExpired against each row's stored timestamp.
     */
    private final int validitySeconds;

    public PromoItemsCacheImpl(DataSource dataSource, int validitySeconds) {
        this.dataSource = dataSource;
        this.validitySeconds = validitySeconds;
    }

    @Override
    public ListingPromoData findOne(ListingPromoRequestModel requestModel) {
        List promos = dataSource.query(requestModel, null, null, null, null, null);
        ListingPromoData listingPromoData = new ListingPromoData();
        listingPromoData.promos = promos;
        // A null or empty result from the data source becomes null, signalling that no entry is
        // cached.
        return (promos == null || promos.size() <= 0) ? null : listingPromoData;
    }

    @Override
    public List<ListingPromoData> findAll(ListingPromoRequestModel requestModel) {
        return dataSource.query(requestModel, null, null, null, null, null);
    }

    @Override
    public void put(ListingPromoData listingPromoData) {
        dataSource.insert(listingPromoData);
    }

    @Override
    public void putAll(List<ListingPromoData> items) {
        dataSource.insertAll(items);
    }

    @Override
    public void invalidate(ListingPromoRequestModel requestModel) {

    }

    @Override
    public void remove(ListingPromoData response) {
        dataSource.update(response);
    }

    @Override
    public boolean isCached(ListingPromoRequestModel requestModel) {
        // Any row matching the request model counts as cached.
        int count = dataSource.delete(requestModel, null, null, null, null, null);
        return count > 0;
    }

    @Override
    public boolean isExpired(ListingPromoRequestModel requestModel) {
        int now = (int)(System.currentTimeMillis() / 1000);
        // Example: with validitySeconds 300 and now 1000, only rows stamped after 700 count; if
        // there are none, the entry is expired.
        int count = dataSource.delete(requestModel, "timestamp > " + (now - validitySeconds), null, null, null, null);
        return count < 1;
    }

    @Override
    public void delete(ListingPromoRequestModel requestModel) {

    }

    @Override
    public void clear() {
        dataSource.clear();
    }
}
