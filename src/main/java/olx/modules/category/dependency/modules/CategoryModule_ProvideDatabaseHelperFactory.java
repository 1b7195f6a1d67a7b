/*
 * Wraps provideDatabaseHelper as a Dagger Factory that builds a category SQLite helper from the
 * module's context and database name.
 */
package olx.modules.category.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
  private CategoryModule module;

  public CategoryModule_ProvideDatabaseHelperFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public SQLiteOpenHelper get() {  
    // Constructing the helper opens no file; the database is only opened when provideDatabase
    // calls getWritableDatabase.
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(CategoryModule module) {
    return new CategoryModule_ProvideDatabaseHelperFactory(module);
  }
}
