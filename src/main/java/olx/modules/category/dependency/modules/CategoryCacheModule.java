/*
 * Builds the category storage chain for one fragment scope. A parameter data source sits over the
 * shared database and language preference. A category data source wraps it, and a response cache
 * sits over the category source. Dagger resolves them in that order, since each provider takes the
 * previous one's result as an argument.
 */
package olx.modules.category.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.modules.category.data.cache.CategoryCacheImpl;
import olx.modules.category.data.database.CategoryDataSource;
import olx.modules.category.data.database.ParameterDataSource;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class CategoryCacheModule {

    @Provides
    @Named @FragmentScope
    protected DataSource provideParameterDataSource(
        @Named SQLiteDatabase db,
        @Language Preference<String> language) {
        return new ParameterDataSource(db,language);
    }

    @Provides
    @Named @FragmentScope
    protected DataSource provideCategoryDataSource(
        @Named SQLiteDatabase db,
        @Named DataSource parameterDataSource,
        @Language Preference<String> language) {
        return new CategoryDataSource(db, parameterDataSource, language);
    }

    @Provides
    @Named @FragmentScope
    protected CacheableResponse provideCategoryCache(
        @Named DataSource provideCategoryDataSource,
        @Named int expired,
        @Named Preference<Integer> preference,
        @Named int offLineResource) {
        // The stored version is read once, when the cache is built, and passed on as a plain int.
        // A later change to the preference does not reach a cache that already exists.
        int currentVersion = preference.get();
        return new CategoryCacheImpl<>(
            provideCategoryDataSource,
            expired, currentVersion,
            offLineResource);
    }
}
