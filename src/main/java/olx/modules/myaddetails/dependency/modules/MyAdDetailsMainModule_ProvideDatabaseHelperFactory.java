/*
 * Builds the SQLiteOpenHelper on each get() from the API version and cache expiry supplied by two
 * providers, and delegates construction to MyAdDetailsMainModule.createDatabaseHelper.
 */
package olx.modules.myaddetails.dependency.modules;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAdDetailsMainModule_ProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
  private final MyAdDetailsMainModule module;
  private final Provider<String> apiVersionProvider;
  private final Provider<Integer> cacheExpireInSecondsProvider;
  
  /**
   * Each assert guards one argument only when assertions are enabled. Without them a null provider
   * is stored and fails when get() first dereferences it.
   */
  public MyAdDetailsMainModule_ProvideDatabaseHelperFactory(MyAdDetailsMainModule module, Provider<String> apiVersionProvider, Provider<Integer> cacheExpireInSecondsProvider) {  
    assert module != null;
    this.module = module;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert cacheExpireInSecondsProvider != null;
    this.cacheExpireInSecondsProvider = cacheExpireInSecondsProvider;
  }  
  
  @Override
  public SQLiteOpenHelper get() {  
    return Preconditions.checkNotNull(
        module.createDatabaseHelper(apiVersionProvider.get(), cacheExpireInSecondsProvider.get().intValue()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<SQLiteOpenHelper> create(MyAdDetailsMainModule module, Provider<String> apiVersionProvider, Provider<Integer> cacheExpireInSecondsProvider) {  
    return new MyAdDetailsMainModule_ProvideDatabaseHelperFactory(module, apiVersionProvider, cacheExpireInSecondsProvider); 
  }
}
