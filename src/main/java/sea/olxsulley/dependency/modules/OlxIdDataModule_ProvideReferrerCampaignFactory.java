/*
 * Yields a Preference<String> from OlxIdDataModule.provideReferrerCampaign, which receives the
 * OlxSharedPreferences its provider supplies. The object stores only its two collaborators. Each
 * get forwards to getPreference, which runs the module call and a null check.
 */
package sea.olxsulley.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;

public final class OlxIdDataModule_ProvideReferrerCampaignFactory implements Factory {
  private final OlxIdDataModule module;

  private final Provider<OlxSharedPreferences> preferencesProvider;

  public OlxIdDataModule_ProvideReferrerCampaignFactory(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The Object return comes from the raw Factory interface; getPreference gives the same value
   * with its type.
   */
  @Override
  public Object get() {
    return getPreference();
  }

  public Preference<String> getPreference() {
    return Preconditions.checkNotNull(
        module.provideReferrerCampaign(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor; each call yields a fresh factory.
   */
  public static Factory<Preference<String>> create(OlxIdDataModule module, Provider<OlxSharedPreferences> preferencesProvider) {
    return new OlxIdDataModule_ProvideReferrerCampaignFactory(module, preferencesProvider);
  }
}
