/*
 * Supplies the SQLite helper, the root of the notification chain. It needs only the module,
 * because the helper is built from the module's stored context and database name.
 */
package sea.olxsulley.dependency.modules.notification;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdNotificationModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
  private final OlxIdNotificationModule module;

  @Override
  public SQLiteOpenHelper get() {
    return provideDatabaseHelper();
  }

  public OlxIdNotificationModule_ProvideDatabaseHelperFactory(OlxIdNotificationModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call builds a new helper object; a null result raises NullPointerException.
   */
  public SQLiteOpenHelper provideDatabaseHelper() {
    return Preconditions.checkNotNull(module.provideDatabaseHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(OlxIdNotificationModule module) {
    return new OlxIdNotificationModule_ProvideDatabaseHelperFactory(module);
  }
}
