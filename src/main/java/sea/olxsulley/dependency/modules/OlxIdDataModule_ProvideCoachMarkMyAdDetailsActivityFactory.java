/*
 * Supplies a non-null Preference<Boolean> from
 * OlxIdDataModule.provideCoachMarkMyAdDetailsActivity, which is given the OlxSharedPreferences its
 * provider returns. get and getPreference share one path, so each request calls the module again.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideCoachMarkMyAdDetailsActivityFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideCoachMarkMyAdDetailsActivityFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    // Java asserts run only when assertions are enabled. Without them a null argument is stored
    // silently and surfaces as a NullPointerException on the first getPreference.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<Boolean> getPreference() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCoachMarkMyAdDetailsActivity(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideCoachMarkMyAdDetailsActivityFactory(module, preferencesProvider);
  }
}
