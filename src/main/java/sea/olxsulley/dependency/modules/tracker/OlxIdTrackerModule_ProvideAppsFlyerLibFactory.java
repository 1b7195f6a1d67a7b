/*
 * Exposes OlxIdTrackerModule.provideAppsFlyerLib as a Factory. get() returns the
 * AppsFlyerLib.getInstance result that the module hands back, needs no other dependency, and
 * throws NullPointerException if that result is null.
 */
package sea.olxsulley.dependency.modules.tracker;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdTrackerModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final OlxIdTrackerModule module;

  public OlxIdTrackerModule_ProvideAppsFlyerLibFactory(OlxIdTrackerModule module)   {  
    assert module != null;
    this.module = module;
  }

  @Override  
  public AppsFlyerLib get() {  
    return Preconditions.checkNotNull(
        module.provideAppsFlyerLib(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppsFlyerLib> create(OlxIdTrackerModule module) {  
    return new OlxIdTrackerModule_ProvideAppsFlyerLibFactory(module);
  }
}
