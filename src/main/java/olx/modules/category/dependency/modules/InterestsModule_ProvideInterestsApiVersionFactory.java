/*
 * Adapts InterestsModule.provideApiVersion to Factory<String>. Each get() returns the version
 * string the module was built with, rejecting null.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestsModule_ProvideInterestsApiVersionFactory implements Factory<String> {
  private final InterestsModule module;

  @Override
  public String get() {
    return provideInterestsApiVersion();
  }

  public InterestsModule_ProvideInterestsApiVersionFactory(InterestsModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * This method's name differs from the module method it calls. A module built with a null version
   * throws NullPointerException here.
   */
  public String provideInterestsApiVersion() {
    return Preconditions.checkNotNull(
        module.provideApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(InterestsModule module) {
    return new InterestsModule_ProvideInterestsApiVersionFactory(module);
  }
}
