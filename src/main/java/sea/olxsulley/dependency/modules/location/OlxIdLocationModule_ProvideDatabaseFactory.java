/*
 * Produces the location SQLiteDatabase. On each get it fetches an SQLiteOpenHelper from its
 * provider and passes it to the module, which calls getWritableDatabase. A null result is rejected
 * with a NullPointerException.
 */
package sea.olxsulley.dependency.modules.location;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdLocationModule_ProvideDatabaseFactory
        implements Factory<SQLiteDatabase> {

    private final OlxIdLocationModule module;
    /**
     * The helper is resolved lazily, so no database is touched until get is called.
     */
    private final Provider<SQLiteOpenHelper> openHelper;

    public OlxIdLocationModule_ProvideDatabaseFactory(OlxIdLocationModule module, Provider<SQLiteOpenHelper> openHelper) {
        assert module != null;
        this.module = module;
        assert openHelper != null;
        this.openHelper = openHelper;
    }

    @Override
    public SQLiteDatabase get() {
        return provideDatabase();
    }

    public SQLiteDatabase provideDatabase() {
        // getWritableDatabase may create or upgrade the database on disk. The first call can
        // therefore do file I/O on the calling thread and throw SQLiteException if the database
        // cannot be opened.
        return Preconditions.checkNotNull(module.provideDatabase(openHelper.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SQLiteDatabase> create(OlxIdLocationModule module,
            Provider<SQLiteOpenHelper> openHelper) {
        return new OlxIdLocationModule_ProvideDatabaseFactory(module, openHelper);
    }
}
