/*
 * Wraps `provideCurrentCategoryVersion` as a factory for the stored category version preference.
 * It keeps the module plus a provider of `OlxSharedPreferences`, and combines them on each
 * `get()`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory implements Factory<Preference<Integer>> {
  private final OlxIdCategoryModule module;
  private final Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  public OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory(OlxIdCategoryModule module, Provider<OlxSharedPreferences> olxSharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert olxSharedPreferencesProvider != null;
    this.olxSharedPreferencesProvider = olxSharedPreferencesProvider;
  }

  /**
   * The shared-preferences object is fetched from its provider on every call. The module then
   * returns the integer preference for the category version key, which defaults to 0. A null
   * result from the module raises `NullPointerException` instead of being injected.
   */
  @Override public Preference<Integer> get() {  
    return Preconditions.checkNotNull(
        module.provideCurrentCategoryVersion(olxSharedPreferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdCategoryModule module, Provider<OlxSharedPreferences> olxSharedPreferencesProvider) {  
    return new OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory(module, olxSharedPreferencesProvider);
  }
}
