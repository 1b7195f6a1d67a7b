/*
 * Wraps provideListLayout as a Dagger Factory. Each get() takes an Activity from its provider and
 * returns a fresh list layout built by the module.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.presentation.view.paramview.layout.BaseLayout;

public final class CategoryParamViewModule_ProvideListLayoutFactory implements Factory<BaseLayout> {
  private final CategoryParamViewModule module;
  private final Provider<Activity> activityProvider;

  public CategoryParamViewModule_ProvideListLayoutFactory(CategoryParamViewModule module, Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public BaseLayout get() {  
    // The Activity is fetched before the module call and handed over unchanged, so the layout is
    // built against whatever Activity the provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideListLayout(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLayout> create(CategoryParamViewModule module, Provider<Activity> activityProvider) {  
    return new CategoryParamViewModule_ProvideListLayoutFactory(module, activityProvider);
  }
}
