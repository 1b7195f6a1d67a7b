/*
 * Factory for the select-city coach-mark flag, a key separate from the plain map-selector flag.
 * Each get resolves preferences and delegates to the module.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkMapSelectorActivitySelectCityFactory
    implements Factory<Preference<Boolean>> {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * The asserts guard against null arguments only when assertions are enabled. Otherwise a null is
   * stored and surfaces later, when get runs.
   */
  public OlxIdDataModule_ProvideCoachMarkMapSelectorActivitySelectCityFactory(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Delegates to provideCoachMarkMapSelectorActivitySelectCity with preferences fetched on this
    // call. A null return is turned into a NullPointerException, and no value is cached between
    // calls.
    return Preconditions.checkNotNull(
        module.provideCoachMarkMapSelectorActivitySelectCity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkMapSelectorActivitySelectCityFactory(
        module, preferencesProvider);
  }
}
