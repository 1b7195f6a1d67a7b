/*
 * Factory adapter for the camera-fragment coach-mark flag. It keeps the module and a provider of
 * OlxSharedPreferences, resolving the provider on every get.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkCameraFragmentFactory
    implements Factory<Preference<Boolean>> {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * The null checks are asserts, so they only fire when the JVM runs with assertions enabled.
   */
  public OlxIdDataModule_ProvideCoachMarkCameraFragmentFactory(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each get asks the provider for preferences, then asks the module for the flag. A null module
    // result throws NullPointerException instead of being returned, and no result is cached.
    return Preconditions.checkNotNull(
        module.provideCoachMarkCameraFragment(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkCameraFragmentFactory(module, preferencesProvider);
  }
}
