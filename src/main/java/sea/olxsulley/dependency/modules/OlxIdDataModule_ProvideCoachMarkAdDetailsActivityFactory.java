/*
 * Wraps OlxIdDataModule.provideCoachMarkAdDetailsActivity as a Dagger Factory. It holds the module
 * and a preferences provider, and each get resolves the preferences and calls the module method.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkAdDetailsActivityFactory
    implements Factory<Preference<Boolean>> {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * The asserts run only with JVM assertions enabled. The static create method builds the same
   * object as this constructor.
   */
  public OlxIdDataModule_ProvideCoachMarkAdDetailsActivityFactory(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null from the module becomes a NullPointerException with the fixed message. Nothing is
    // cached, so every get calls booleanPreference again for the ad-details key, default false.
    return Preconditions.checkNotNull(
        module.provideCoachMarkAdDetailsActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkAdDetailsActivityFactory(
        module, preferencesProvider);
  }
}
