/*
 * Produces a Preference<Integer> from OlxIdDataModule.provideLastRegionSelected, passing it the
 * OlxSharedPreferences that its provider yields. Results are null-checked and not cached, so each
 * request runs the module method again.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastRegionSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastRegionSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Implements the raw Factory get; it returns the same object as getPreference, typed as Object.
   */
  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Integer> getPreference() {
    return Preconditions.checkNotNull(
        module.provideLastRegionSelected(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // Thin static wrapper over the constructor that exposes the factory as
    // Factory<Preference<Integer>>.
    return new OlxIdDataModule_ProvideLastRegionSelectedFactory(module, preferencesProvider);
  }
}
