/*
 * Dagger factory for the SQLiteDatabase binding. Each get resolves a SQLiteOpenHelper from
 * helperProvider, passes it to the module's provideDatabase and rejects a null result through
 * Preconditions.checkNotNull.
 */
package olx.modules.promote.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the promotions database for writing through the helper resolved at each get().
 */
public final class PromoModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
    private final PromoModule module;
    private final Provider<SQLiteOpenHelper> helperProvider;

    public PromoModule_ProvideDatabaseFactory(PromoModule module, Provider<SQLiteOpenHelper> helperProvider) {
        assert module != null;
        this.module = module;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public SQLiteDatabase get() {
        // A helper is resolved per call, so the number of helpers that exist depends on how the
        // helper binding is scoped.
        return Preconditions.checkNotNull(module.provideDatabase(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteDatabase> create(PromoModule module, Provider<SQLiteOpenHelper> helperProvider) {
        return new PromoModule_ProvideDatabaseFactory(module, helperProvider);
    }
}
