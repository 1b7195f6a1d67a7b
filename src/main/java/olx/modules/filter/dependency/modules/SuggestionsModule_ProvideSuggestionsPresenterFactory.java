/*
 * Feeds SuggestionsModule.provideSuggestionsPresenter through Dagger's Factory interface. Unlike
 * the other factories here, it hands the loader Provider itself to the module instead of calling
 * get() on it, so no loader is built when the presenter is created.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.filter.domain.interactor.SuggestionsLoader;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;

public final class SuggestionsModule_ProvideSuggestionsPresenterFactory implements Factory<SuggestionsPresenter> {
  private final SuggestionsModule module;
  private final Provider<SuggestionsLoader> loaderProvider;

  public SuggestionsModule_ProvideSuggestionsPresenterFactory(SuggestionsModule module, Provider<SuggestionsLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SuggestionsPresenter get() {  
    return provideSuggestionsPresenter();
  }

  /**
   * Only the presenter is null-checked. The loader provider passes through unchanged, and loaders
   * are created later, whenever the presenter calls get() on it.
   */
  public SuggestionsPresenter provideSuggestionsPresenter() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionsPresenter(loaderProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionsPresenter> create(SuggestionsModule module, Provider<SuggestionsLoader> loaderProvider) {  
    return new SuggestionsModule_ProvideSuggestionsPresenterFactory(module, loaderProvider);
  }
}
