/*
 * Wraps provideCurrentCategoryVersion as a Dagger Factory. Each get() takes the shared-preferences
 * wrapper from its provider and has the module return the integer preference stored under the
 * category version key.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class CategoryModule_ProvideCurrentCategoryVersionFactory implements Factory<Preference<Integer>> {
  private CategoryModule module;
  private Provider<OlxSharedPreferences> preferencesProvider;

  public CategoryModule_ProvideCurrentCategoryVersionFactory(CategoryModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override 
  public Preference<Integer> get() {  
    // The stored value itself is not read here; provideCategoryCache calls get() on the returned
    // Preference when it builds the cache.
    return Preconditions.checkNotNull(
        module.provideCurrentCategoryVersion(preferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(CategoryModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new CategoryModule_ProvideCurrentCategoryVersionFactory(module, preferencesProvider);
  }
}
