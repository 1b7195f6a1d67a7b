/*
 * Supplies the terms-and-conditions Boolean preference by resolving OlxSharedPreferences and
 * passing it to PostingModule.provideTermAndCondition. Unlike its sibling factories, the
 * constructor makes no null assertions, so a missing module or provider only fails when get runs.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class PostingModule_ProvideTermAndConditionFactory implements Factory<Preference<Boolean>> {
  private PostingModule module;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  public PostingModule_ProvideTermAndConditionFactory(
      PostingModule module, Provider<OlxSharedPreferences> olxSharedPreferencesProvider) {
    this.module = module;
    this.olxSharedPreferencesProvider = olxSharedPreferencesProvider;
  }

  public static Factory<Preference<Boolean>> create(
      PostingModule module, Provider<OlxSharedPreferences> olxSharedPreferencesProvider) {
    return new PostingModule_ProvideTermAndConditionFactory(module, olxSharedPreferencesProvider);
  }

  @Override public Preference<Boolean> get() {
    return provideTermAndCondition();
  }

  public Preference<Boolean> provideTermAndCondition() {  
    // Each call resolves the shared-preferences provider again and asks the module for the
    // preference again. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTermAndCondition(olxSharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
