/*
 * Produces a Preference<Integer> through OlxIdDataModule.provideLastCitySelected, which receives
 * the OlxSharedPreferences from its provider. The result is null-checked and returned directly,
 * with no stored copy.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastCitySelectedFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * Looked up on every getPreference call rather than captured once.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastCitySelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Integer> getPreference() {
    // checkNotNull passes a non-null value through unchanged and throws NullPointerException with
    // the given message otherwise.
    return Preconditions.checkNotNull(
        module.provideLastCitySelected(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastCitySelectedFactory(module, preferencesProvider);
  }
}
