package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class PostingModule_ProvideTermAndConditionFactory implements Factory<Preference<Boolean>> {
  private PostingModule module;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  @Override public Preference<Boolean> get() {
    return provideTermAndCondition();
  }

  /**
   * Delegates to provideTermAndCondition with the resolved OlxSharedPreferences, where the
   * preference defaults to false. A null result throws NullPointerException.
   */
  public Preference<Boolean> provideTermAndCondition() {  
    return Preconditions.checkNotNull(
        module.provideTermAndCondition(olxSharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
