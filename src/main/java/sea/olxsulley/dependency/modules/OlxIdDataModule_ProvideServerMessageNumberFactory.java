/*
 * Returns a Preference<Integer> obtained from OlxIdDataModule.provideNpsServerMessageNumber, given
 * the OlxSharedPreferences its provider returns. get forwards to getPreference. Every call runs
 * the provider, the module method and a null check, in that order.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideServerMessageNumberFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideServerMessageNumberFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // Enforced only when assertions are enabled; otherwise null is stored and the error appears on
    // first use.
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
    // The module method here is provideNpsServerMessageNumber; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNpsServerMessageNumber(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideServerMessageNumberFactory(module, preferencesProvider);
  }
}
