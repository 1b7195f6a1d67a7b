/*
 * Dagger factory that builds a SaveInterestsPresenter by passing the loader from its provider to
 * OpenApi2SaveInterestsModule.provideSaveInterestsPresenter, which wraps it in a
 * SaveInterestsPresenterImpl. create() builds the factory, and get() delegates here.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;

public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<SaveInterestsLoader> loader;

  public OpenApi2SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory(OpenApi2SaveInterestsModule module, Provider<SaveInterestsLoader> loader) {
    assert module != null;
    this.module = module;
    assert loader != null;
    this.loader = loader;
  }
  
  @Override
  public Object get() {
    return createSaveInterestsPresenter();
  }
  
  public SaveInterestsPresenter createSaveInterestsPresenter() {
    // Nothing is stored, so every call asks for a loader and receives a new presenter. Since the
    // module method uses new, the null guard cannot fire for this module.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsPresenter(this.loader.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsPresenter> create(OpenApi2SaveInterestsModule module, Provider<SaveInterestsLoader> loader) {
    return new OpenApi2SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory(module, loader);
  }
}
