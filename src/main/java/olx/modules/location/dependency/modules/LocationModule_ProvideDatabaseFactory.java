/*
 * Adapts LocationModule.provideDatabase to a Provider. On each get() it pulls the SQLiteOpenHelper
 * and asks the module for its writable database, rejecting a null result.
 */
package olx.modules.location.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideDatabaseFactory
        implements Factory<SQLiteDatabase> {
    private LocationModule module;

    private Provider<SQLiteOpenHelper> helperProvider;

    public LocationModule_ProvideDatabaseFactory(
            LocationModule module, Provider<SQLiteOpenHelper> helperProvider) {
        // These checks only run with JVM assertions enabled.
        assert module != null;
        this.module = module;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static Factory<SQLiteDatabase> create(
            LocationModule module, Provider<SQLiteOpenHelper> helperProvider) {
        return new LocationModule_ProvideDatabaseFactory(module, helperProvider);
    }

    @Override
    public SQLiteDatabase get() {
        // Pulling the helper first means that helper creation and the database open happen in this
        // order on each call.
        return Preconditions.checkNotNull(
                module.provideDatabase(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
