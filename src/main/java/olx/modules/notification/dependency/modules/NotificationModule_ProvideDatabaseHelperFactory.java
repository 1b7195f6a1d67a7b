/*
 * Creates the SQLite helper on each get() by calling NotificationModule.provideDatabaseHelper,
 * which needs nothing beyond the module.
 */
package olx.modules.notification.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
  private NotificationModule module;

  @Override
  public SQLiteOpenHelper get() {
    // The module builds a new helper on every call; only the component's DoubleCheck wrapper makes
    // it a single instance.
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public NotificationModule_ProvideDatabaseHelperFactory(NotificationModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SQLiteOpenHelper> create(NotificationModule module) {
    return new NotificationModule_ProvideDatabaseHelperFactory(module);
  }
}
