/*
 * Supplies an android LayoutTransition by calling the module's protected provideLayoutTransition,
 * which this class can reach from the same package.
 */
package olx.modules.profile.dependency.modules;

import android.animation.LayoutTransition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProfileModule_ProvideLayoutTransitionFactory
    implements Factory {
  private final ViewProfileModule module;

  @Override
  public Object get()
  {
    return provideLayoutTransition();
  }

  public ViewProfileModule_ProvideLayoutTransitionFactory(
      ViewProfileModule module) {
    assert module != null;
    this.module = module;
  }

  public LayoutTransition provideLayoutTransition() {
    // Each call gets a new LayoutTransition from the module; checkNotNull turns a null into
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLayoutTransition(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutTransition> create(
      ViewProfileModule module) {
    return new ViewProfileModule_ProvideLayoutTransitionFactory(module);
  }
}
