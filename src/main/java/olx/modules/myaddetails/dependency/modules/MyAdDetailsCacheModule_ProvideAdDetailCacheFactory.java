/*
 * Builds a CacheableResponse each time get() is called. It pulls a data source and an expiry from
 * its two providers and hands them to MyAdDetailsCacheModule.createCacheableResponse. The static
 * create method wraps the constructor, so wiring code can obtain the factory without calling new.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class MyAdDetailsCacheModule_ProvideAdDetailCacheFactory implements Factory<CacheableResponse> {
  private final MyAdDetailsCacheModule module;
  private final Provider<DataSource> dataSourceProvider;
  private final Provider<Integer> cacheExpireInSecondsProvider;
  
  /**
   * These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
   * stored silently and only fails when get() dereferences it.
   */
  public MyAdDetailsCacheModule_ProvideAdDetailCacheFactory(MyAdDetailsCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheExpireInSecondsProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert cacheExpireInSecondsProvider != null;
    this.cacheExpireInSecondsProvider = cacheExpireInSecondsProvider;
  }  
  
  @Override
  public CacheableResponse get() {  
    // The boxed Integer from the provider is unboxed with intValue(), so a null expiry throws
    // NullPointerException. A null result from the module method throws with the message below.
    return Preconditions.checkNotNull(
        module.createCacheableResponse(dataSourceProvider.get(), cacheExpireInSecondsProvider.get().intValue()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CacheableResponse> create(MyAdDetailsCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheExpireInSecondsProvider) {  
    return new MyAdDetailsCacheModule_ProvideAdDetailCacheFactory(module, dataSourceProvider, cacheExpireInSecondsProvider); 
  }
}
