/*
 * Supplies the SQLite helper by calling AdDetailsMainModule.provideDatabaseHelper, which needs no
 * further inputs.
 */
package olx.modules.details.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDetailsMainModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper>
{
    private final AdDetailsMainModule module;

    public AdDetailsMainModule_ProvideDatabaseHelperFactory(AdDetailsMainModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public SQLiteOpenHelper get()
    {
        // A new AdDetailsSQLiteDatabaseHelper is built on each call from the module's context and
        // database name; getting a database from it is left to provideDatabase.
        return Preconditions.checkNotNull(module.provideDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteOpenHelper> create(AdDetailsMainModule module)
    {
        return new AdDetailsMainModule_ProvideDatabaseHelperFactory(module);
    }
}
