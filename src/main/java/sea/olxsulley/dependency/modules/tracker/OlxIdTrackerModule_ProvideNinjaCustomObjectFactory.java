package sea.olxsulley.dependency.modules.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

/**
 * Supplies the Ninja TrackerCustomObject by taking an OlxIdUserManager from its provider and
 * calling OlxIdTrackerModule.provideNinjaCustomObject, which wraps it in a new NinjaCustomObject.
 * Each get() builds another instance, since nothing is stored between calls. The constructor's
 * assert checks run only when Java assertions are enabled.
 */
public final class OlxIdTrackerModule_ProvideNinjaCustomObjectFactory implements Factory<TrackerCustomObject> {
  private final OlxIdTrackerModule module;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdTrackerModule_ProvideNinjaCustomObjectFactory(OlxIdTrackerModule module, Provider<OlxIdUserManager> userManagerProvider)   {  
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override  
  public TrackerCustomObject get() {  
    return Preconditions.checkNotNull(
        module.provideNinjaCustomObject(userManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackerCustomObject> create(OlxIdTrackerModule module, Provider<OlxIdUserManager> userManagerProvider) {  
    return new OlxIdTrackerModule_ProvideNinjaCustomObjectFactory(module, userManagerProvider);
  }
}
