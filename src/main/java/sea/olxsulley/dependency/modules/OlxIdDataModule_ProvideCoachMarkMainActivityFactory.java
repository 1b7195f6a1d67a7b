/*
 * Turns the module's main-activity coach-mark binding into a Factory that Dagger-style code can
 * call through get.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkMainActivityFactory
    implements Factory<Preference<Boolean>> {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * Stores the module and preferences provider. The asserts reject null only when assertions are
   * enabled.
   */
  public OlxIdDataModule_ProvideCoachMarkMainActivityFactory(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Calls provideCoachMarkMainActivity with a freshly resolved OlxSharedPreferences on every
    // get. A null result fails with the fixed NullPointerException message, and nothing is
    // memoized.
    return Preconditions.checkNotNull(
        module.provideCoachMarkMainActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkMainActivityFactory(module, preferencesProvider);
  }
}
