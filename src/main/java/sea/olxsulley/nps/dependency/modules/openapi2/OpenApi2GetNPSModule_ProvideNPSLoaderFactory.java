/*
 * Produces an NPSLoader by fetching the Activity and the NPSRepository from their providers and
 * passing both to OpenApi2GetNPSModule.provideNPSLoader. The result is null-checked and not
 * cached, so every provide() builds a new loader over whatever repository the provider returns at
 * that moment.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.nps.domain.interactor.NPSLoader;
import sea.olxsulley.nps.domain.repository.NPSRepository;

public final class OpenApi2GetNPSModule_ProvideNPSLoaderFactory implements Factory {
  private final OpenApi2GetNPSModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<NPSRepository> repositoryProvider;

  /**
   * Argument order matches provideNPSLoader's signature, activity first and repository second, and
   * create() passes them through unchanged.
   */
  public OpenApi2GetNPSModule_ProvideNPSLoaderFactory(OpenApi2GetNPSModule module, Provider<Activity> activityProvider, Provider<NPSRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public NPSLoader provide() {    
    // The activity is resolved before the repository, because Java evaluates arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideNPSLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NPSLoader> create(OpenApi2GetNPSModule module, Provider<Activity> activityProvider, Provider<NPSRepository> repositoryProvider) {    
    return new OpenApi2GetNPSModule_ProvideNPSLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
