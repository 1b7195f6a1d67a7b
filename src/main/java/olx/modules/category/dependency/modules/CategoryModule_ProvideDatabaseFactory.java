/*
 * Wraps provideDatabase as a Dagger Factory. Each get() obtains an SQLiteOpenHelper from its
 * provider and asks the module for that helper's writable database.
 */
package olx.modules.category.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private CategoryModule module;
  private Provider<SQLiteOpenHelper> helperProvider;

  public CategoryModule_ProvideDatabaseFactory(CategoryModule module, Provider<SQLiteOpenHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override 
  public SQLiteDatabase get() {  
    // Opening happens inside get(), so a call may create or upgrade the database file and can
    // throw SQLiteException. Any disk work it does runs on the calling thread.
    return Preconditions.checkNotNull(
        module.provideDatabase(helperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(CategoryModule module, Provider<SQLiteOpenHelper> helperProvider) {
    return new CategoryModule_ProvideDatabaseFactory(module, helperProvider);
  }
}
