/*
 * Supplies the price-range layout. Each get() resolves a fresh Activity lookup, passes it to
 * providePriceRangeLayout and returns the resulting BaseLayout. The factory holds no instance of
 * its own.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvidePriceRangeLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;

  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvidePriceRangeLayoutFactory(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    // Effective only with Java assertions enabled. Without them, a null reaches get() and fails
    // there on the provider call.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseLayout get() {
    // The layout must be non-null: checkNotNull throws a NullPointerException with this message
    // rather than letting null flow to the caller.
    return Preconditions.checkNotNull(
        module.providePriceRangeLayout(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    return new CategoryParamViewModule_ProvidePriceRangeLayoutFactory(module, activityProvider);
  }
}
