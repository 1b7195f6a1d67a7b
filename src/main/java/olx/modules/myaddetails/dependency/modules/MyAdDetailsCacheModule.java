/*
 * Supplies the SQLite-backed cache pieces for a fragment scope. A data source wraps the injected
 * database, and a cacheable response is built on that data source with an expiry given in seconds.
 */
package olx.modules.myaddetails.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.myaddetails.data.cache.MyAdDetailsCacheImpl;
import olx.modules.myaddetails.data.database.MyAdDetailsDataSource;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class MyAdDetailsCacheModule {

    @Provides
    @Named
    @FragmentScope
    public DataSource createDataSource(@Named SQLiteDatabase database){
        return new MyAdDetailsDataSource(database);
    }

    /**
     * The expiry is passed through unchanged. The diamond lets the compiler infer the cache
     * implementation's type arguments from the CacheableResponse return type.
     */
    @Provides
    @Named
    @FragmentScope
    public CacheableResponse createCacheableResponse( @Named DataSource dataSource, @Named int cacheExpireTimeInSeconds) {
        return new MyAdDetailsCacheImpl<>(dataSource, cacheExpireTimeInSeconds);
    }
}
