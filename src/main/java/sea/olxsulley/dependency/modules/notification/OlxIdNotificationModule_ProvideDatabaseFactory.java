/*
 * Obtains the database for injection. get() takes a SQLite helper from its provider, has the
 * module open a writable database from it, then checks that the result is not null.
 */
package sea.olxsulley.dependency.modules.notification;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OlxIdNotificationModule_ProvideDatabaseFactory implements Factory<SQLiteDatabase> {
  private final OlxIdNotificationModule module;
  private final Provider<SQLiteOpenHelper> helperProvider;

  @Override
  public SQLiteDatabase get() {
    return provideDatabase();
  }

  public OlxIdNotificationModule_ProvideDatabaseFactory(OlxIdNotificationModule module, Provider<SQLiteOpenHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call fetches a helper and calls getWritableDatabase on it, which can throw
   * SQLiteException if the file cannot be opened or created.
   */
  public SQLiteDatabase provideDatabase() {
    return Preconditions.checkNotNull(module.provideDatabase(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(OlxIdNotificationModule module, Provider<SQLiteOpenHelper> helperProvider) {
    return new OlxIdNotificationModule_ProvideDatabaseFactory(module, helperProvider);
  }
}
