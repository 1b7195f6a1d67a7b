/*
 * Caches city models in a data source, turning each cache call into a query, insert or delete on
 * it. Lookups by filter go straight to the data source. Freshness is judged from the stored
 * timestamp column against a maximum age in seconds, unless the count given at construction
 * exceeds the threshold, which makes every filter count as expired.
 */
package olx.modules.location.data.cache;

import java.util.List;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.response.CityModel;

public class CityCacheImpl<T extends RequestModel> implements CacheableResponse {
    private DataSource dataSource;
    private int maxAgeSeconds;
    private int threshold;
    private int count;

    public CityCacheImpl(DataSource dataSource, int maxAgeSeconds, int threshold, int count) {
        this.dataSource = dataSource;
        this.maxAgeSeconds = maxAgeSeconds;
        this.threshold = threshold;
        this.count = count;
    }

    @Override
    public Model findOne(RequestModel filter) {
        return findCity((T) filter);
    }

    @Override
    public void put(Model response) {
        save((CityModel) response);
    }

    @Override
    public void remove(Model response) {
        delete((CityModel) response);
    }

    public CityModel findCity(T filter) {
        List cities = dataSource.query(filter, null, null, null, null, null);

        // Only a single matching row is returned; zero matches, or two or more, both give null.
        return cities.size() > 0 && cities.size() < 2 ? (CityModel) cities.get(0) : null;
    }

    @Override
    public List findAll(RequestModel filter) {
        return dataSource.query(filter, null, null, null, null, null);
    }

    public void save(CityModel city) {
        dataSource.insert(city);
    }

    @Override
    public void putAll(List cities) {
        dataSource.insertAll(cities);
    }

    @Override
    public void invalidate(RequestModel filter) {

    }

    public void delete(CityModel city) {
        // The data source's delete takes a request model, so the city's id and region id are
        // copied into one.
        LocationRequestModel request = new LocationRequestModel();
        request.id = city.cityId;
        request.regionId = city.regionId;
        dataSource.delete(request, null, null, null, null, null);
    }

    @Override
    public boolean isCached(RequestModel filter) {
        return dataSource.count(filter) > 0;
    }

    @Override
    public boolean isExpired(RequestModel filter) {
        boolean hasExpired = true;
        // Example: with maxAgeSeconds 300 at second 1000, the clause is "timestamp >700", so a
        // matching row stamped 800 means not expired. If count exceeds threshold, no query runs
        // and the result stays true.
        if (count <= threshold) {
            int currentTs = (int) (System.currentTimeMillis() / 1000); // convert to seconds
            int expirationTs = (currentTs - maxAgeSeconds);

            String where = "timestamp >" + expirationTs;

            hasExpired = dataSource.query(filter, where, null, null, null, null).size() < 1;
        }

        return hasExpired;
    }

    @Override
    public void delete(RequestModel filter) {
        dataSource.delete(filter, null, null, null, null, null);
    }

    @Override
    public void clear() {
        dataSource.clear();
    }
}
