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

    @Override
    public SQLiteDatabase get() {
        // Each get() goes back to the helper from its provider and asks for the writable database
        // again.
        return Preconditions.checkNotNull(
                module.provideDatabase(helperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
