/*
 * Dagger factory that builds a GetInterestsPresenter by passing the loader from its provider to
 * OpenApi2GetInterestsModule.provideGetInterestsPresenter, which wraps it in a
 * GetInterestsPresenterImpl. create() builds the factory, and get() delegates here.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;

public final class OpenApi2GetInterestsModule_ProvideGetInterestsPresenterImplFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<GetInterestsLoader> loader;

  public OpenApi2GetInterestsModule_ProvideGetInterestsPresenterImplFactory(OpenApi2GetInterestsModule module, Provider<GetInterestsLoader> loader) {
    assert module != null;
    this.module = module;
    assert loader != null;
    this.loader = loader;
  }
  
  @Override
  public Object get() {
    return createGetInterestsPresenter();
  }
  
  public GetInterestsPresenter createGetInterestsPresenter() {
    // Every call asks the provider for a loader and the module for a new presenter, with nothing
    // stored. Since the module uses new, the null check is only a guard for other module
    // implementations.
    return Preconditions.checkNotNull(this.module.provideGetInterestsPresenter(this.loader.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInterestsPresenter> create(OpenApi2GetInterestsModule module, Provider<GetInterestsLoader> loader) {
    return new OpenApi2GetInterestsModule_ProvideGetInterestsPresenterImplFactory(module, loader);
  }
}
