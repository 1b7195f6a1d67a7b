/*
 * Hands out the Preference<Boolean> that OlxIdDataModule.provideCoachMarkMyAdListingActivity
 * builds from the OlxSharedPreferences its provider yields, and rejects a null result. Nothing is
 * cached here, so each get or getPreference call reaches both the provider and the module.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkMyAdListingActivityFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideCoachMarkMyAdListingActivityFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // get returns Object because the class implements the raw Factory type. Code that wants the
    // typed value calls getPreference, which does the same work.
    return getPreference();
  }

  public Preference<Boolean> getPreference() {
    return Preconditions.checkNotNull(
        module.provideCoachMarkMyAdListingActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // create only wraps the constructor, so callers get the factory typed as
    // Factory<Preference<Boolean>>.
    return new OlxIdDataModule_ProvideCoachMarkMyAdListingActivityFactory(module, preferencesProvider);
  }
}
