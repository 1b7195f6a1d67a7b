/*
 * Hands the dependency graph the API version stored in a BindTokenModule, reading it from the
 * module on every get() call.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindTokenModule_GetBindTokenApiVersionFactory implements Factory<String> {
  private final BindTokenModule module;

  public BindTokenModule_GetBindTokenApiVersionFactory(BindTokenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A module constructed with a null version makes this throw a NullPointerException with the
    // message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.getBindTokenApiVersion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(BindTokenModule module) {
    return new BindTokenModule_GetBindTokenApiVersionFactory(module);
  }
}
