/*
 * Holds application-wide location settings and exposes them as application-scoped bindings: the
 * stored region and city versions, the new version numbers, the API version, the cache expiry, the
 * remote service and the SQLite database. The database binding depends on the helper binding, and
 * the service binding depends on an injected RestAdapter. The fields are read each time a provide
 * method runs, so they must be set before the component first requests these values.
 */
package olx.modules.location.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.database.LocationSQLiteDatabaseHelper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class LocationModule {
    /**
     * Used only to build the database helper.
     */
    private Context context;
    private String apiVersion;
    private String databaseName;

    /**
     * Returned as is by provideCacheExpireInSeconds; the city bindings pass this value to both the
     * cache and the presenter.
     */
    private int cacheExpireInSeconds;
    private int newRegionVersion;
    private int newCityVersion;

    @Provides
    @Named
    @ApplicationScope
    Preference<Integer> provideCurrentRegionVersion(@Named OlxSharedPreferences preferences) {
        // Yields 0 until a value is stored under the region version key, which is the value the
        // city cache reads.
        return preferences.integerPreference("prefs.regionVersion", 0);
    }

    @Provides
    @Named
    @ApplicationScope
    Preference<Integer> provideCurrentCityVersion(@Named OlxSharedPreferences preferences) {
        // Uses a different key from the region version, so the two stored versions change
        // independently.
        return preferences.integerPreference("prefs.cityVersion", 0);
    }

    @Provides
    @Named
    @ApplicationScope
    protected int provideNewRegionVersion() {
        // Returns the field as it stands, so it stays 0 unless the field has been assigned.
        return newRegionVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected int provideNewCityVersion() {
        return newCityVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String provideLocationApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected int provideCacheExpireInSeconds() {
        return cacheExpireInSeconds;
    }

    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2LocationService provideLocationService(@Named RestAdapter adapter) {
        // Retrofit builds an implementation of the service interface from the adapter's
        // configuration.
        return adapter.create(OpenApi2LocationService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    protected SQLiteOpenHelper provideDatabaseHelper() {
        // Opens the database named by databaseName at schema version 1, using the stored context.
        return new LocationSQLiteDatabaseHelper(context, databaseName, 1);
    }

    @Provides
    @Named
    @ApplicationScope
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper helper) {
        // getWritableDatabase opens or creates the file and can run the helper's create or upgrade
        // hooks; it throws SQLiteException if the database cannot be opened for writing.
        return helper.getWritableDatabase();
    }

    public static final class Builder {

    }
}
