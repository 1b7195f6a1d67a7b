/*
 * Wraps `provideDatabase` as a `Factory<SQLiteDatabase>`. It pairs the module with a provider of
 * `SQLiteOpenHelper` and opens a writable database each time it is asked.
 */
package sea.olxsulley.dependency.modules.category;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdCategoryModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final OlxIdCategoryModule module;
  private final Provider<SQLiteOpenHelper> dbHelperProvider;

  public OlxIdCategoryModule_ProvideDatabaseFactory(OlxIdCategoryModule module, Provider<SQLiteOpenHelper> dbHelperProvider) {
    assert module != null;
    this.module = module;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Each call first gets a helper from the provider, then has the module call
   * `getWritableDatabase` on it. Any `SQLiteException` from opening propagates out of `get()`.
   */
  @Override public SQLiteDatabase get() {  
    return Preconditions.checkNotNull(
        module.provideDatabase(dbHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(OlxIdCategoryModule module, Provider<SQLiteOpenHelper> dbHelperProvider) {  
    return new OlxIdCategoryModule_ProvideDatabaseFactory(module, dbHelperProvider);
  }
}
