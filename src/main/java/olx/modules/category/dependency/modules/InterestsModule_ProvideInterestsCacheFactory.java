/*
 * Adapts InterestsModule.provideInterestsCache to Factory<CacheableResponse>. Each get() reads the
 * preferences provider and has the module wrap it in a new cache. A null cache is rejected.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.repository.cache.CacheableResponse;

public final class InterestsModule_ProvideInterestsCacheFactory implements Factory<CacheableResponse> {
  private final InterestsModule module;
  private final Provider<OlxSharedPreferences> preferencesProvider;

  @Override
  public CacheableResponse get() {
    return provideInterestsCache();
  }

  /**
   * The null asserts run only with assertions enabled.
   */
  public InterestsModule_ProvideInterestsCacheFactory(InterestsModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A new cache object is built on every call, over whatever preferences the provider returns.
   */
  public CacheableResponse provideInterestsCache() {
    return Preconditions.checkNotNull(
        module.provideInterestsCache(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheableResponse> create(InterestsModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new InterestsModule_ProvideInterestsCacheFactory(module, preferencesProvider);
  }
}
