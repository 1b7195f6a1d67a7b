/*
 * Supplies a String binding by asking MyAdListingModule.provideConfigString for it on every get
 * call. Nothing is cached, so each call reaches the module again.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAdListingModule_ProvideMyAdsApiVersionFactory implements Factory<String> {
  private final MyAdListingModule module;

  public MyAdListingModule_ProvideMyAdsApiVersionFactory(MyAdListingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public String get() {
    return provideMyAdsApiVersion();
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the message below,
   * instead of returning it.
   */
  public String provideMyAdsApiVersion() {
    return Preconditions.checkNotNull(
        module.provideConfigString(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MyAdListingModule module) {
    return new MyAdListingModule_ProvideMyAdsApiVersionFactory(module);
  }
}
