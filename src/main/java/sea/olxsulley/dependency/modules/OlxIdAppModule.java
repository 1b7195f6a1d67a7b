/*
 * Supplies the app's SQLite open helper, built from a database name and version fixed when the
 * module is constructed.
 */
package sea.olxsulley.dependency.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import sea.olxsulley.OlxIdDatabaseHelper;

@dagger.Module
public class OlxIdAppModule {

  private final String databaseName;
  private final int databaseVersion;

  public OlxIdAppModule(@NonNull String databaseName, int databaseVersion) {
    this.databaseName = databaseName;
    this.databaseVersion = databaseVersion;
  }

  @Singleton
  @Named
  @Provides
  protected SQLiteOpenHelper provideDatabaseHelper(Context context) {
    return new OlxIdDatabaseHelper(context, databaseName, databaseVersion);
  }
}
