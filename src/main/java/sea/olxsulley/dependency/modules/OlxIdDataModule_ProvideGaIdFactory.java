/*
 * Gives a Preference<String> by invoking OlxIdDataModule.provideGaId on the OlxSharedPreferences
 * fetched from its provider. The value is checked for null and returned without being cached.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideGaIdFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * The provider is queried inside getPreference, so whatever instance it returns at that moment
   * is passed to the module.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideGaIdFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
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
    // If provideGaId returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGaId(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideGaIdFactory(module, preferencesProvider);
  }
}
