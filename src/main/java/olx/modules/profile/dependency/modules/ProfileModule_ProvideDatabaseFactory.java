package olx.modules.profile.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link SQLiteDatabase}.
 * <p>
 * The instance is created using the {@link #provideDatabase()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideDatabase(SQLiteOpenHelper)
 */
public final class ProfileModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase>
{
    /**
     * Builds SQLiteDatabase from a helper provider. Each get() fetches a helper and asks it for a
     * writable database.
     */
    private final ProfileModule module;

    private final Provider<SQLiteOpenHelper> helperProvider;

    public ProfileModule_ProvideDatabaseFactory(ProfileModule module, Provider<SQLiteOpenHelper> helperProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public SQLiteDatabase get()
    {
        return provideDatabase();
    }

    public SQLiteDatabase provideDatabase()
    {
        // Any SQLiteException from opening the database propagates to the caller. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
            module.provideDatabase(
                helperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link SQLiteDatabase}.
     */
    public static Factory<SQLiteDatabase> create(ProfileModule module, Provider<SQLiteOpenHelper> helperProvider)
    {
        return new ProfileModule_ProvideDatabaseFactory(module, helperProvider);
    }
}
