/*
 * Produces the SQLiteDatabase by fetching a helper from its provider and asking
 * ReportAdModule.provideDatabase to open it for writing. Each get() calls the helper again, so
 * cost and any open failure depend on the helper's own state.
 */
package olx.modules.reportad.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportAdModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {

    private final ReportAdModule module;

    private final Provider<SQLiteOpenHelper> databaseHelperProvider;

    public ReportAdModule_ProvideDatabaseFactory(ReportAdModule module, Provider<SQLiteOpenHelper> databaseHelperProvider) {
        assert module != null;
        this.module = module;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    @Override
    public SQLiteDatabase get() {
        // Opening may throw from inside the helper. A null database is turned into
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDatabase(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteDatabase> create(ReportAdModule module, Provider<SQLiteOpenHelper> databaseHelperProvider) {
        return new ReportAdModule_ProvideDatabaseFactory(module, databaseHelperProvider);
    }
}
