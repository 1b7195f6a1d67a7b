/*
 * Dagger factory that wraps a SharedPreferences from its provider into OlxSharedPreferences
 * through DataModule.provideOlxSharedPreferences. Its output type is the input that the
 * access-token and language factories take from their providers.
 */
package olx.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;

public final class DataModule_ProvideOlxSharedPreferencesFactory
    implements Factory<OlxSharedPreferences> {
  private final DataModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideOlxSharedPreferencesFactory(
      DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OlxSharedPreferences get() {
    // A null from the module method raises an exception with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideOlxSharedPreferences(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OlxSharedPreferences> create(
      DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideOlxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }
}
