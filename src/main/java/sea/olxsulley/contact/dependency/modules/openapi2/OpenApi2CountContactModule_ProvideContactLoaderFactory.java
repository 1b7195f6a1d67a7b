/*
 * Supplies a ContactLoader for injection. Each get() resolves the activity and the contact
 * repository from their providers, in that order, and passes them to the module's
 * provideContactLoader, which builds a new loader.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.contact.domain.interactor.ContactLoader;
import sea.olxsulley.contact.domain.repository.ContactRepository;

public final class OpenApi2CountContactModule_ProvideContactLoaderFactory
    implements Factory<ContactLoader> {
  private final OpenApi2CountContactModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ContactRepository> repositoryProvider;

  public OpenApi2CountContactModule_ProvideContactLoaderFactory(
      OpenApi2CountContactModule module,
      Provider<Activity> activityProvider,
      Provider<ContactRepository> repositoryProvider) {  
    // Plain asserts, checked only when assertions are enabled; otherwise a null provider fails
    // later in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactLoader get() {  
    // A null loader from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideContactLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the module and providers in the same
   * order.
   */
  public static Factory<ContactLoader> create(
      OpenApi2CountContactModule module,
      Provider<Activity> activityProvider,
      Provider<ContactRepository> repositoryProvider) {
    return new OpenApi2CountContactModule_ProvideContactLoaderFactory(
        module, activityProvider, repositoryProvider);
  }
}
