/*
 * Turns the SQLiteOpenHelper from its provider into a database through
 * NotificationModule.provideDatabase, once per get() call and without caching.
 */
package olx.modules.notification.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideDatabaseFactory
    implements Factory<SQLiteDatabase> {
  private NotificationModule module;
  private Provider<SQLiteOpenHelper> databaseHelperProvider;

  @Override
  public SQLiteDatabase get() {
    // With an uncached helper provider, two calls would build two helpers; the component wraps
    // both providers in DoubleCheck, so one helper and one database are used.
    return Preconditions.checkNotNull(
        module.provideDatabase(databaseHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module and helper provider are both required; the asserts check them only with assertions
   * enabled.
   */
  public NotificationModule_ProvideDatabaseFactory(
      NotificationModule module, Provider<SQLiteOpenHelper> databaseHelperProvider) {
    assert module != null;
    this.module = module;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static Factory<SQLiteDatabase> create(
      NotificationModule module, Provider<SQLiteOpenHelper> databaseHelperProvider) {
    return new NotificationModule_ProvideDatabaseFactory(module, databaseHelperProvider);
  }
}
