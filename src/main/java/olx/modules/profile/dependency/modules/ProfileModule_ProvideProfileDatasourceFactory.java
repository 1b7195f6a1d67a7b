package olx.modules.profile.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link DataSource}.
 * <p>
 * The instance is created using the {@link #provideProfileDatasource()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideProfileDatasource(SQLiteDatabase)
 */
public final class ProfileModule_ProvideProfileDatasourceFactory implements Factory<DataSource>
{
    /**
     * Builds DataSource by wrapping the SQLiteDatabase from databaseProvider. Each get() opens or
     * fetches a database before wrapping it.
     */
    private final ProfileModule module;

    private final Provider<SQLiteDatabase> databaseProvider;

    public ProfileModule_ProvideProfileDatasourceFactory(ProfileModule module, Provider<SQLiteDatabase> databaseProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DataSource get()
    {
        return provideProfileDatasource();
    }

    public DataSource provideProfileDatasource()
    {
        // Errors from opening the database surface here first. A null data source throws
        // NullPointerException.
        return Preconditions.checkNotNull(
            module.provideProfileDatasource(
                databaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link DataSource}.
     */
    public static Factory<DataSource> create(ProfileModule module, Provider<SQLiteDatabase> databaseProvider)
    {
        return new ProfileModule_ProvideProfileDatasourceFactory(module, databaseProvider);
    }
}
