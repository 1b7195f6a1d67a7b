package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's cache expiry, in seconds, as a boxed Integer for injection.
 */
public final class MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer> {
  private final MyAdDetailsMainModule module;
  
  public MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory(MyAdDetailsMainModule module) {  
    assert module != null;
    this.module = module;
  }  
  
  @Override
  public Integer get() {  
    // The int from getCacheExpireInSeconds is autoboxed, so this null check cannot fail. For
    // example, a value of 300 comes back as Integer 300.
    return Preconditions.checkNotNull(
        module.getCacheExpireInSeconds(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Integer> create(MyAdDetailsMainModule module) {  
    return new MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory(module); 
  }
}
