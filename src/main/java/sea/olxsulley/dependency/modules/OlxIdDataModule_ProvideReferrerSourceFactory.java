/*
 * Produces a Preference<String> through OlxIdDataModule.provideReferrerSource with the
 * OlxSharedPreferences from its provider. Nothing is cached: each request fetches from the
 * provider, calls the module and rejects null.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideReferrerSourceFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * Resolved lazily inside getPreference instead of at construction time.
   */
  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideReferrerSourceFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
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
    // A null from provideReferrerSource is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReferrerSource(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideReferrerSourceFactory(module, preferencesProvider);
  }
}
