/*
 * Supplies a Preference<Long> from OlxIdDataModule.provideLastActiveDate, using the
 * OlxSharedPreferences its provider returns. Construction only stores the two collaborators. All
 * the work happens in getPreference, reached directly or through get.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastActiveDateFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastActiveDateFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // Checked only under -ea; without it a null module is kept and getPreference fails on it
    // later.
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
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLastActiveDate(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Long>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastActiveDateFactory(module, preferencesProvider);
  }
}
