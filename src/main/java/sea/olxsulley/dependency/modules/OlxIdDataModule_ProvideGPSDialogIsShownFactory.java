/*
 * Returns a Preference<Long> obtained from OlxIdDataModule.provideGpsDialogShowTime, using the
 * OlxSharedPreferences its provider supplies. Each get re-runs getPreference, so the provider and
 * the module method are each called once per request.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideGPSDialogIsShownFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideGPSDialogIsShownFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * This is the untyped Factory entry point; its Object result is the same Preference<Long> that
   * getPreference returns.
   */
  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Long> getPreference() {
    // The module method called here is provideGpsDialogShowTime; a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGpsDialogShowTime(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Long>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideGPSDialogIsShownFactory(module, preferencesProvider);
  }
}
