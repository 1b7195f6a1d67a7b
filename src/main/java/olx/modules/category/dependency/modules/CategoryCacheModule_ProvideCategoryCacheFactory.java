/*
 * Adapts provideCategoryCache to Dagger's Factory interface. It holds one provider per argument
 * and, on each get(), pulls a value from every provider and passes them in declaration order to
 * the module method.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;

public final class CategoryCacheModule_ProvideCategoryCacheFactory implements Factory<CacheableResponse> {
  private final CategoryCacheModule module;
  private final Provider<DataSource> dataSourceProvider;
  private final Provider<Integer> cacheSizeProvider;
  private final Provider<Preference<Integer>> preferenceProvider;
  private final Provider<Integer> offlineResourceProvider;

  /**
   * The assert statements only run when assertions are enabled. Otherwise a null provider is
   * stored and fails later with a NullPointerException on the first get().
   */
  public CategoryCacheModule_ProvideCategoryCacheFactory(CategoryCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheSizeProvider, Provider<Preference<Integer>> preferenceProvider, Provider<Integer> offlineResourceProvider) {  
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert cacheSizeProvider != null;
    this.cacheSizeProvider = cacheSizeProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert offlineResourceProvider != null;
    this.offlineResourceProvider = offlineResourceProvider;
  }

  @Override 
  public CacheableResponse get() {  
    // Each get() calls the module method anew, so this class caches nothing itself. The two
    // Integer providers are unboxed into the int parameters, and a null result raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryCache(dataSourceProvider.get(), cacheSizeProvider.get(), preferenceProvider.get(), offlineResourceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheableResponse> create(CategoryCacheModule module, Provider<DataSource> dataSourceProvider, Provider<Integer> cacheSizeProvider, Provider<Preference<Integer>> preferenceProvider, Provider<Integer> offlineResourceProvider) {  
    return new CategoryCacheModule_ProvideCategoryCacheFactory(module, dataSourceProvider, cacheSizeProvider, preferenceProvider, offlineResourceProvider);
  }
}
