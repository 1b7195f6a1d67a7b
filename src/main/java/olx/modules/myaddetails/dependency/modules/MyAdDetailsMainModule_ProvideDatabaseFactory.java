/*
 * Opens the database on each get(). It obtains an SQLiteOpenHelper from its provider and passes it
 * to MyAdDetailsMainModule.createDatabase, which calls getWritableDatabase on it.
 */
package olx.modules.myaddetails.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAdDetailsMainModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final MyAdDetailsMainModule module;
  private final Provider<SQLiteOpenHelper> myAdDetailsSQLiteDatabaseHelperProvider;
  
  public MyAdDetailsMainModule_ProvideDatabaseFactory(MyAdDetailsMainModule module, Provider<SQLiteOpenHelper> myAdDetailsSQLiteDatabaseHelperProvider) {  
    assert module != null;
    this.module = module;
    assert myAdDetailsSQLiteDatabaseHelperProvider != null;
    this.myAdDetailsSQLiteDatabaseHelperProvider = myAdDetailsSQLiteDatabaseHelperProvider;
  }  
  
  @Override
  public SQLiteDatabase get() {  
    // The helper is fetched first, so the helper and its settings are built before the database is
    // opened. A null database result raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createDatabase(myAdDetailsSQLiteDatabaseHelperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SQLiteDatabase> create(MyAdDetailsMainModule module, Provider<SQLiteOpenHelper> myAdDetailsSQLiteDatabaseHelperProvider) {  
    return new MyAdDetailsMainModule_ProvideDatabaseFactory(module, myAdDetailsSQLiteDatabaseHelperProvider); 
  }
}
