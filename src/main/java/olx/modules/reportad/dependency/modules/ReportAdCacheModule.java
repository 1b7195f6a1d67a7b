/*
 * Supplies the two objects a get-reasons cache needs. The first is a data source built over an
 * SQLite database. The second is a cache built from that data source plus a timeout in seconds.
 */
package olx.modules.reportad.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.reportad.data.cache.GetReasonsCacheImpl;
import olx.modules.reportad.data.database.GetReasonsDataSource;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ReportAdCacheModule {
    @Provides
    @Named
    @FragmentScope
    protected DataSource provideGetReasonsDataSource(@Named SQLiteDatabase database) {
        // The database comes in as a parameter, so this method neither opens nor closes it.
        return new GetReasonsDataSource(database);
    }

    @Provides
    @Named
    @FragmentScope
    protected CacheableResponse provideGetReasonsCache(@Named DataSource dataSource,
                                                            @Named int cacheTimeOutInSeconds) {
        // The timeout passes through unchanged and keeps its unit of seconds, so a value of 3600
        // reaches the cache as 3600.
        return new GetReasonsCacheImpl<>(dataSource, cacheTimeOutInSeconds);
    }
}
