/*
 * Extends the shared AppComponent into a singleton-scoped component that also exposes a named
 * SQLiteOpenHelper.
 */
package sea.olxsulley.dependency.components;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import olx.presentation.dependency.components.AppComponent;

@Singleton
@Component
public interface OlxIdAppComponent extends AppComponent {

  @Named
  SQLiteOpenHelper getDatabaseHelper();

}
