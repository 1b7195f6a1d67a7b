/*
 * Yields a Preference<Long> from OlxIdDataModule.provideFirstTimeLaunchDate, passing it whatever
 * OlxSharedPreferences the stored provider returns at call time. get simply forwards to
 * getPreference, which null-checks the module's result.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideFirstTimeLaunchDateFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideFirstTimeLaunchDateFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // With assertions disabled these checks are skipped, so the constructor accepts null and the
    // failure moves to the first get.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Long> getPreference() {
    return Preconditions.checkNotNull(
        module.provideFirstTimeLaunchDate(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks of its own.
   */
  public static Factory<Preference<Long>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideFirstTimeLaunchDateFactory(module, preferencesProvider);
  }
}
