/*
 * Provides a Preference<String> that OlxIdDataModule.provideLastCityNameSelected creates from the
 * OlxSharedPreferences its provider gives. get and getPreference run the same call chain, so each
 * request asks both the provider and the module again.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastCityNameSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastCityNameSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns Object to satisfy the raw Factory interface; the typed result is available from
   * getPreference.
   */
  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<String> getPreference() {
    return Preconditions.checkNotNull(
        module.provideLastCityNameSelected(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create builds a new factory on each call. Two calls give two separate instances that share the
   * module and provider passed in.
   */
  public static Factory<Preference<String>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastCityNameSelectedFactory(module, preferencesProvider);
  }
}
