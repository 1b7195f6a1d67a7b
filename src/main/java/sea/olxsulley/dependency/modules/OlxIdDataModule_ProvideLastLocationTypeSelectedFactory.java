/*
 * Yields a Preference<Integer> by calling OlxIdDataModule.provideLocationSelectorType with the
 * OlxSharedPreferences its provider supplies at call time. No field changes after construction, so
 * get and getPreference do the same work on every call.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastLocationTypeSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastLocationTypeSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Object-typed entry point from the raw Factory interface; it forwards to getPreference without
   * extra work.
   */
  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Integer> getPreference() {
    // Delegates to provideLocationSelectorType and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationSelectorType(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastLocationTypeSelectedFactory(module, preferencesProvider);
  }
}
