/*
 * Supplies a ContactPresenter for injection. Each get() resolves a loader from its provider and
 * passes it to the module's provideContactPresenter, which wraps it in a new ContactPresenterImpl.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.contact.domain.interactor.ContactLoader;
import sea.olxsulley.contact.presentation.presenter.ContactPresenter;

public final class OpenApi2CountContactModule_ProvideContactPresenterImplFactory
    implements Factory<ContactPresenter> {
  private final OpenApi2CountContactModule module;
  private final Provider<ContactLoader> loaderProvider;

  public OpenApi2CountContactModule_ProvideContactPresenterImplFactory(
      OpenApi2CountContactModule module, Provider<ContactLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    // Plain asserts, checked only when assertions are enabled; otherwise a null provider fails
    // later in get().
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ContactPresenter get() {  
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactPresenter(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ContactPresenter> create(
      OpenApi2CountContactModule module, Provider<ContactLoader> loaderProvider) {
    return new OpenApi2CountContactModule_ProvideContactPresenterImplFactory(
        module, loaderProvider);
  }
}
