/*
 * Supplies a Preference<Double> that OlxIdDataModule.provideLocationRadius makes from the
 * OlxSharedPreferences fetched from its provider. The module is called afresh on each request, and
 * a null answer is rejected.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastRadiusSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * The provider is stored rather than a resolved OlxSharedPreferences, so the lookup waits until
   * getPreference runs.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastRadiusSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Double> getPreference() {
    // provideLocationRadius is the module method here; checkNotNull turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationRadius(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Double>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastRadiusSelectedFactory(module, preferencesProvider);
  }
}
