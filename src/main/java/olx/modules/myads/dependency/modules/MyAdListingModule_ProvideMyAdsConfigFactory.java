/*
 * Supplies the MyAdsConfig binding by calling MyAdListingModule.provideConfig each time get runs.
 * The factory keeps no copy of the result.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.myads.dependency.MyAdsConfig;

public final class MyAdListingModule_ProvideMyAdsConfigFactory implements Factory<MyAdsConfig> {
  private final MyAdListingModule module;

  public MyAdListingModule_ProvideMyAdsConfigFactory(MyAdListingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public MyAdsConfig get() {
    return provideMyAdsConfig();
  }

  /**
   * A null config from the module is rejected here with NullPointerException rather than being
   * returned.
   */
  public MyAdsConfig provideMyAdsConfig() {
    return Preconditions.checkNotNull(
        module.provideConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAdsConfig> create(MyAdListingModule module) {
    return new MyAdListingModule_ProvideMyAdsConfigFactory(module);
  }
}
