/*
 * Exposes FilterViewModule's presenter method through Dagger's Factory interface. The factory
 * caches nothing, so every get() reaches the module and, with the module shown, yields a fresh
 * FilterPresenterImpl.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.filter.presentation.presenter.FilterPresenter;

public final class FilterViewModule_ProvideFilterPresenterFactory implements Factory<FilterPresenter> {
  private final FilterViewModule module;

  public FilterViewModule_ProvideFilterPresenterFactory(FilterViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterPresenter get() {  
    return provideFilterPresenter();
  }

  /**
   * A null presenter from the module is turned into an exception with the fixed message rather
   * than returned.
   */
  public FilterPresenter provideFilterPresenter() {  
    return Preconditions.checkNotNull(
        module.provideFilterPresenter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterPresenter> create(FilterViewModule module) {  
    return new FilterViewModule_ProvideFilterPresenterFactory(module);
  }
}
