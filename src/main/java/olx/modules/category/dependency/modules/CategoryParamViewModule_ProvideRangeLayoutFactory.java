/*
 * Supplies the range layout. get() asks activityProvider for the Activity, passes it to the
 * module's provideRangeLayout and returns that BaseLayout. No result is stored, so every call goes
 * back to the module.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvideRangeLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;

  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvideRangeLayoutFactory(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    // Null checks here depend on Java assertions being enabled; otherwise a null slips through to
    // get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseLayout get() {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRangeLayout(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    return new CategoryParamViewModule_ProvideRangeLayoutFactory(module, activityProvider);
  }
}
