/*
 * Gives out a Preference<String> that OlxIdDataModule.provideLastRegionNameSelected produces from
 * the OlxSharedPreferences its provider returns. Fields are final and set once. All the work
 * happens in getPreference, to which get forwards.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideLastRegionNameSelectedFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideLastRegionNameSelectedFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // Only enforced with assertions on; otherwise a null argument is accepted and the error
    // appears at the first get.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<String> getPreference() {
    // A null from the module throws NullPointerException with the message below rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideLastRegionNameSelected(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideLastRegionNameSelectedFactory(module, preferencesProvider);
  }
}
