/*
 * Supplies the delete-ad presenter for the dependency graph: each get() takes a loader from the
 * stored provider, hands it to the module's provider method and checks that the result is not
 * null. The static create method takes the same arguments as the constructor and applies the same
 * checks.
 */
package olx.modules.deleteads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenter;

public final class DeleteAdModule_ProvideDeleteAdPresenterImplFactory
    implements Factory<DeleteAdPresenter> {
  private final DeleteAdModule module;
  private final Provider<DeleteAdLoader> loaderProvider;

  public DeleteAdModule_ProvideDeleteAdPresenterImplFactory(DeleteAdModule module, Provider<DeleteAdLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DeleteAdPresenter get() {  
    // Fails with a NullPointerException carrying the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDeleteAdPresenterImpl(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAdPresenter> create(DeleteAdModule module, Provider<DeleteAdLoader> loaderProvider) {  
    return new DeleteAdModule_ProvideDeleteAdPresenterImplFactory(module, loaderProvider);
  }
}
