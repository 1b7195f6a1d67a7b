/*
 * Supplies application-wide category dependencies. These are configuration values held in the
 * module's fields, a stored category version preference, two Retrofit service interfaces built
 * from a RestAdapter, a SQLite helper with its writable database, and a Jackson ObjectMapper. The
 * database helper must be provided before the database, which is opened through it.
 */
package olx.modules.category.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.database.CategorySQLiteDatabaseHelper;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class CategoryModule {
    /**
     * Provider methods return these fields unchanged; an unset int field reads as 0 and an unset
     * String as null.
     */
    private Context context;
    private String apiVersion;
    private String databaseName;
    private int cacheExpireInSeconds;
    private int newCategoryVersion;
    private int offlineCategoryResource;

    @Named
    @ApplicationScope
    @Provides
    Preference<Integer> provideCurrentCategoryVersion(@Named OlxSharedPreferences olxSharedPreferences) {
        // The preference defaults to 0 when nothing is stored under this key, so the first read
        // before any write yields version 0.
        String category = "prefs.categoryVersion";
        return olxSharedPreferences.integerPreference(category, Integer.valueOf(0));
    }


    @Named
    @ApplicationScope
    @Provides
    protected int provideNewCategoryVersion() {
        return newCategoryVersion;
    }

    @Named
    @ApplicationScope
    @Provides
    protected String provideCategoryApiVersion() {
        return this.apiVersion;
    }

    @Named
    @ApplicationScope
    @Provides
    protected int provideCacheExpireInSeconds() {
        return this.cacheExpireInSeconds;
    }

    @Named
    @ApplicationScope
    @Provides
    protected OpenApiCategoryService provideCategoryService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApiCategoryService.class);
    }

    @Named
    @ApplicationScope
    @Provides
    protected OpenApi2CategoryService provideOpenApiCategoryService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApi2CategoryService.class);
    }

    @Named
    @ApplicationScope
    @Provides
    protected SQLiteOpenHelper provideDatabaseHelper() {
        // The helper is created with schema version 1. Raising that number makes SQLiteOpenHelper
        // call onUpgrade on databases created at a lower version.
        return new CategorySQLiteDatabaseHelper(context, databaseName, 1);
    }

    @Named
    @ApplicationScope
    @Provides
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper dbHelper) {
        // getWritableDatabase opens the file, creating it or running onCreate or onUpgrade on
        // first access. It throws SQLiteException if the file cannot be opened for writing.
        return dbHelper.getWritableDatabase();
    }

    @Named @ApplicationScope @Provides
    protected ObjectMapper provideObjectMapper() {
        return new ObjectMapper();
    }

    @Named
    @ApplicationScope
    @Provides
    protected int provideOfflineCategoryResource() {
        return ((offlineCategoryResource != 0) ? offlineCategoryResource : 0);
    }

    public static final class Builder {

    }
}
