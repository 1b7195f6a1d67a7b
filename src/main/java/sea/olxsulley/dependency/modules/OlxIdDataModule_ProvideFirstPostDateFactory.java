/*
 * Produces a Preference<Long> by calling OlxIdDataModule.provideFirstPostDate with the
 * OlxSharedPreferences taken from its provider. The result passes a null check before it is
 * returned. Nothing is stored, so repeated calls go back to the module each time.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideFirstPostDateFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * Held as a Provider rather than an instance, so the OlxSharedPreferences is looked up on each
   * getPreference call, not at construction.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideFirstPostDateFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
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
    // A null from provideFirstPostDate becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFirstPostDate(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Long>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideFirstPostDateFactory(module, preferencesProvider);
  }
}
