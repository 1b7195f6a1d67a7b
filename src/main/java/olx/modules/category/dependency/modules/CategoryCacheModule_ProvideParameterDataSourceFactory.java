/*
 * Adapts provideParameterDataSource to Dagger's Factory interface. It stores the module and
 * providers for the database and language preference, and each get() fetches both and builds a new
 * parameter data source through the module.
 */
package olx.modules.category.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataSource;

public final class CategoryCacheModule_ProvideParameterDataSourceFactory implements Factory<DataSource> {
  private final CategoryCacheModule module;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<Preference<String>> preferenceProvider;

  public CategoryCacheModule_ProvideParameterDataSourceFactory(CategoryCacheModule module, Provider<SQLiteDatabase> databaseProvider, Provider<Preference<String>> preferenceProvider) {  
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override 
  public DataSource get() {  
    // The database is fetched before the preference, matching the module method's parameter order.
    // Because the module method returns the result of a constructor call, this null check cannot
    // fail.
    return Preconditions.checkNotNull(
        module.provideParameterDataSource(databaseProvider.get(), preferenceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(CategoryCacheModule module, Provider<SQLiteDatabase> databaseProvider, Provider<Preference<String>> preferenceProvider) {  
    return new CategoryCacheModule_ProvideParameterDataSourceFactory(module, databaseProvider, preferenceProvider);
  }
}
