/*
 * Wraps RegionModule.provideDataSource for Dagger. The stored database provider is resolved on
 * each get(), and the resulting SQLiteDatabase is handed to the module, which returns a
 * RegionDataSource.
 */
package olx.modules.location.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class RegionModule_ProvideRegionDataSourceFactory
        implements Factory<DataSource> {

    private final RegionModule module;
    private final Provider<SQLiteDatabase> databaseProvider;

    public RegionModule_ProvideRegionDataSourceFactory(RegionModule module, Provider<SQLiteDatabase> databaseProvider) {
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get() {
        // The database is fetched from its provider at call time, not at construction, so this
        // factory can be built before any database is resolved. A null DataSource from the module
        // ends in a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDataSource(
                        databaseProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<DataSource> create(RegionModule module, Provider<SQLiteDatabase> databaseProvider) {
        return new RegionModule_ProvideRegionDataSourceFactory(module, databaseProvider);
    }
}
