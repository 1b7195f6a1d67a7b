/*
 * Adapts LocationModule.provideDatabaseHelper to a Provider of SQLiteOpenHelper with no
 * dependencies.
 */
package olx.modules.location.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideDatabaseHelperFactory
        implements Factory<SQLiteOpenHelper> {
    private LocationModule module;

    public LocationModule_ProvideDatabaseHelperFactory(LocationModule module) {
        this.module = module;
    }

    @Override
    public SQLiteOpenHelper get() {
        // Each call makes the module construct a helper, and a null result is rejected.
        return Preconditions.checkNotNull(
                module.provideDatabaseHelper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
