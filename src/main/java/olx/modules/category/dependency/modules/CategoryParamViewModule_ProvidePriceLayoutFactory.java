/*
 * Supplies the price layout. get() resolves the Activity from activityProvider, passes it to the
 * module's providePriceLayout and returns the BaseLayout. Nothing is cached between calls.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvidePriceLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;

  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvidePriceLayoutFactory(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    // These checks run only with Java assertions enabled, so a null provider may go unnoticed
    // until get() dereferences it.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseLayout get() {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.providePriceLayout(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    return new CategoryParamViewModule_ProvidePriceLayoutFactory(module, activityProvider);
  }
}
