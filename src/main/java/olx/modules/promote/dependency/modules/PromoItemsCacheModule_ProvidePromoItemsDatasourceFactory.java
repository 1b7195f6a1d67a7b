/*
 * Dagger factory that resolves an SQLiteDatabase and passes it to
 * PromoItemsCacheModule.provideDataSource, returning a new PromoItemsDataSource on each get(). The
 * DataSource it produces is the type that PromoItemsCacheModule.provideCache takes.
 */
package olx.modules.promote.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory implements Factory<DataSource> {
    private final PromoItemsCacheModule module;
    private final Provider<SQLiteDatabase> databaseProvider;

    public PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory(PromoItemsCacheModule module
            , Provider<SQLiteDatabase> databaseProvider) {
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get() {
        // The database is obtained on each call before the data source is built; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideDataSource(databaseProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataSource> create(PromoItemsCacheModule module, Provider<SQLiteDatabase> databaseProvider) {
        return new PromoItemsCacheModule_ProvidePromoItemsDatasourceFactory(module, databaseProvider);
    }
}
