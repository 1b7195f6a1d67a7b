/*
 * Returns a Preference<Integer> that OlxIdDataModule.provideListingDisplayType builds from the
 * OlxSharedPreferences its provider gives. get and getPreference follow one path: the provider,
 * then the module, then the null check.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideListDisplayTypeFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * Queried once per getPreference call; the returned instance goes straight to the module.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideListDisplayTypeFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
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
    // The provider is called first, then provideListingDisplayType, then checkNotNull, which
    // throws NullPointerException on null.
    return Preconditions.checkNotNull(
        module.provideListingDisplayType(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideListDisplayTypeFactory(module, preferencesProvider);
  }
}
