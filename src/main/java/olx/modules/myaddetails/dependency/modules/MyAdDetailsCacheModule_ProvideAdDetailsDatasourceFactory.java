/*
 * Produces a DataSource on each get(). It fetches the database from its provider and passes it to
 * MyAdDetailsCacheModule.createDataSource.
 */
package olx.modules.myaddetails.dependency.modules;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataSource;

public final class MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory implements Factory<DataSource> {
  private final MyAdDetailsCacheModule module;
  private final Provider<SQLiteDatabase> databaseProvider;
  
  public MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory(MyAdDetailsCacheModule module, Provider<SQLiteDatabase> databaseProvider) {  
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }  
  
  @Override
  public DataSource get() {  
    // Each call asks the provider again, so whether the same database comes back depends on that
    // provider's scope. A null from the module method raises NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.createDataSource(databaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<DataSource> create(MyAdDetailsCacheModule module, Provider<SQLiteDatabase> databaseProvider) {  
    return new MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory(module, databaseProvider); 
  }
}
