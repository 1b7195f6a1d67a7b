/*
 * Factory for the message-activity coach-mark flag. It pairs the module with a preferences
 * provider and re-runs the module method on each get.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkMessageActivityFactory
    implements Factory<Preference<Boolean>> {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * create is the static way to build this factory. Both paths store the same two references, and
   * the asserts check them only when assertions are enabled.
   */
  public OlxIdDataModule_ProvideCoachMarkMessageActivityFactory(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call fetches OlxSharedPreferences, asks the module for the message-activity flag
    // (default false) and throws NullPointerException if that comes back null.
    return Preconditions.checkNotNull(
        module.provideCoachMarkMessageActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkMessageActivityFactory(module, preferencesProvider);
  }
}
