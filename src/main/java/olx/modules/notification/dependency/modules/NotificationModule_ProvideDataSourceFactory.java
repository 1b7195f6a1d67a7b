/*
 * Wraps the SQLiteDatabase from its provider in a DataSource by calling
 * NotificationModule.provideDataSource on each get(), with no caching of its own.
 */
package olx.modules.notification.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class NotificationModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private NotificationModule module;
  private Provider<SQLiteDatabase> databaseProvider;

  @Override
  public DataSource get() {
    // Each call reads the database provider; in this component that provider is cached, so every
    // data source built here sees the same SQLiteDatabase.
    return Preconditions.checkNotNull(
        module.provideDataSource(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are required; the asserts check for null only with assertions enabled.
   */
  public NotificationModule_ProvideDataSourceFactory(
      NotificationModule module, Provider<SQLiteDatabase> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static Factory<DataSource> create(
      NotificationModule module, Provider<SQLiteDatabase> databaseProvider) {
    return new NotificationModule_ProvideDataSourceFactory(module, databaseProvider);
  }
}
