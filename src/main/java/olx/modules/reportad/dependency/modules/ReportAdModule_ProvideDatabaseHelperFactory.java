/*
 * Creates the report-ad SQLite helper by pulling a Context from its provider and passing it to
 * ReportAdModule.provideDatabaseHelper, which uses the module's stored database name. Every get()
 * constructs a new helper, and nothing is cached here.
 */
package olx.modules.reportad.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportAdModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {

    private final ReportAdModule module;

    private final Provider<Context> contextProvider;

    public ReportAdModule_ProvideDatabaseHelperFactory(ReportAdModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SQLiteOpenHelper get() {
        // Fails with this message only when the module returns null.
        return Preconditions.checkNotNull(
                module.provideDatabaseHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteOpenHelper> create(ReportAdModule module, Provider<Context> contextProvider) {
        return new ReportAdModule_ProvideDatabaseHelperFactory(module, contextProvider);
    }
}
