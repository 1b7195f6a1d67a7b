/*
 * Supplies the notification data source by fetching a SQLite database from its provider and
 * passing it to the module, which wraps it. A null return from the module becomes a
 * NullPointerException.
 */
package sea.olxsulley.dependency.modules.notification;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class OlxIdNotificationModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final OlxIdNotificationModule module;
  private final Provider<SQLiteDatabase> databaseProvider;

  @Override
  public DataSource get() {
    return provideDataSource();
  }

  public OlxIdNotificationModule_ProvideDataSourceFactory(OlxIdNotificationModule module, Provider<SQLiteDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database provider is consulted on every call, so any open or create work it does happens
   * when this factory is asked, not when it is constructed.
   */
  public DataSource provideDataSource() {
    return Preconditions.checkNotNull(module.provideDataSource(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(OlxIdNotificationModule module, Provider<SQLiteDatabase> databaseProvider) {
    return new OlxIdNotificationModule_ProvideDataSourceFactory(module, databaseProvider);
  }
}
