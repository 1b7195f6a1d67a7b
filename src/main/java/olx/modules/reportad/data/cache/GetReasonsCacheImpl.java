/*
 * Caches report-abuse reasons in a SQLite table through a data source that must be a
 * GetReasonsDataSource, because several methods cast to it. Both freshness checks count rows.
 * isCached asks whether any row exists, and isExpired asks whether any row was written within the
 * last maxAgeSeconds. Reads and writes go straight to the data source, whose inserts stamp each
 * row with the current time in seconds.
 */
package olx.modules.reportad.data.cache;

import android.support.annotation.NonNull;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.reportad.data.database.GetReasonsDataSource;
import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.data.models.response.GetReasonsModel;

public class GetReasonsCacheImpl<T extends RequestModel> implements CacheableResponse {
    private final DataSource dataSource;
    private final int maxAgeSeconds;

    public GetReasonsCacheImpl(@NonNull DataSource dataSource,
                               int maxAgeSeconds) {
        this.dataSource = dataSource;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public boolean isExpired(RequestModel request) {
        // Example: with maxAgeSeconds 3600 and a clock of 1,000,000 seconds, stamp is 996,400.
        // Only rows stamped after that count, and zero such rows means expired.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        int stamp = timestamp - maxAgeSeconds;

        return ((GetReasonsDataSource) dataSource).count((ReportRequestModel) request, "timestamp >" + stamp, null, null,
                null, null) < 1;
    }

    @Override
    public Model findOne(RequestModel requestModel) {
        // The request is cast unchecked to T, so the data source's query receives it as is.
        return findSingle((T) requestModel);
    }

    @Override
    public List findAll(RequestModel requestModel) {
        // No selection is passed, so every cached reason row comes back regardless of the request,
        // or null when the table is empty.
        return dataSource.query(requestModel, null, null, null, null, null);
    }

    @Override
    public void put(Model model) {
        saveReason((GetReasonsModel) model);
    }

    @Override
    public void putAll(List list) {
        // The data source writes the whole list in one transaction and keeps it only if every row
        // succeeds; its success flag is not passed on here.
        dataSource.insertAll(list);
    }

    @Override
    public void remove(Model model) {
        deleteReason((GetReasonsModel) model);
    }

    @Override
    public boolean isCached(RequestModel requestModel) {
        // Counts every row with a nonzero _id and ignores age, so stale rows still count as
        // cached.
        return ((GetReasonsDataSource) dataSource).count((ReportRequestModel) requestModel, null, null, null, null,
                null) > 0;
    }

    @Override
    public void delete(RequestModel requestModel) {

    }

    @Override
    public void invalidate(RequestModel requestModel) {

    }

    @Override
    public void clear() {
        dataSource.clear();
    }

    public GetReasonsModel findSingle(T request) {
        List<GetReasonsModel> items = dataSource.query(request, null, null, null, null, null);
        // Gives a model only when exactly one row exists; a null result, an empty result and a
        // result with several rows all give null.
        return items != null && items.size() > 0 && items.size() < 2 ? items.get(0) : null;
    }

    public void saveReason(GetReasonsModel data) {
        dataSource.insert(data);
    }


    public void deleteReason(GetReasonsModel data) {
        ((GetReasonsDataSource) dataSource).delete(data);
    }


}
