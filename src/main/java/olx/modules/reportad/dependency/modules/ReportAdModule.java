/*
 * Holds three configuration values given at construction and exposes them to the dependency graph,
 * together with app-wide objects derived from them. These are the API version, the cache lifetime
 * in seconds, the report-ad REST service made from a RestAdapter, and an SQLite helper and
 * database. The database is obtained from the helper, and the helper is named by the stored
 * database name.
 */
package olx.modules.reportad.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.database.ReportAdSQLiteDatabaseHelper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class ReportAdModule {

    private final String apiVersion;
    /**
     * The unit is seconds, as the name states. No range check is made, so zero or negative values
     * pass through to consumers unchanged.
     */
    private final int cacheExpireInSeconds;
    private final String databaseName;

    /**
     * Argument order is version, database name, expiry, which differs from the field order.
     * Swapping the two String arguments would still compile.
     */
    public ReportAdModule(String apiVersion, String databaseName, int cacheExpireInSeconds) {
        this.apiVersion = apiVersion;
        this.cacheExpireInSeconds = cacheExpireInSeconds;
        this.databaseName = databaseName;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String getApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2ReportAdService provideOpenApi2ReportAdService(@Named RestAdapter restAdapterName) {
        // Retrofit builds an implementation of the interface from its annotations. Base URL and
        // converters come from however the injected RestAdapter was configured.
        return restAdapterName.create(OpenApi2ReportAdService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    protected SQLiteOpenHelper provideDatabaseHelper(Context context) {
        // Schema version 1 is passed to the helper, and SQLiteOpenHelper compares it with the
        // stored version to decide whether to run its create or upgrade callbacks.
        return new ReportAdSQLiteDatabaseHelper(context, databaseName, 1);
    }

    @Provides
    @Named
    @ApplicationScope
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper dbHelper) {
        // getWritableDatabase may create or upgrade the file on first use. It can therefore block
        // and can throw SQLiteException if the database cannot be opened for writing.
        return dbHelper.getWritableDatabase();
    }

    @Provides
    @Named
    @ApplicationScope
    protected int getCacheExpireInSeconds() {
        return cacheExpireInSeconds;
    }
}
