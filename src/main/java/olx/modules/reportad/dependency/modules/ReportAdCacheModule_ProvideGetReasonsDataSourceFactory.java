/*
 * Builds the get-reasons data source on demand by fetching an SQLiteDatabase from its provider and
 * handing it to ReportAdCacheModule.provideGetReasonsDataSource. That module method constructs a
 * new object, so every get() call yields a fresh data source over whatever database the provider
 * returns.
 */
package olx.modules.reportad.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class ReportAdCacheModule_ProvideGetReasonsDataSourceFactory implements Factory<DataSource> {

    private final ReportAdCacheModule module;

    private final Provider<SQLiteDatabase> databaseProvider;

    public ReportAdCacheModule_ProvideGetReasonsDataSourceFactory(ReportAdCacheModule module, Provider<SQLiteDatabase> databaseProvider) {
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get() {
        // A null from the module becomes a NullPointerException carrying this message, so no null
        // dependency is handed on.
        return Preconditions.checkNotNull(
                module.provideGetReasonsDataSource(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(ReportAdCacheModule module, Provider<SQLiteDatabase> databaseProvider) {
        return new ReportAdCacheModule_ProvideGetReasonsDataSourceFactory(module, databaseProvider);
    }
}
