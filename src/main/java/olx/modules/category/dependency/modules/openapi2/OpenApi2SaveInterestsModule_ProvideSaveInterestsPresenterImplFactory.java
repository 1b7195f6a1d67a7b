package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;

/**
 * Each call takes a loader from its provider and returns the module's presenter for it. A null
 * result throws NullPointerException.
 */
public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<SaveInterestsLoader> loader;
  
  @Override
  public Object get() {
    return createSaveInterestsPresenter();
  }
  
  public SaveInterestsPresenter createSaveInterestsPresenter() {
    return Preconditions.checkNotNull(this.module.provideSaveInterestsPresenter(this.loader.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
