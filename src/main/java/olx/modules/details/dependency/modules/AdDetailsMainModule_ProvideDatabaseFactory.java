/*
 * Supplies the SQLiteDatabase by taking a SQLiteOpenHelper from its provider and passing it to
 * AdDetailsMainModule.provideDatabase, which opens it for writing.
 */
package olx.modules.details.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdDetailsMainModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase>
{
    private final AdDetailsMainModule module;
    private final Provider<SQLiteOpenHelper> helperProvider;

    public AdDetailsMainModule_ProvideDatabaseFactory(AdDetailsMainModule module, Provider<SQLiteOpenHelper> helperProvider)
    {
        assert module != null;
        this.module = module;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public SQLiteDatabase get()
    {
        // Opening happens inside this call, so any SQLiteException from getWritableDatabase
        // propagates to whoever asks for the database; a null result becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDatabase(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteDatabase> create(AdDetailsMainModule module, Provider<SQLiteOpenHelper> helperProvider)
    {
        return new AdDetailsMainModule_ProvideDatabaseFactory(module, helperProvider);
    }
}
