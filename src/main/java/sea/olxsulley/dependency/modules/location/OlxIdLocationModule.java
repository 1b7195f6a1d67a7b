package sea.olxsulley.dependency.modules.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

/**
 * A module that provides location data specific items
 */
@dagger.Module
public class OlxIdLocationModule {

    private final Context context;
    private final int cacheExpireInSeconds;
    private final String locationApiVersion;
    private final int newRegionVersion;
    private final int newCityVersion;
    private final String databaseName;

    /**
     * Values are copied from the Builder once, so later Builder changes do not reach a built
     * module.
     */
    private OlxIdLocationModule(Builder builder) {
        this.context = builder.context;
        this.cacheExpireInSeconds = builder.cacheExpireInSeconds;
        this.locationApiVersion = builder.locationApiVersion;
        this.newRegionVersion = builder.newRegionVersion;
        this.newCityVersion = builder.newCityVersion;
        this.databaseName = builder.databaseName;
    }

    /**
     * Provides region preference which can be used to check whether region data is of latest version
     * or not
     *
     * @param preferences shared preferences
     * @return a preference object which can be used to determine whether the region data in database
     * is of latest version or not
     */
    @Provides
    @ApplicationScope
    @Named
    Preference<Integer> provideCurrentRegionVersion(@Named OlxSharedPreferences preferences) {
        // With nothing stored under this key, the version reads 0. Renaming the key makes every
        // install read 0 again. For example, after setNewRegionVersion(3), a fresh install sees
        // current 0 and new 3.
        return preferences.integerPreference("prefs.regionVersion", 0);
    }

    /**
     * Provides city preference which can be used to check whether city data is of latest version
     * or not
     *
     * @param preferences shared preferences
     * @return a preference object which can be used to determine whether the city data in database
     * is of latest version or not
     */
    @Provides
    @ApplicationScope
    @Named
    Preference<Integer> provideCurrentCityVersion(@Named OlxSharedPreferences preferences) {
        // Same rule as the region version, under its own key.
        return preferences.integerPreference("prefs.cityVersion", 0);
    }

    /**
     * If the Builder never set it, this is 0, the same as the stored default.
     */
    @Provides
    @ApplicationScope
    @Named
    protected int provideNewRegionVersion() {
        return newRegionVersion;
    }

    @Provides
    @ApplicationScope
    @Named
    protected int provideNewCityVersion() {
        return newCityVersion;
    }

    /**
     * Provides the location api version
     *
     * @return a string containing version information
     */
    @Provides
    @ApplicationScope
    @Named
    protected String provideLocationApiVersion() {
        // Null unless setLocationApiVersion was called, in which case the factory throws
        // NullPointerException on get().
        return locationApiVersion;
    }

    /**
     * Provides the cache expire time in seconds.
     *
     * @return time in seconds for the cache to expire
     */
    @Provides
    @ApplicationScope
    @Named
    protected int provideCacheExpireInSeconds() {
        // 0 unless set in the Builder.
        return cacheExpireInSeconds;
    }

    @Provides
    @ApplicationScope
    @Named
    protected OpenApi2LocationService provideLocationService(@Named RestAdapter restAdapter) {
        // Builds a Retrofit proxy for the service interface on the given RestAdapter.
        return restAdapter.create(OpenApi2LocationService.class);
    }

    @Provides
    @ApplicationScope
    @Named
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper openHelper) {
        // getWritableDatabase may create or upgrade the database through the helper on first use.
        // The first get() can therefore do disk I/O and throw SQLiteException.
        return openHelper.getWritableDatabase();
    }

    /**
     * builder class which builds this module
     */
    public static final class Builder {
        private Context context;
        private int cacheExpireInSeconds;
        private String locationApiVersion;
        private int newRegionVersion;
        private int newCityVersion;
        /**
         * Used when setDatabaseName is never called. Passing null replaces this default.
         */
        private String databaseName = "location.db";

        /**
         * Context is the only value taken here. Every other field keeps its Java default (0 or
         * null) unless set.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCacheExpireInSeconds(int cacheExpireInSeconds) {
            this.cacheExpireInSeconds = cacheExpireInSeconds;
            return this;
        }

        public Builder setLocationApiVersion(String locationApiVersion) {
            this.locationApiVersion = locationApiVersion;
            return this;
        }

        public Builder setNewRegionVersion(int newRegionVersion) {
            this.newRegionVersion = newRegionVersion;
            return this;
        }

        public Builder setNewCityVersion(int newCityVersion) {
            this.newCityVersion = newCityVersion;
            return this;
        }

        public Builder setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public OlxIdLocationModule build() {
            return new OlxIdLocationModule(this);
        }
    }
}
