/*
 * Dagger factory that supplies the access-token Preference. It asks its provider for the
 * OlxSharedPreferences and passes that to DataModule.provideAccessTokenData. Each get call runs
 * the module method again, and a null result fails with the given message.
 */
package olx.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class DataModule_ProvideAccessTokenDataFactory implements Factory<Preference<String>> {
  private final DataModule module;
  private final Provider<OlxSharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideAccessTokenDataFactory(
      DataModule module, Provider<OlxSharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider is called first, so a failure while building the preferences surfaces here
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.provideAccessTokenData(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      DataModule module, Provider<OlxSharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideAccessTokenDataFactory(module, sharedPreferencesProvider);
  }
}
