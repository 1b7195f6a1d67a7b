/*
 * Supplies a BaseLayout by passing the resolved Activity to the module's
 * provideMultipleSelectLayout. The factory holds only the module and the Activity provider, and
 * calls the module on every get().
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvideSelectionLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;

  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvideSelectionLayoutFactory(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    // Active only with Java assertions enabled; otherwise a null provider is stored and breaks on
    // first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseLayout get() {
    // The module method invoked is provideMultipleSelectLayout. checkNotNull rejects a null layout
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMultipleSelectLayout(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(
      CategoryParamViewModule module, Provider<Activity> activityProvider) {
    return new CategoryParamViewModule_ProvideSelectionLayoutFactory(module, activityProvider);
  }
}
