/*
 * Dagger module that layers the promo items cache over SQLite: a PromoItemsDataSource is built on
 * the injected SQLiteDatabase, and the CacheableResponse sits on top of it.
 */
package olx.modules.promote.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.promote.data.cache.PromoItemsCacheImpl;
import olx.modules.promote.data.cache.PromoItemsDataSource;

@dagger.Module
public class PromoItemsCacheModule {

    @Provides
    @Named
    public DataSource provideDataSource
            (@Named final SQLiteDatabase database) {
        // A new data source is created per call, so separate requests for a DataSource get
        // separate objects over the same database.
        return new PromoItemsDataSource(database);
    }

    /**
     * The cache wraps the data source bound above, together with the injected int
     * cacheExpireInSeconds.
     */
    @Provides
    @Named
    public CacheableResponse provideCache
            (@Named final DataSource dataSource
                    , @Named final int cacheExpireInSeconds) {
        return new PromoItemsCacheImpl(dataSource, cacheExpireInSeconds);
    }

}
