/*
 * Supplies a SaveInterestsPresenter by passing the SaveInterestsLoader from loaderProvider to
 * SaveInterestsModule.createSaveInterestsPresenter. The loader is resolved again on every get(),
 * and it is the same type that SaveInterestsModule_ProvideSaveInterestsLoaderFactory produces.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;

public final class SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory implements Factory<SaveInterestsPresenter> {
  private final SaveInterestsModule module;
  private final Provider<SaveInterestsLoader> loaderProvider;
  
  public SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory(SaveInterestsModule module, Provider<SaveInterestsLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public SaveInterestsPresenter get() {  
    // A null presenter from the module becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.createSaveInterestsPresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsPresenter> create(SaveInterestsModule module, Provider<SaveInterestsLoader> loaderProvider) {  
    return new SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory(module, loaderProvider);
  }
}
