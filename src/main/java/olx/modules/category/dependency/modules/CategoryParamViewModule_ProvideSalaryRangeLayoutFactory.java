/*
 * Supplies the salary-range layout. get() resolves the Activity, passes it to
 * provideSalaryRangeLayout and returns the BaseLayout. The factory caches nothing, so each call
 * reaches the module again.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvideSalaryRangeLayoutFactory
    implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;

  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvideSalaryRangeLayoutFactory(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    // These asserts guard only when Java assertions are enabled; a null otherwise fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseLayout get() {
    // A null layout from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSalaryRangeLayout(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    return new CategoryParamViewModule_ProvideSalaryRangeLayoutFactory(module, activityProvider);
  }
}
