/*
 * Returns a Preference<Integer> from OlxIdDataModule.provideLocationCityType, given the
 * OlxSharedPreferences its provider returns. Every get goes through getPreference, which
 * null-checks the module's answer.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastCityTypeSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastCityTypeSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // These asserts do nothing unless assertions are enabled, so runs without -ea do not check
    // these arguments.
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
    // The module method used here is provideLocationCityType; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationCityType(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastCityTypeSelectedFactory(module, preferencesProvider);
  }
}
