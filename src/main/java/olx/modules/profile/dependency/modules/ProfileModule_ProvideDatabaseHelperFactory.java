package olx.modules.profile.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link SQLiteOpenHelper}.
 * <p>
 * The instance is created using the {@link #provideDatabaseHelper()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideDatabaseHelper()
 */
public final class ProfileModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper>
{
    /**
     * Builds SQLiteOpenHelper through the module. Each get() gets whatever the module returns, and
     * the module builds a new helper every time.
     */
    private final ProfileModule module;

    public ProfileModule_ProvideDatabaseHelperFactory(ProfileModule module)
    {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public SQLiteOpenHelper get()
    {
        return provideDatabaseHelper();
    }

    public SQLiteOpenHelper provideDatabaseHelper()
    {
        // A null helper throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideDatabaseHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link SQLiteOpenHelper}.
     */
    public static Factory<SQLiteOpenHelper> create(ProfileModule module)
    {
        return new ProfileModule_ProvideDatabaseHelperFactory(module);
    }
}
