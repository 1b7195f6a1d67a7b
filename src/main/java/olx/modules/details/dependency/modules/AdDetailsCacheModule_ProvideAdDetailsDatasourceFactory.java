/*
 * Supplies a DataSource by taking a SQLiteDatabase from its provider and passing it to
 * AdDetailsCacheModule.provideAdDetailsDatasource.
 */
package olx.modules.details.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory implements Factory<DataSource>
{
    private final AdDetailsCacheModule module;
    private final Provider<SQLiteDatabase> databaseProvider;

    public AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory(AdDetailsCacheModule module, Provider<SQLiteDatabase> databaseProvider)
    {
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get()
    {
        // The database is fetched from the provider on every call, and a new AdDetailsDataSource
        // is built each time; a null return becomes a NullPointerException carrying the message
        // below instead of reaching callers.
        return Preconditions.checkNotNull(module.provideAdDetailsDatasource(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(AdDetailsCacheModule module, Provider<SQLiteDatabase> databaseProvider)
    {
        return new AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory(module, databaseProvider);
    }
}
