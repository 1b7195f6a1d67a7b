/*
 * Dagger module that holds application-level profile settings and builds the profile REST service,
 * SQLite helper, database handle, data source and cache from them. The chain runs helper to
 * database to data source, and that data source plus the expiry seconds go into the cache.
 */
package olx.modules.profile.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.profile.data.cache.ProfileCacheImpl;
import olx.modules.profile.data.cache.ProfileDataSource;
import olx.modules.profile.data.cache.ProfileSQLiteDatabaseHelper;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

/**
 * Application-wide profile bindings: the REST service, API version and cache expiry, the
 * application-scoped SQLite helper, plus the unscoped database, data source and cache.
 */
@dagger.Module
public class ProfileModule
{
    /**
     * Application context; the SQLite helper uses it to locate and open the database file.
     */
    private final Context context;
    private final String apiVersion;
    private final String databaseName;
    private final int cacheExpireInSeconds;

    /**
     * All four values are stored once and returned unchanged by the providers below.
     */
    public ProfileModule(Context context, String apiVersion, String databaseName, int cacheExpireInSeconds)
    {
        this.context = context;
        this.apiVersion = apiVersion;
        this.cacheExpireInSeconds = cacheExpireInSeconds;
        this.databaseName = databaseName;
    }

    /**
     * Application-scoped, so the Retrofit proxy is created once and shared.
     */
    @Named
    @ApplicationScope
    @Provides
    public OlxProfileService provideOlxProfileService(@Named RestAdapter restAdapter)
    {
        // Retrofit's RestAdapter.create returns a dynamic proxy that turns calls on the interface
        // methods into HTTP requests.
        return restAdapter.create(OlxProfileService.class);
    }

    @Named
    @ApplicationScope
    @Provides
    protected String provideProfileApiVersion()
    {
        return apiVersion;
    }

    /**
     * Returned as a primitive; the generated factory boxes it into an Integer before it is
     * injected.
     */
    @Named
    @ApplicationScope
    @Provides
    protected int provideCacheExpireInSeconds()
    {
        return cacheExpireInSeconds;
    }

    /**
     * Unscoped, so this runs on every request. The shared helper returns the same open database
     * after its first call, and that first call may create or upgrade the file on the calling
     * thread.
     */
    @Named
    @Provides
    public SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper helper)
    {
        return helper.getWritableDatabase();
    }

    @Named
    @ApplicationScope
    @Provides
    protected SQLiteOpenHelper provideDatabaseHelper()
    {
        // Scoped, so one helper is shared for the application. Version 1 goes to SQLiteOpenHelper;
        // raising it is what makes existing databases run onUpgrade.
        return new ProfileSQLiteDatabaseHelper(context, databaseName, 1);
    }

    /**
     * Unscoped: each injection gets a new data source wrapping the database handle.
     */
    @Named
    @Provides
    public DataSource provideProfileDatasource(@Named SQLiteDatabase database)
    {
        return new ProfileDataSource(database);
    }

    /**
     * Unscoped: a new cache is built on each request from a data source and the expiry value in
     * seconds given to the constructor.
     */
    @Named
    @Provides
    public CacheableResponse provideAdDetailCache(@Named DataSource dataSource, @Named int cacheExpireInSeconds)
    {
        return new ProfileCacheImpl<>(dataSource, cacheExpireInSeconds);
    }
}
