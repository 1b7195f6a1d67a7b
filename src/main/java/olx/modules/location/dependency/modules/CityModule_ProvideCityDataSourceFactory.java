/*
 * Adapts CityModule.provideCityDataSource to a Provider. On each get() it pulls the database from
 * its provider and wraps it in a data source, and it rejects a null result.
 */
package olx.modules.location.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class CityModule_ProvideCityDataSourceFactory
        implements Factory<DataSource> {
    private final CityModule module;

    /**
     * Supplies the SQLite handle; any open or close work happens in this provider, not in this
     * factory.
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    public CityModule_ProvideCityDataSourceFactory(
            CityModule module, Provider<SQLiteDatabase> databaseProvider) {
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get() {
        // The database provider is invoked before the module, so a failure to open the database
        // surfaces here.
        return Preconditions.checkNotNull(
                module.provideCityDataSource(databaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(
            CityModule module, Provider<SQLiteDatabase> databaseProvider) {
        return new CityModule_ProvideCityDataSourceFactory(module, databaseProvider);
    }
}
