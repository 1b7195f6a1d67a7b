/*
 * Supplies the AT Internet TrackerCustomObject. On each get() it takes an OlxIdUserManager from
 * its provider and passes it to OlxIdTrackerModule.provideATInternetCustomObject, which wraps it
 * in a new ATInternetCustomObject. Nothing is cached here, so each call returns a fresh object,
 * and a null result from the module throws NullPointerException with the message below.
 */
package sea.olxsulley.dependency.modules.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

public final class OlxIdTrackerModule_ProvideATInternetCustomObjectFactory implements Factory<TrackerCustomObject> {
  private final OlxIdTrackerModule module;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdTrackerModule_ProvideATInternetCustomObjectFactory(OlxIdTrackerModule module, Provider<OlxIdUserManager> userManagerProvider)   {  
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override  
  public TrackerCustomObject get() {  
    return Preconditions.checkNotNull(
        module.provideATInternetCustomObject(userManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackerCustomObject> create(OlxIdTrackerModule module, Provider<OlxIdUserManager> userManagerProvider) {  
    return new OlxIdTrackerModule_ProvideATInternetCustomObjectFactory(module, userManagerProvider);
  }
}
