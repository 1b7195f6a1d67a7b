/*
 * Builds the fragment-scoped cache chain: the SQLite database passed in is wrapped in an
 * AdDetailsDataSource, and that data source plus an expiry in seconds go into an
 * AdDetailsCacheImpl. The data source must therefore resolve before the cache.
 */
package olx.modules.details.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.details.data.cache.AdDetailsCacheImpl;
import olx.modules.details.data.database.AdDetailsDataSource;
import olx.presentation.dependency.FragmentScope;

/**
 * AdDetails's PerFragment dependency module, which provides the cache platform.
 */
@dagger.Module
public class AdDetailsCacheModule
{
    @Named @FragmentScope @Provides
    public DataSource provideAdDetailsDatasource(@Named SQLiteDatabase database)
    {
        return new AdDetailsDataSource(database);
    }

    @Named @FragmentScope @Provides
    public CacheableResponse provideAdDetailCache(@Named DataSource datasource, @Named int expireSeconds)
    {
        // expireSeconds comes in as a plain int, so it cannot be null at this point.
        return new AdDetailsCacheImpl(datasource, expireSeconds);
    }
}
