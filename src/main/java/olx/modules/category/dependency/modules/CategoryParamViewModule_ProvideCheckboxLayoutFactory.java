/*
 * Wraps provideCheckboxLayout as a Dagger Factory. Each get() fetches the current Activity from
 * its provider and has the module build a new checkbox layout around it.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvideCheckboxLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;
  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvideCheckboxLayoutFactory(CategoryParamViewModule module, Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public BaseLayout get() {  
    // No instance is kept, so two injections of the checkbox layout get two separate views. The
    // null check cannot fail, since the module returns a newly constructed object.
    return Preconditions.checkNotNull(
        module.provideCheckboxLayout(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(CategoryParamViewModule module, Provider<Activity> activityProvider) {  
    return new CategoryParamViewModule_ProvideCheckboxLayoutFactory(module, activityProvider);
  }
}
