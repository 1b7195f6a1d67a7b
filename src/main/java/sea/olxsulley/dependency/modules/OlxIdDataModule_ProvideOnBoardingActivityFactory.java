/*
 * Supplies a Preference<Boolean> by calling OlxIdDataModule.provideOnboardingActivity with the
 * OlxSharedPreferences its provider returns. The value is null-checked and returned uncached, so
 * repeated get calls reach the module each time.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideOnBoardingActivityFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideOnBoardingActivityFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // With assertions disabled, nulls pass here unchecked and only fail once getPreference
    // dereferences them.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Boolean> getPreference() {
    // checkNotNull throws NullPointerException with this message when provideOnboardingActivity
    // returns null.
    return Preconditions.checkNotNull(
        module.provideOnboardingActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideOnBoardingActivityFactory(module, preferencesProvider);
  }
}
