/*
 * Dagger factory for the SQLiteOpenHelper binding. get calls the module's provideOpenHelper every
 * time and rejects null through Preconditions.checkNotNull; create only wraps the constructor.
 */
package olx.modules.promote.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new open helper for the promotions database on each get().
 */
public final class PromoModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
    private final PromoModule module;

    public PromoModule_ProvideDatabaseHelperFactory(PromoModule module) {
        // Checked only when assertions are enabled. A null module otherwise shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SQLiteOpenHelper get() {
        return Preconditions.checkNotNull(module.provideOpenHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteOpenHelper> create(PromoModule module) {
        return new PromoModule_ProvideDatabaseHelperFactory(module);
    }
}
