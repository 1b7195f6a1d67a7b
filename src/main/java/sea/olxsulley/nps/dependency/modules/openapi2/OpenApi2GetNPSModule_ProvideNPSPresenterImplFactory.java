/*
 * Builds the NPS presenter by taking an NPSLoader from its provider and handing it to
 * OpenApi2GetNPSModule.provideNPSPresenterImpl, which wraps it in an NPSPresenterImpl. A null
 * return raises a NullPointerException with the message shown.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.nps.domain.interactor.NPSLoader;
import sea.olxsulley.nps.presentation.presenter.NPSPresenter;

public final class OpenApi2GetNPSModule_ProvideNPSPresenterImplFactory implements Factory {
  private final OpenApi2GetNPSModule module;
  /**
   * This provider is queried only inside provide(), so building the factory never calls it and the
   * loader is resolved on demand.
   */
  private final Provider<NPSLoader> loaderProvider;

  public OpenApi2GetNPSModule_ProvideNPSPresenterImplFactory(OpenApi2GetNPSModule module, Provider<NPSLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public NPSPresenter provide() {    
    return Preconditions.checkNotNull(
        module.provideNPSPresenterImpl(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NPSPresenter> create(OpenApi2GetNPSModule module, Provider<NPSLoader> loaderProvider) {    
    return new OpenApi2GetNPSModule_ProvideNPSPresenterImplFactory(module, loaderProvider);
  }
}
