/*
 * Obtains an OlxIdUserManager by calling OlxIdDataModule.provideUserManager with two inputs: a
 * Preference<String> from userIdPreferenceProvider and an OlxSharedPreferences from
 * preferencesProvider. Both providers are queried anew on every get or getUserManager call, and a
 * null manager is rejected. create takes the three collaborators in the same order as the
 * constructor.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdDataModule_ProviderUserManagerFactory implements Factory {
  private final OlxIdDataModule module;

  /**
   * Supplies the Preference<String> that becomes the first argument to provideUserManager.
   */
  private final Provider<Preference<String>> userIdPreferenceProvider;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  /**
   * Parameter order matters: the Preference<String> provider comes before the OlxSharedPreferences
   * provider, because both have Provider types and a swap would only be caught by the generic
   * types at the call site.
   */
  public OlxIdDataModule_ProviderUserManagerFactory(OlxIdDataModule module, Provider<Preference<String>> userIdPreferenceProvider, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert userIdPreferenceProvider != null;
    this.userIdPreferenceProvider = userIdPreferenceProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the class implements the raw Factory type; getUserManager gives the
    // same value typed as OlxIdUserManager.
    return getUserManager();
  }

  public OlxIdUserManager getUserManager() {
    // Java evaluates arguments left to right, so userIdPreferenceProvider.get() runs before
    // preferencesProvider.get(). A null manager then triggers NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUserManager(
        userIdPreferenceProvider.get(),
        preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<OlxIdUserManager>; the arguments must be passed in the
   * constructor's order.
   */
  public static Factory<OlxIdUserManager> create(OlxIdDataModule module, Provider<Preference<String>> userIdPreferenceProvider, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProviderUserManagerFactory(module, userIdPreferenceProvider, preferencesProvider);
  }
}
