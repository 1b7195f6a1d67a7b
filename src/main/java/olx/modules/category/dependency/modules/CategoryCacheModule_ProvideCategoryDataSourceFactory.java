/*
 * Adapts provideCategoryDataSource to Dagger's Factory interface. It keeps providers for the
 * database, the inner data source and the language preference, and feeds their current values to
 * the module method on each get().
 */
package olx.modules.category.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataSource;

public final class CategoryCacheModule_ProvideCategoryDataSourceFactory implements Factory<DataSource> {
  private final CategoryCacheModule module;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<DataSource> sourceProvider;
  private final Provider<Preference<String>> preferenceProvider;

  /**
   * Nothing here checks which DataSource sourceProvider yields; the module method passes it
   * straight to CategoryDataSource as its second argument.
   */
  public CategoryCacheModule_ProvideCategoryDataSourceFactory(CategoryCacheModule module, Provider<SQLiteDatabase> databaseProvider, Provider<DataSource> sourceProvider, Provider<Preference<String>> preferenceProvider) {  
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override 
  public DataSource get() {  
    // A non-null result is returned as is. A null result raises NullPointerException with the
    // message below instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideCategoryDataSource(databaseProvider.get(), sourceProvider.get(), preferenceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(CategoryCacheModule module, Provider<SQLiteDatabase> databaseProvider, Provider<DataSource> sourceProvider, Provider<Preference<String>> preferenceProvider) {  
    return new CategoryCacheModule_ProvideCategoryDataSourceFactory(module, databaseProvider, sourceProvider, preferenceProvider);
  }
}
